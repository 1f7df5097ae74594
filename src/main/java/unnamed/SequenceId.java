package unnamed;

public class SequenceId {

    /**
     * Must stay above the constants: static initializers run top to bottom, so moving it below
     * would reset it after they are built.
     */
    private static int counter = 0;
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

    /**
     * Stores nothing on the instance; writes the given value into the shared counter, which the
     * next nextId() call continues from.
     */
    public SequenceId(int id){
        SequenceId.counter = id;
    }

    /**
     * Returns the current value, then advances the counter by one.
     */
    public static int nextId(){
        return counter++;
    }

}
