package unnamed;

public class CodeRegistry {

    /**
     * Initializers run in order, so the codes are 100, 101, 102, 103.
     */
    private static int nextCode = 100;
    /** MQTT connect result (flag = connected). */
    public static final int MQTT_CONNECTION = nextCode++;
    public static final int codeTwo = nextCode++;
    public static final int codeThree = nextCode++;
    /** A linkage was updated. */
    public static final int LINKAGE_CHANGED = nextCode++;



}
