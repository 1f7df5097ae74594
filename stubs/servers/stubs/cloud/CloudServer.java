/*
 * Every request passes through handle, which is synchronized, so requests never interleave. The
 * method and the path after /api/ form the route key, query and JSON body fields merge into one
 * string map, and the token header picks the session's User. Public routes run with or without a
 * session; any other known key answers 401 without one, and an unknown key answers 404. Phone
 * registration and password reset each need sendCode and then checkCode, which puts the phone in
 * verifiedPhones for one later use. Presence frames change onlineGateways from the MQTT client's
 * thread outside that lock, and it is the only concurrent set.
 */
package stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's cloud server, not the real thing. It serves the API CloudManager calls on
 * 127.0.0.1 under /api/: accounts (register by mail or by phone with an SMS code, login, password
 * reset and change), sessions (the "token" header), each user's gateways, the camera-cloud
 * binding, device history points and the MQTT broker address it is given. On that broker it hears
 * the gateways' presence frames (top_noti/<did>), so that the gateway list tells each gateway as
 * online or offline as it last said; without a broker all are offline (an mqttPort of 0 names none:
 * the address list is then empty). SMS codes and mail
 * activation links are written to its log (stdout) instead of being sent. All state is in memory.
 * Business failures are HTTP 200 with "result":"fail" and a "returncode".
 *
 * Run: java stubs.cloud.CloudServer [port [mqttPort]]; the app's ApiConfig.baseUrl must then be
 * http://127.0.0.1:port/api/.
 */
public class CloudServer {

    interface Route {
        Object answer(Map<String, String> p, User user);
    }

    static class User {
        String id, password, ysPhone, ysToken = "";
        boolean active = true;
        final Map<String, String> gateways = new LinkedHashMap<>();
    }

    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final Map<String, User> users = new HashMap<>();          // by mail address or phone
    private final Map<String, User> sessions = new HashMap<>();       // by token
    private final Map<String, String> codes = new HashMap<>();        // phone -> last SMS code
    private final Map<String, Long> codeTimes = new HashMap<>();      // phone -> when it was sent
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, String> activations = new HashMap<>();  // activation code -> mail
    private final Map<String, String> ysTokens = new HashMap<>();     // camera-cloud phone -> its account's token
    private final Set<String> onlineGateways = ConcurrentHashMap.newKeySet();
    private final List<Map<String, Object>> history = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> publicRoutes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String mqttHost;
    private final int mqttPort;
    private MqttClient mqtt;

    public CloudServer(int port, String mqttHost, int mqttPort) throws IOException {
        this.mqttHost = mqttHost;
        this.mqttPort = mqttPort;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);

