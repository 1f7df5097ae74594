/*
 * The MQTT broker: a real one (Moquette), started in this process on loopback for the tests and
 * the start command. Nothing here stands in for the broker's behaviour.
 */
package stubs;

import io.moquette.broker.Server;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

public final class Broker {

    private final Server server = new Server();
    public final int port;

    public Broker() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("telemetry_enabled", "false");
        properties.setProperty("use_metrics", "false");
        properties.setProperty("use_bugsnag", "false");
        server.startServer(properties);
    }

    public String uri() {
        return "tcp://127.0.0.1:" + port;
    }

    public void stop() {
        server.stopServer();
    }
}
