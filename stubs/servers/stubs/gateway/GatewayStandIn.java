/*
 * Stand-in for the Zigbee gateways (a device, not rebuilt here): one MQTT client that plays any number
 * of gateways. It keeps each gateway's devices, scenes and linkages in memory and answers the frames
 * the app publishes on app2dev/<did>/<uuid> with the replies and notices the app's handlers read:
 * replies on dev2app/<did>/<uuid>, device notices on dev2app/<did>, gateway events on top_noti/<did>.
 * Frames are MessageCodec's: int32 LE type, int32 LE length (+2), 2 id bytes, then an SSMsg (type 2)
 * or an int32 (type 3, presence). A gateway says it is online (presence) when added, which is how the
 * cloud stand-in learns it.
 */
package stubs.gateway;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GatewayStandIn implements MqttCallback {

    /** One simulated gateway. */
    public static class Gateway {
        public final String did;
        public String swVersion = "1.0.0";
        public String latestSwVersion = "1.0.0";
        public int quietMode = 0;
        public int warmDuration = 30;
        public final List<Message> devices = new ArrayList<>();
        public final Map<Integer, Message> scenes = new LinkedHashMap<>();
        public final Map<Integer, Message> links = new LinkedHashMap<>();
        public final List<String> cameras = new ArrayList<>();
        /** The next device to appear when the app permits joining. */
        public Message joinable;
        int nextId = 1;

        Gateway(String did) {
            this.did = did;
        }
    }

    static final Descriptor SSMSG = SmartStore.getDescriptor().findMessageTypeByName("SSMsg");
    static final Descriptor DEV = SmartStore.getDescriptor().findMessageTypeByName("Dev");
    static final Descriptor EPS = SmartStore.getDescriptor().findMessageTypeByName("EPS");
    static final Descriptor SCENE = SmartStore.getDescriptor().findMessageTypeByName("Scene");
    static final Descriptor LINK = SmartStore.getDescriptor().findMessageTypeByName("Link");
    static final Descriptor IPC = SmartStore.getDescriptor().findMessageTypeByName("IPC");
    static final Descriptor DEVINFO = SmartStore.getDescriptor().findMessageTypeByName("DevInfo");
    static final Descriptor CONDITION = SmartStore.getDescriptor().findMessageTypeByName("Condition");
    static final Descriptor ACTION = SmartStore.getDescriptor().findMessageTypeByName("Action");

    public final Map<String, Gateway> gateways = new LinkedHashMap<>();
    private final MqttClient client;
    private final ScheduledExecutorService delays = Executors.newSingleThreadScheduledExecutor();
    /** Replies wait this long, so that the app's asynchronous subscribe is in place first. */
    public long replyDelayMillis = 200;

    public GatewayStandIn(String brokerUri) throws MqttException {
        client = new MqttClient(brokerUri, "gateway-stand-in", new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        // A broker that has just started may drop the first connection: try a few times.
        for (int attempt = 1; !client.isConnected(); attempt++) {
            try {
                client.connect(options);
            } catch (MqttException e) {
                if (attempt == 5) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        client.subscribe("app2dev/#");
    }

    /**
     * Adds a gateway with its own entry (device id GATE, which opens its settings), a switch, a
     * temperature/humidity sensor and a door sensor. The app sorts devices by their ids read as hex
     * within a profile, so the gateway's own entry has a profile of its own and every other id, zone
     * type and endpoint is hex text.
     */
    public Gateway addGateway(String did) {
        Gateway gateway = new Gateway(did);
        gateway.devices.add(device(did, "0000", "网关", "FFFF", "GATE", "", "GATE", 0, 0));
        gateway.devices.add(device("00124B00010000A1", "1A01", "开关", "0104", "0002", "0000", "1", 0, 0));
        gateway.devices.add(device("00124B00010000B2", "1B02", "温湿度", "0104", "0302", "0000", "1", 2350, 5100));
        gateway.devices.add(device("00124B00010000C3", "1C03", "门磁", "0104", "0402", "0015", "1", 0, 0));
        gateway.joinable = device("00124B00010000D4", "1D04", "人体感应", "0104", "0402", "000D", "1", 0, 0);
        gateways.put(did, gateway);
        presence(did, true);
        return gateway;
    }

    public static Message device(String ieee, String nwk, String name, String profile, String deviceId,
                                 String zoneType, String ep, int temp, int hum) {
        Message eps = DynamicMessage.newBuilder(EPS).setField(f(EPS, "profile_id"), profile)
                .setField(f(EPS, "device_id"), deviceId).setField(f(EPS, "zone_type"), zoneType)
                .setField(f(EPS, "ep"), ep).setField(f(EPS, "ep_name"), name).setField(f(EPS, "arm"), 0)
                .setField(f(EPS, "temp"), temp).setField(f(EPS, "hum"), hum).setField(f(EPS, "trigger_status"), 0).build();
        return DynamicMessage.newBuilder(DEV).setField(f(DEV, "ieee"), ieee).setField(f(DEV, "nwk_addr"), nwk)
                .setField(f(DEV, "node_name"), name).setField(f(DEV, "online"), 1).setField(f(DEV, "node_status"), 0)
                .setField(f(DEV, "lowbattery"), 0).addRepeatedField(f(DEV, "eps"), eps).build();
    }

    static FieldDescriptor f(Descriptor type, String name) {
        return type.findFieldByName(name);
    }

    public static Object get(Message message, String name) {
        return message.getField(f(message.getDescriptorForType(), name));
    }

    static DynamicMessage.Builder msg(int type) {
        return DynamicMessage.newBuilder(SSMSG).setField(f(SSMSG, "msgtype"), type);
    }

    static DynamicMessage.Builder set(DynamicMessage.Builder builder, String name, Object value) {
        return builder.setField(f(SSMSG, name), value);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        String[] parts = topic.split("/");
        byte[] bytes = message.getPayload();
        Gateway gateway = gateways.get(parts.length > 1 ? parts[1] : "");
        if (gateway == null || parts.length < 3 || bytes.length < 10 || readInt(bytes, 0) != 2) {
            return;
        }
        byte[] body = new byte[readInt(bytes, 4) - 2];
        System.arraycopy(bytes, 10, body, 0, body.length);
        DynamicMessage request = DynamicMessage.parseFrom(SSMSG, body);
        synchronized (this) {
            handle(gateway, "dev2app/" + gateway.did + "/" + parts[2], request);
        }
    }

    private void handle(Gateway g, String replyTopic, Message request) {
        int type = (Integer) get(request, "msgtype");
        int subtype = (Integer) get(request, "subtype");
        String notices = "dev2app/" + g.did;
        String events = "top_noti/" + g.did;
        switch (type) {
            case 1:
                send(replyTopic, set(set(set(set(msg(1), "result", 0), "wduration", g.warmDuration), "quietmode", g.quietMode),
                        "devinfo", DynamicMessage.newBuilder(DEVINFO).setField(f(DEVINFO, "sw_ver"), g.swVersion)
                                .setField(f(DEVINFO, "latest_sw_ver"), g.latestSwVersion).build()));
                break;
            case 2: {
                DynamicMessage.Builder reply = set(msg(2), "result", 0);
                for (Message device : g.devices) {
                    reply.addRepeatedField(f(SSMSG, "devlist"), device);
                }
                send(replyTopic, reply);
                break;
            }
            case 3:
                send(replyTopic, set(msg(3), "result", 0));
                if (g.joinable != null) {
                    g.devices.add(g.joinable);
                    send(notices, set(msg(300), "dev", g.joinable));
                    g.joinable = null;
                }
                break;
            case 4: {
                String nwk = (String) get(request, "nwk_addr");
                boolean found = g.devices.removeIf(d -> nwk.equals(get(d, "nwk_addr")));
                send(replyTopic, set(msg(4), "result", found ? 0 : 1));
                if (found) {
                    send(notices, set(set(msg(301), "result", 0), "nwk_addr", nwk));
                }
                break;
            }
            case 6:
            case 16: {
                boolean found = control(g, type, (String) get(request, "nwk_addr"), (String) get(request, "ep"),
                        (Integer) get(request, type == 6 ? "arm" : "on_off"));
                send(replyTopic, set(msg(type), "result", found ? 0 : 1));
                break;
            }
            case 9:
                g.quietMode = (Integer) get(request, "quietmode");
                send(replyTopic, set(msg(9), "result", 0));
                send(notices, set(msg(307), "on_off", g.quietMode));
                break;
            case 10:
                g.swVersion = g.latestSwVersion;
                send(events, msg(310));
                send(events, set(msg(311), "status", 0));
                break;
            case 12:
                send(replyTopic, set(set(set(msg(12), "result", 0), "sw_ver", g.swVersion), "latest_sw_ver", g.latestSwVersion));
                break;
            case 13:
                handleScene(g, replyTopic, notices, request, subtype);
                break;
            case 14:
                handleLink(g, replyTopic, notices, request, subtype);
                break;
            case 15: {
                DynamicMessage.Builder reply = set(msg(15), "result", 0);
                for (String camera : g.cameras) {
                    reply.addRepeatedField(f(SSMSG, "ipclist"), DynamicMessage.newBuilder(IPC).setField(f(IPC, "device_id"), camera).build());
                }
                send(replyTopic, reply);
                break;
            }
            default:
                break;
        }
    }

    private void handleScene(Gateway g, String replyTopic, String notices, Message request, int subtype) {
        int id = (Integer) get(request, "id");
        DynamicMessage.Builder reply = set(set(msg(13), "subtype", subtype), "result", 0);
        if (subtype == 1) {
            for (Message scene : g.scenes.values()) {
                reply.addRepeatedField(f(SSMSG, "scenelist"), scene);
            }
            send(replyTopic, reply);
        } else if (subtype == 2) {
            if (id <= 0) {
                id = g.nextId++;
            }
            DynamicMessage.Builder scene = DynamicMessage.newBuilder(SCENE).setField(f(SCENE, "id"), id)
                    .setField(f(SCENE, "name"), get(request, "name"));
            DynamicMessage.Builder notice = set(set(set(msg(315), "subtype", 1), "id", id), "name", get(request, "name"));
            for (Object action : (List<?>) get(request, "actionlist")) {
                scene.addRepeatedField(f(SCENE, "actionlist"), action);
                notice.addRepeatedField(f(SSMSG, "actionlist"), action);
            }
            g.scenes.put(id, scene.build());
            send(replyTopic, reply);
            send(notices, notice);
        } else if (subtype == 3 || subtype == 4) {
            boolean found = subtype == 3 ? g.scenes.remove(id) != null : g.scenes.containsKey(id) || id < 0;
            send(replyTopic, set(set(reply, "result", found ? 0 : 1), "id", id));
            if (found) {
                send(notices, set(set(msg(315), "subtype", subtype == 3 ? 2 : 3), "id", id));
            }
            if (found && subtype == 4) {
                runScene(g, id);
            }
        }
    }

    /**
     * Runs a scene: a stored one's actions (acttype 1 arms, 4 switches objectid/ep to para1), or a built-in
     * one: -1 离店 arms and -2 撤防 disarms every IAS zone device (0402), -3 and -4 switch every switch (0002) on and off.
     */
    private void runScene(Gateway g, int id) {
        if (id > 0) {
            for (Object action : (List<?>) get(g.scenes.get(id), "actionlist")) {
                control(g, (Integer) get((Message) action, "acttype") == 1 ? 6 : 16, (String) get((Message) action, "objectid"),
                        (String) get((Message) action, "ep"), Integer.parseInt((String) get((Message) action, "para1")));
            }
            return;
        }
        for (Message device : new ArrayList<>(g.devices)) {
            for (Object ep : (List<?>) get(device, "eps")) {
                if ((id > -3 ? "0402" : "0002").equals(get((Message) ep, "device_id"))) {
                    control(g, id > -3 ? 6 : 16, (String) get(device, "nwk_addr"), (String) get((Message) ep, "ep"), id == -1 || id == -3 ? 1 : 0);
                }
            }
        }
    }

    /** Arms (6, notice 304) or switches (16, notice 319) a device's endpoint, as the app or a scene asks; false if none. */
    private boolean control(Gateway g, int type, String nwk, String ep, int value) {
        boolean found = updateEndpoint(g, nwk, ep, type == 6 ? "arm" : "trigger_status", value);
        if (found && type == 6) {
            send("dev2app/" + g.did, set(set(set(msg(304), "nwk_addr", nwk), "ep", ep), "arm", value));
        } else if (found) {
            send("dev2app/" + g.did, set(set(set(msg(319), "nwk_addr", nwk), "ep", ep), "status", value));
        }
        return found;
    }

    private void handleLink(Gateway g, String replyTopic, String notices, Message request, int subtype) {
        int id = (Integer) get(request, "id");
        if (subtype == 1) {
            DynamicMessage.Builder reply = set(set(msg(14), "subtype", 1), "result", 0);
            for (Message link : g.links.values()) {
                reply.addRepeatedField(f(SSMSG, "linklist"), link);
            }
            send(replyTopic, reply);
        } else if (subtype == 2) {
            if (id <= 0) {
                id = g.nextId++;
            }
            Message link = DynamicMessage.newBuilder(LINK).setField(f(LINK, "id"), id).setField(f(LINK, "name"), get(request, "name"))
                    .setField(f(LINK, "enable"), get(request, "enable")).setField(f(LINK, "condition"), get(request, "condition"))
                    .setField(f(LINK, "action"), get(request, "action")).build();
            g.links.put(id, link);
            send(replyTopic, set(set(msg(14), "subtype", 2), "result", 0));
            send(notices, set(set(set(set(set(set(msg(316), "subtype", 1), "id", id), "name", get(link, "name")),
                    "enable", get(link, "enable")), "condition", get(link, "condition")), "action", get(link, "action")));
        } else if (subtype == 3 && g.links.remove(id) != null) {
            send(notices, set(set(msg(316), "subtype", 2), "id", id));
        } else if (subtype == 4 && g.links.containsKey(id)) {
            Object enable = get(request, "enable");
            g.links.put(id, g.links.get(id).toBuilder().setField(f(LINK, "enable"), enable).build());
            send(notices, set(set(set(msg(316), "subtype", 3), "id", id), "enable", enable));
        }
    }

    private boolean updateEndpoint(Gateway g, String nwk, String ep, String field, int value) {
        for (int i = 0; i < g.devices.size(); i++) {
            Message device = g.devices.get(i);
            if (!nwk.equals(get(device, "nwk_addr"))) {
                continue;
            }
            List<?> endpoints = (List<?>) get(device, "eps");
            for (int j = 0; j < endpoints.size(); j++) {
                Message endpoint = (Message) endpoints.get(j);
                if (ep.equals(get(endpoint, "ep"))) {
                    Message changed = endpoint.toBuilder().setField(f(EPS, field), value).build();
                    g.devices.set(i, device.toBuilder().setRepeatedField(f(DEV, "eps"), j, changed).build());
                    return true;
                }
            }
        }
        return false;
    }

    /** Publishes a gateway event or alarm message the way the gateway would on its own. */
    public void notice(String did, DynamicMessage.Builder message) {
        send("top_noti/" + did, message);
    }

    /** Publishes a bare gateway event on its own: 309 reset, 310 offline, 311 online, 1000 bound state (on_off 0: removed). */
    public void event(String did, int type, int onOff) {
        notice(did, set(msg(type), "on_off", onOff));
    }

    /** A device reports on its own on dev2app/<did>: 302 its presence (online 0/1), 312 temp or 313 hum (hundredths). */
    public synchronized void report(String did, int type, String nwk, String ep, int value) {
        Gateway g = gateways.get(did);
        String field = type == 302 ? "online" : type == 312 ? "temp" : "hum";
        for (int i = 0; type == 302 && i < g.devices.size(); i++) {
            if (nwk.equals(get(g.devices.get(i), "nwk_addr"))) {
                g.devices.set(i, g.devices.get(i).toBuilder().setField(f(DEV, "online"), value).build());
            }
        }
        if (type != 302) {
            updateEndpoint(g, nwk, ep, field, value);
        }
        send("dev2app/" + did, set(set(set(msg(type), "nwk_addr", nwk), "ep", ep), field, value));
    }

    /** Publishes an alarm (305) of a device: w_mode 1 alarm by zone type, 2/3 status (1 present); dateTime in seconds. */
    public void alarm(String did, String deviceId, String zoneType, String epName, String nwk, String ep, int wMode, int status, int dateTime) {
        notice(did, set(set(set(set(set(set(set(set(msg(305), "device_id", deviceId), "zone_type", zoneType), "ep_name", epName),
                "nwk_addr", nwk), "ep", ep), "w_mode", wMode), "status", status), "date_time", dateTime));
    }

    /**
     * Publishes a camera linkage message (317): linkage linkName, set off by a device (its name and device id + zone type;
     * linktype 1 is a timer), had camera cameraId take a picture (subtype 1) or a recording; result 0 when done.
     */
    public void linkageMessage(String did, String linkName, int linktype, String deviceName, String deviceType,
                               String cameraId, String cameraName, int subtype, int result, int dateTime) {
        Message condition = DynamicMessage.newBuilder(CONDITION).setField(f(CONDITION, "linktype"), linktype)
                .setField(f(CONDITION, "para2"), deviceType).setField(f(CONDITION, "para3"), deviceName).build();
        Message action = DynamicMessage.newBuilder(ACTION).setField(f(ACTION, "ep"), cameraId).setField(f(ACTION, "para3"), cameraName).build();
        notice(did, set(set(set(set(set(set(msg(317), "name", linkName), "condition", condition), "action", action),
                "subtype", subtype), "result", result), "date_time", dateTime));
    }

    /**
     * Publishes the gateway's presence frame (type 3, message id 1) at once: the cloud learns from it whether the gateway
     * is online. addGateway sends it online; a did that nothing here plays may say it too, and then never answers.
     */
    public void presence(String did, boolean online) {
        publish("top_noti/" + did, frame(3, new byte[]{1, 0}, intToBytes(online ? 1 : 0)), 0);
    }

    private void send(String topic, DynamicMessage.Builder message) {
        publish(topic, frame(2, new byte[]{0, 0}, message.build().toByteArray()), replyDelayMillis);
    }

    private void publish(final String topic, final byte[] payload, long delayMillis) {
        delays.schedule(() -> {
            try {
                client.publish(topic, payload, 0, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    static byte[] frame(int type, byte[] id, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(intToBytes(type), 0, 4);
        out.write(intToBytes(body.length + 2), 0, 4);
        out.write(id, 0, 2);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24;
    }

    public void close() throws MqttException {
        delays.shutdownNow();
        client.disconnect();
        client.close();
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
