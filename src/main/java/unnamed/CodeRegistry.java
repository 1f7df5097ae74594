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



}
