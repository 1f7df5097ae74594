/*
 * Turns each user action into one framed message. The message type goes in code, the scene or
 * linkage operation goes in count, and the target id goes in priority. All requests go through
 * send and use the same per-install topic. No method waits for or returns a reply.
 */
package unnamed;

import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.service.MqttService;

import java.util.List;

/**
 * Requests to a gateway: each builds an SSMsg, frames it with MessageCodec and publishes it on
 * app2dev/<did>/<uuid>. The gateway answers with the same msgtype on dev2app/<did>/<uuid> and sends
 * its notices (300-319) on dev2app/<did> and top_noti/<did>.
 *
 * Opening a gateway is a chain driven by DevicesExpandableFragment: the info request (1), then on
 * its reply requestIpcList (camera list, 15) and requestSceneList (scene list, 13/1), on the scene list
 * requestLinkageList (linkage list, 14/1), and on the linkage list requestDeviceList (device list, 2).
 */
public class DeviceControl {

    /**
     * Message types, placed in the code field by request.
     */
    static final int GATEWAY_INFO = 1;
    static final int DEVICE_LIST = 2;
    static final int PERMIT_JOIN = 3;
    static final int DELETE_DEVICE = 4;
    static final int SWITCH_ARM = 6;
    static final int QUIET_MODE = 9;
    static final int UPDATE_GATEWAY = 10;
    static final int FIRMWARE_VERSION = 12;
    static final int SCENE = 13;
    static final int LINKAGE = 14;
    static final int IPC_LIST = 15;
    static final int OUTPUT = 16;

    /**
     * Operation selectors for SCENE and LINKAGE, carried in count. For example, requestSceneList
     * sends code 13 with count 1.
     */
    static final int LIST = 1;
    static final int SAVE = 2;
    static final int DELETE = 3;
    static final int ENABLE = 4;

    /**
     * The uuid is read from preferences on every send rather than kept here, so the topic always
     * uses the value stored at that moment.
     */
    static void send(String did, SSMsgBuilder msg) {
        MqttService.publish("app2dev/" + did + "/" + SmartStoreSharedPreferences.getInstence().getUUid(), MessageCodec.encodeFrame(msg));
    }

    /**
     * The builder starts with only the type set; callers chain the other fields, and send encodes
     * the result.
     */
    static SSMsgBuilder request(int type) {
        return SmartStore.SSMsg.newBuilder().setCode(type);
    }

    public static void getGatewayInfo(String did) {
        send(did, request(GATEWAY_INFO));
    }

    public static void requestIpcList(String did) {
        send(did, request(IPC_LIST));
    }

    public static void requestSceneList(String did) {
        send(did, request(SCENE).setCount(LIST));
    }

    public static void requestLinkageList(String did) {
        send(did, request(LINKAGE).setCount(LIST));
    }

    public static void requestDeviceList(String did) {
        send(did, request(DEVICE_LIST));
    }

    public static void allowJoin(String did) {
        send(did, request(PERMIT_JOIN));
    }

    /**
     * Same request as allowJoin: a PERMIT_JOIN message with no other fields.
     */
    public static void permitJoin(String did) {
        allowJoin(did);
    }

    public static void deleteDevice(String did, String nwkAddr, String ep, String ieee) {
        // Reuses generic fields: the network address goes in topic, the endpoint in payload and
        // the IEEE address in model.
        send(did, request(DELETE_DEVICE).setTopic(nwkAddr).setPayload(ep).setModel(ieee));
    }

    /**
     * Alias of deleteDevice.
     */
    public static void removeZigbeeDevice(String did, String nwkAddr, String ep, String ieee) {
        deleteDevice(did, nwkAddr, ep, ieee);
    }

    public static void setSwitchState(String did, String nwkAddr, String ep, int value) {
        // Addressed like deleteDevice, with the switch value carried in order.
        send(did, request(SWITCH_ARM).setTopic(nwkAddr).setPayload(ep).setOrder(value));
    }

    public static void setOutputState(String did, String nwkAddr, String ep, int value) {
        // The output value goes in interval instead of order.
        send(did, request(OUTPUT).setTopic(nwkAddr).setPayload(ep).setInterval(value));
    }

    public static void setQuietMode(String did, int value) {
        // The quiet mode value goes in level.
        send(did, request(QUIET_MODE).setLevel(value));
    }

    /** Asks for the firmware versions; the reply offers the update when they differ. */
    public static void startGatewayUpdate(String did) {
        send(did, request(FIRMWARE_VERSION));
    }

    public static void updateGateway(String did) {
        // Sends the update command itself, unlike startGatewayUpdate, which only asks for the
        // versions.
        send(did, request(UPDATE_GATEWAY));
    }

    public static void saveScene(String did, int sceneId, String name, boolean edit, List<SceneActionModel> actions) {
        // A new scene is sent with priority 0 and an edited one with its id, so edit=false with
        // sceneId=7 still sends 0. Each action model becomes one Action, added in list order, and
        // an empty list sends a scene with no actions.
        SSMsgBuilder msg = request(SCENE).setCount(SAVE).setPriority(edit ? sceneId : 0).setName(name);
        for (SceneActionModel action : actions) {
            msg.addAction(SmartStore.Action.newBuilder().setActType(action.getActtype()).setObjectId(action.getObjectid())
                    .setEp(action.getEp()).setPara1(action.getPara1()).setPara2(action.getPara2())
                    .setPara3(action.getPara3()).build());
        }
        send(did, msg);
    }

    public static void deleteScene(String did, int id) {
        // Delete and enable both name the scene by its id in priority.
        send(did, request(SCENE).setCount(DELETE).setPriority(id));
    }

    public static void enableScene(String did, int id) {
        send(did, request(SCENE).setCount(ENABLE).setPriority(id));
    }

    public static void addLinkage(String did, LinkageModel linkage) {
        // Adding is an update with id 0, the same zero priority that saveScene uses for a new
        // scene.
        updateLinkage(did, 0, linkage);
    }

    public static void updateLinkage(String did, int id, LinkageModel linkage) {
        // A null name is sent as an empty string and enable goes in type. One condition is merged
        // from the model's c_ getters and one action from its a_ getters.
        send(did, request(LINKAGE).setCount(SAVE).setPriority(id).setName(linkage.getName() == null ? "" : linkage.getName()).setType(linkage.getEnable())
                .mergeCondition(SmartStore.Condition.newBuilder().setLinktype(linkage.getLinktype()).setObjectid(linkage.getC_objectid())
                        .setEp(linkage.getC_ep()).setRelation(linkage.getC_relation()).setValue(linkage.getC_value())
                        .setPara1(linkage.getC_para1()).setPara2(linkage.getC_para2()).setPara3(linkage.getC_para3()).build())
                .mergeAction(SmartStore.Action.newBuilder().setActType(linkage.getActtype()).setObjectId(linkage.getA_objectid())
                        .setEp(linkage.getA_ep()).setPara1(linkage.getA_para1()).setPara2(linkage.getA_para2())
                        .setPara3(linkage.getA_para3()).build()));
    }

    public static void deleteLinkage(String did, int id) {
        send(did, request(LINKAGE).setCount(DELETE).setPriority(id));
    }

    public static void setLinkageEnabled(String did, int id, int enable) {
        // As in updateLinkage, the enable state goes in type and the id in priority.
        send(did, request(LINKAGE).setCount(ENABLE).setPriority(id).setType(enable));
    }
}
