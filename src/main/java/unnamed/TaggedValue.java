package unnamed;

/**
 * EventBus event: which request it answers (owner, compared with ==), whether it succeeded, and
 * an optional value (the reply, or an error code).
 */
public class TaggedValue {

    private final SequenceId owner;
    private final boolean enabled;
    private Object value;

    public TaggedValue(SequenceId owner, boolean enabled) {
        this(owner, enabled, null);
    }

    public TaggedValue(SequenceId owner, boolean enabled, Object value) {
        this.owner = owner;
        this.enabled = enabled;
        this.value = value;
    }

    public SequenceId getOwner() {
        return owner;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
