/*
 * Defines a fixed set of SequenceId instances that act as keys compared by reference, then gives
 * them readable alias names. An instance stores no value, so two ids differ only by identity.
 * Several aliases point to one instance and therefore cannot be told apart.
 */
package unnamed;

public class SequenceId {

    /**
     * Declared before the id fields so that its zero initializer runs first, because static
     * initializers run in textual order.
     */
    private static int counter = 0;
    /**
     * Each field is built by calling nextId and passing the result to the constructor.
     */
    public static final SequenceId idA = new SequenceId(nextId());
    public static final SequenceId idB = new SequenceId(nextId());
    public static final SequenceId idC = new SequenceId(nextId());
    public static final SequenceId idD = new SequenceId(nextId());
    public static final SequenceId idE = new SequenceId(nextId());
    public static final SequenceId idF = new SequenceId(nextId());
    public static final SequenceId idG = new SequenceId(nextId());
    public static final SequenceId idH = new SequenceId(nextId());
    public static final SequenceId idI = new SequenceId(nextId());
    public static final SequenceId idJ = new SequenceId(nextId());
    public static final SequenceId idK = new SequenceId(nextId());
    public static final SequenceId idL = new SequenceId(nextId());
    public static final SequenceId idM = new SequenceId(nextId());
    public static final SequenceId idN = new SequenceId(nextId());
    public static final SequenceId idO = new SequenceId(nextId());
    public static final SequenceId idP = new SequenceId(nextId());
    public static final SequenceId idQ = new SequenceId(nextId());
    public static final SequenceId idR = new SequenceId(nextId());
    public static final SequenceId idS = new SequenceId(nextId());
    public static final SequenceId idT = new SequenceId(nextId());
    public static final SequenceId idU = new SequenceId(nextId());
    public static final SequenceId idV = new SequenceId(nextId());
    public static final SequenceId idW = new SequenceId(nextId());

    /** Names the screens and listeners use; each is one of the ids above, so == matches poster and receiver. */
    public static final SequenceId LOGIN = idA;
    public static final SequenceId MQTT_ADDRESS = idB;
    /**
     * Names bound to the same instance are interchangeable: a listener checking DEVICE_LIST_LOADED
     * also matches a post of GATEWAY_LIST.
     */
    public static final SequenceId GATEWAY_LIST = idC, DEVICE_LIST_LOADED = idC;
    public static final SequenceId CAMERA_LIST = idD, CAMERA_LIST_LOADED = idD, GET_CAMERA_LIST = idD;
    public static final SequenceId CAMERA_RENAMED = idE, SET_DEVICE_NAME = idE;
    public static final SequenceId DEVICE_HISTORY = idF;
    public static final SequenceId register = idG, REGISTER = idG, REGISTER_ACCOUNT = idG;
    public static final SequenceId BIND_YS_CLOUD = idH, GROUPS_CHANGED = idH;
    public static final SequenceId UNBIND_YS_CLOUD = idI, GROUPS_RESET = idI;
    public static final SequenceId CHANGE_PASSWORD = idJ;
    public static final SequenceId BIND_DEVICE = idK, BIND_INTERNET_DEVICE = idK, DEVICE_ADDED = idK;
    public static final SequenceId GATEWAY_RENAMED = idL;
    public static final SequenceId DEVICE_UNBOUND = idM, BIND_INTERNET_DEVICE_ALT = idM;
    public static final SequenceId getVerifyCode = idN;
    public static final SequenceId checkVerifyCode = idO;
    public static final SequenceId resetPassword = idP;
    /**
     * BACK_PRESSED and REQUEST_TIMEOUT are one instance, so a receiver cannot distinguish them
     * with ==.
     */
    public static final SequenceId BACK_PRESSED = idS, REQUEST_TIMEOUT = idS;
    public static final SequenceId ZIGBEE_LIST_LOADED = idV;
    public static final SequenceId CAMERA_STATUS_CHANGED = idW;

    public SequenceId(int id){
        // The id is not stored; it only overwrites counter. nextId returned the old counter before
        // incrementing it, so this write sets counter back to that old value, which for the fields
        // above is 0 after each construction.
        SequenceId.counter = id;
    }

    public static int nextId(){
        return counter++;
    }

}
