package com.garrinor.smartstore;

import stubs.Broker;
import stubs.cloud.CloudServer;
import stubs.gateway.GatewayStandIn;
import unnamed.ApiConfig;

/**
 * Starts the parts the app talks to, all on loopback: the broker, the cloud stand-in (whose MQTT
 * address reply names the broker) and the gateway stand-in; and points the app at the cloud.
 */
public final class StandIns {

    public final Broker broker;
    public final CloudServer cloud;
    public final GatewayStandIn gateways;

    private StandIns() throws Exception {
        broker = new Broker();
        cloud = new CloudServer(0, "127.0.0.1", broker.port).start();
        gateways = new GatewayStandIn(broker.uri());
        ApiConfig.setBaseUrl("http://127.0.0.1:" + cloud.port() + "/api/");
        ApiConfig.headers.clear();
    }

    public static StandIns start() throws Exception {
        return new StandIns();
    }

    public void stop() throws Exception {
        gateways.close();
        cloud.stop();
        broker.stop();
    }
}
