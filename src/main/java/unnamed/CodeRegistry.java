package unnamed;

public class CodeRegistry {

    /**
     * Initializers run in order, so the codes are 100, 101, 102, 103.
     */
    private static int nextCode = 100;
    public static final int codeOne = nextCode++;
    public static final int codeTwo = nextCode++;
    public static final int codeThree = nextCode++;
    public static final int codeFour = nextCode++;
    /** MQTT connect result (flag = connected); codeOne is posted by nothing else. */
    public static final int MQTT_CONNECTION = codeOne;
    /** A linkage was updated; MqttMessageTask posts it as codeFour. */
    public static final int LINKAGE_CHANGED = codeFour;



}
