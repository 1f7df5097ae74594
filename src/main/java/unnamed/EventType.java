/*
 * These are aliases only and create no values. Some names differ from the SequenceId they point
 * to: DEVICE_MODEL_LIST is GATEWAY_LIST and ZIGBEE_HISTORY is DEVICE_HISTORY, so a receiver can
 * test either name.
 */
package unnamed;

/**
 * Names the cloud listeners post under. Each is the same object as the SequenceId name its
 * receivers compare with. GATEWAY_RENAMED carries the gateway rename reply as a Bundle.
 */
class EventType {
    static final SequenceId USER_LOGIN = SequenceId.LOGIN;
    static final SequenceId MQTT_ADDRESS = SequenceId.MQTT_ADDRESS;
    static final SequenceId DEVICE_MODEL_LIST = SequenceId.GATEWAY_LIST;
    static final SequenceId ZIGBEE_HISTORY = SequenceId.DEVICE_HISTORY;
    static final SequenceId BIND_CLOUD = SequenceId.BIND_YS_CLOUD;
    static final SequenceId UNBIND_CLOUD = SequenceId.UNBIND_YS_CLOUD;
    static final SequenceId SET_PASSWORD = SequenceId.CHANGE_PASSWORD;
    static final SequenceId REGISTER = SequenceId.REGISTER;
    static final SequenceId GATEWAY_RENAMED = SequenceId.GATEWAY_RENAMED;
    static final SequenceId VERIFY_CODE = SequenceId.getVerifyCode;
    static final SequenceId CHECK_VERIFY_CODE = SequenceId.checkVerifyCode;
    static final SequenceId RESET_PASSWORD = SequenceId.resetPassword;
    /**
     * Posting under DEVICE_INFO or FIRMWARE is the same as posting under SequenceId.idQ or idR.
     */
    static final SequenceId DEVICE_INFO = SequenceId.idQ;
    static final SequenceId FIRMWARE = SequenceId.idR;
}
