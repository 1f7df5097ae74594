/*
 * Immutable apart from value, which error listeners fill in after construction once a status code
 * is known; the two-argument constructor starts it as null.
 */
package unnamed;

/**
 * EventBus event: which request it answers (owner, compared with ==), whether it succeeded, and
 * an optional value (the reply, or an error code).
 */
public class TaggedValue {

    private final SequenceId owner;
    private final boolean success;
    /**
     * Not final, so setValue can attach a status code after the event is built but before it is
     * posted.
     */
    private Object value;

    public TaggedValue(SequenceId owner, boolean success) {
        this(owner, success, null);
    }

    public TaggedValue(SequenceId owner, boolean success, Object value) {
        this.owner = owner;
        this.success = success;
        this.value = value;
    }

    public SequenceId getOwner() {
        return owner;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