        publicRoutes.put("POST login", (p, u) -> login(p.get("account"), p.get("password")));
        publicRoutes.put("POST register", (p, u) -> register(p.get("email"), p.get("phone"), p.get("password")));
        publicRoutes.put("GET activate", (p, u) -> activate(p.get("code")));
        publicRoutes.put("POST sms/send", (p, u) -> sendCode(p.get("phone"), "reset".equals(p.get("purpose"))));
        publicRoutes.put("POST sms/check", (p, u) -> checkCode(p.get("phone"), p.get("code")));
        publicRoutes.put("POST password/reset", (p, u) -> resetPassword(p.get("phone"), p.get("password")));
        routes.put("POST password/change", (p, u) -> {
            u.password = p.get("password");
            return reply("success", 0);
        });
        routes.put("GET mqtt/address", (p, u) -> mqttPort == 0 ? Collections.emptyList()
                : Collections.singletonList(map("host", mqttHost, "port", mqttPort)));
        routes.put("GET gateways", (p, u) -> gatewayList(u));
        routes.put("GET history", (p, u) -> history(p));
        routes.put("POST gateway/bind", (p, u) -> bindGateway(u, p.get("sn")));
        routes.put("POST gateway/rename", (p, u) -> u.gateways.replace(p.get("did"), p.get("device_name")) != null
                ? reply("success", "0") : reply("fail", "1"));
        routes.put("POST gateway/unbind", (p, u) -> u.gateways.remove(p.get("did")) != null
                ? reply("success", "0") : reply("fail", "1"));
        routes.put("POST ys/bind", (p, u) -> bindYs(u, p.get("phone")));
        routes.put("POST ys/unbind", (p, u) -> unbindYs(u, p.get("phone")));
    }

    public CloudServer start() {
        server.start();
        listenToGateways();
        log("cloud stand-in listening on http://127.0.0.1:" + port() + "/api/ (MQTT broker "
                + mqttHost + ":" + mqttPort + ")");
        return this;
    }

    public void stop() {
        server.stop(0);
        try {
            if (mqtt != null) {
                mqtt.disconnect();
                mqtt.close();
            }
        } catch (MqttException e) {
            // the broker went first
        }
    }

    /** Hears the gateways' presence frames on the broker: type 3, message id 1, int32 1 online or 0 offline. */
    private void listenToGateways() {
        try {
            MqttClient client = new MqttClient("tcp://" + mqttHost + ":" + mqttPort, "cloud-stand-in", new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setConnectionTimeout(2);
            client.connect(options);
            client.subscribe("top_noti/+", (topic, message) -> {
                ByteBuffer frame = ByteBuffer.wrap(message.getPayload()).order(ByteOrder.LITTLE_ENDIAN);
                if (frame.limit() >= 14 && frame.getInt(0) == 3 && frame.getShort(8) == 1) {
                    String did = topic.substring("top_noti/".length());
                    if (frame.getInt(10) == 1) {
                        onlineGateways.add(did);
                    } else {
                        onlineGateways.remove(did);
                    }
                }
            });
            mqtt = client;
        } catch (MqttException e) {
            log("no MQTT broker at " + mqttHost + ":" + mqttPort + " (" + e.getMessage() + "): every gateway lists offline");
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to a phone, as written to the log. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A reading a gateway reported for one of its devices (attribute key such as "temp"). */
    public synchronized void addHistory(String did, String nwkAddr, String ep, String key, double value, long time) {
        history.add(map("id", history.size() + 1, "gatewayId", did, "sensorId", nwkAddr, "sensorEp", ep,
                "sensorEpName", "", "attributeId", key, "attributeValue", value, "logTime", time, "day", ""));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String key = exchange.getRequestMethod() + " " + path;
        Map<String, String> params = params(exchange);
        User user = sessions.get(exchange.getRequestHeaders().getFirst("token"));
        Object answer = null;
        int status = 200;
        if (publicRoutes.containsKey(key)) {
            answer = publicRoutes.get(key).answer(params, user);
        } else if (!routes.containsKey(key)) {
            status = 404;
        } else if (user == null) {
            status = 401;
        } else {
            answer = routes.get(key).answer(params, user);
        }
        byte[] body = (answer == null ? "" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        log(key + " " + params.keySet() + " -> " + status + " " + new String(body, StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string and JSON body parameters, both as strings. */
    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        try (InputStream in = exchange.getRequestBody(); Scanner scanner = new Scanner(in, "UTF-8")) {
            String text = scanner.useDelimiter("\\A").hasNext() ? scanner.next().trim() : "";
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
            }
        }
        return params;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private Object login(String account, String password) {
        User user = users.get(account);
        if (user == null || !user.password.equals(password)) {
            return map("result", "fail", "returncode", "4", "token", "");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        // returncode 12: a mail account whose activation link has not been opened yet
        return map("result", "success", "returncode", user.active ? "0" : "12", "id", user.id,
                "token", token, "yingshitoken", user.ysToken);
    }

    private Object register(String email, String phone, String password) {
        boolean byMail = email != null && !email.isEmpty();
        String account = byMail ? email : phone;
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            return reply("fail", 1);
        }
        if (users.containsKey(account)) {
            return reply("fail", 3);
        }
        if (!byMail && !verifiedPhones.remove(phone)) {
            return reply("fail", 5);
        }
        addUser(account, password);
        if (byMail) {
            users.get(account).active = false;
            String code = UUID.randomUUID().toString();
            activations.put(code, email);
            log("MAIL to " + email + ": activate at http://127.0.0.1:" + port() + "/api/activate?code=" + code);
        }
        return reply("success", 0);
    }

    /** An active account, by phone number or mail address. */
    public synchronized void addUser(String account, String password) {
        User user = new User();
        user.id = String.valueOf(10000 + users.size());
        user.password = password;
        users.put(account, user);
    }

    /** Binds a gateway to an account, as if its owner had added it. */
    public synchronized void addGateway(String account, String did, String name) {
        users.get(account).gateways.put(did, name);
    }

    private Object activate(String code) {
        User user = users.get(activations.remove(code));
        if (user == null) {
            return reply("fail", "1");
        }
        user.active = true;
        return reply("success", "0");
    }

    private Object sendCode(String phone, boolean forReset) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return reply("fail", "1");
        }
        if (!forReset && users.containsKey(phone)) {
            return reply("fail", "3");
        }
        if (forReset && !users.containsKey(phone)) {
            return reply("fail", "2");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        log("SMS to " + phone + ": verification code " + code);
        return reply("success", "0");
    }

    private Object checkCode(String phone, String code) {
        String expected = codes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return reply("fail", 5);
        }
        codes.remove(phone);
        if (System.currentTimeMillis() - codeTimes.remove(phone) > CODE_LIFETIME_MS) {
            return reply("fail", 18);
        }
        verifiedPhones.add(phone);
        return reply("success", 0);
    }

    private Object resetPassword(String phone, String password) {
        User user = users.get(phone);
        if (user == null || password == null || password.isEmpty() || !verifiedPhones.remove(phone)) {
            return reply("fail", "1");
        }
        user.password = password;
        return reply("success", "0");
    }

    private Object gatewayList(User user) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> g : user.gateways.entrySet()) {
            list.add(map("did", g.getKey(), "device_name", g.getValue(), "online", onlineGateways.contains(g.getKey()) ? 1 : 0));
        }
        return list;
    }

    private Object bindGateway(User user, String sn) {
        if (sn == null || !sn.matches("[0-9A-Za-z]{16}")) {
            return reply("fail", "6");
        }
        for (User other : users.values()) {
            if (other.gateways.containsKey(sn)) {
                return reply("fail", "15");
            }
        }
        String name = "网关" + sn.substring(12);
        user.gateways.put(sn, name);
        return reply("success", "0", "did", sn, "device_name", name);
    }

    private Object bindYs(User user, String phone) {
        if (phone == null || phone.isEmpty()) {
            return reply("fail", "1");
        }
        user.ysPhone = phone;
        user.ysToken = ysTokens.computeIfAbsent(phone, p -> UUID.randomUUID().toString().replace("-", ""));
        return map("result", "success", "returncode", "0", "token", user.ysToken);
    }

    private Object unbindYs(User user, String phone) {
        if (user.ysPhone == null || !user.ysPhone.equals(phone)) {
            return reply("fail", "6");
        }
        user.ysPhone = null;
        user.ysToken = "";
        return reply("success", "0");
    }

    /** Newest first, filtered by gateway, device and endpoint, and by attribute unless key is ALL. */
    private Object history(Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> point : history) {
            if (point.get("gatewayId").equals(p.get("did")) && point.get("sensorId").equals(p.get("nwk_addr"))
                    && point.get("sensorEp").equals(p.get("ep"))
                    && ("ALL".equals(p.get("key")) || point.get("attributeId").equals(p.get("key")))) {
                found.add(point);
            }
        }
        found.sort((a, b) -> Long.compare((Long) b.get("logTime"), (Long) a.get("logTime")));
        int size = Integer.parseInt(p.getOrDefault("size", "10"));
        int from = Math.min(found.size(), Integer.parseInt(p.getOrDefault("page", "0")) * size);
        return map("result", "success", "data", found.subList(from, Math.min(found.size(), from + size)));
    }

    private static Map<String, Object> reply(String result, Object returncode, Object... more) {
        Map<String, Object> map = map(more);
        map.put("result", result);
        map.put("returncode", returncode);
        return map;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void log(String line) {
        System.out.println("[cloud] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8800;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 1883;
        new CloudServer(port, "127.0.0.1", mqttPort).start();
    }
}
