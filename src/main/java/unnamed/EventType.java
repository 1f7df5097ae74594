package unnamed;

/**
 * Names the cloud listeners post under. Each is the same object as the SequenceId name its
 * receivers compare with. BIND_INTERNET_DEVICE here is the gateway rename reply (a Bundle), not
 * SequenceId.BIND_INTERNET_DEVICE.
 */
class EventType {
    static final SequenceId USER_LOGIN = SequenceId.LOGIN;
    static final SequenceId MQTT_ADDRESS = SequenceId.MQTT_ADDRESS;
    static final SequenceId DEVICE_MODEL_LIST = SequenceId.GATEWAY_LIST;
    static final SequenceId ZIGBEE_HISTORY = SequenceId.DEVICE_HISTORY;
    static final SequenceId BIND_CLOUD = SequenceId.BIND_YS_CLOUD;
    static final SequenceId UNBIND_CLOUD = SequenceId.UNBIND_YS_CLOUD;
    static final SequenceId SET_PASSWORD = SequenceId.CHANGE_PASSWORD;
    static final SequenceId ACCOUNT = SequenceId.REGISTER;
    static final SequenceId BIND_INTERNET_DEVICE = SequenceId.GATEWAY_RENAMED;
    static final SequenceId ACCOUNT_INFO = SequenceId.getVerifyCode;
    static final SequenceId DEVICE_QUERY = SequenceId.checkVerifyCode;
    static final SequenceId CONFIG = SequenceId.resetPassword;
    static final SequenceId DEVICE_INFO = SequenceId.idQ;
    static final SequenceId FIRMWARE = SequenceId.idR;
}
