/*
 * Collects the eight Condition fields (two ints and six string-holding Objects) with one presence
 * bit each, then copies them into a SmartStore.Condition. Values arrive through the setters,
 * through mergeCondition from another message, or through the stream mergeFrom, which parses a
 * message and hands it to mergeCondition. buildPartial copies every value and only the bits that
 * are set, so an unset field still reaches the message with its default of 0 or an empty string.
 * clear resets values and bits together, and clone builds a partial message and merges it into a
 * fresh builder.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.mqtttest.SmartStore.Condition;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Builder for {@code SmartStore.Condition}.
 */
public  final class ConditionBuilder extends
        GeneratedMessage.Builder<ConditionBuilder> implements ConditionOrBuilder {
    /**
     * Builder with no parent; create() is the only way to get one from outside.
     */
    private ConditionBuilder() {
        initFields();
    }

    /**
     * The parent is passed to the base class so that edits made here can be reported upward
     * through onChanged.
     */
    private ConditionBuilder(
            SmartStore.SSMsg.Parent parent) {
        super(parent);
        initFields();
    }

    // The tag argument only marks this constructor for use by the message class
    public ConditionBuilder(SmartStore.SSMsg.Parent parent, AccessMarker tag) {
        this(parent);
    }

    public static ConditionBuilder create() {
        return newBuilderInstance();
    }

    private static ConditionBuilder newBuilderInstance() {
        return new ConditionBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the shared accessor table against the message and builder classes on first
        // use; the base class's reflective field access relies on it.
        return SmartStore.getConditionAccessorTable().ensureFieldAccessorsInitialized(
                SmartStore.Condition.class, ConditionBuilder.class);
    }

    /**
     * Presence bit layout: linktype 0x01, objectid 0x02, ep 0x04, relation 0x08, value 0x10, para1
     * 0x20, para2 0x40, para3 0x80. The string fields are typed Object so they can hold whatever
     * object mergeCondition copies out of a message.
     */
    private int linktype;
    private Object objectid = "";
    private Object ep = "";
    private Object relation = "";
    private int value;

    private Object para1 = "";
    private Object para2 = "";
    private Object para3 = "";

    // Presence bits of the fields set on this builder
    private int bitField;

    private void initFields() {
        // The body is empty, so this check changes nothing for Condition.
        if (SmartStore.Condition.isAlwaysUseFieldBuilders()) {
        }
    }

    @Override
    public ConditionBuilder clear() {
        // super.clear() resets the unknown fields. Each field then gets its default and loses its
        // bit, leaving bitField at 0.
        super.clear();
        linktype = 0;
        bitField = (bitField & ~0x00000001);
        objectid = "";
        bitField = (bitField & ~0x00000002);
        ep = "";
        bitField = (bitField & ~0x00000004);
        relation = "";
        bitField = (bitField & ~0x00000008);
        value = 0;
        bitField = (bitField & ~0x00000010);
        para1 = "";
        bitField = (bitField & ~0x00000020);
        para2 = "";
        bitField = (bitField & ~0x00000040);
        para3 = "";
        bitField = (bitField & ~0x00000080);
        return this;
    }

    @Override
    public ConditionBuilder clone() {
        // Goes through buildPartial, so a clone can be taken in any state without the
        // initialization check; the copy is created without a parent.
        return newBuilderInstance().mergeCondition(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SmartStore.getConditionDescriptor();
    }

    @Override
    public SmartStore.Condition getDefaultInstanceForType() {
        return SmartStore.Condition.defaultInstance();
    }

    @Override
    public SmartStore.Condition build() {
        SmartStore.Condition result = buildPartial();
        // The message's own isInitialized decides here, not the builder's version, which always
        // returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.Condition buildPartial() {
        // Values are copied even when their bit is clear. For example, if only setValue(5) was
        // called, to_bitField ends as 0x10, and linktype and all six strings go across as their
        // defaults.
        SmartStore.Condition result = new SmartStore.Condition(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField = (to_bitField | 0x00000001);
        }
        SmartStore.Condition.setLinktypeField(result, this.linktype);
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField = (to_bitField | 0x00000002);
        }
        SmartStore.Condition.setObjectidField(result, this.objectid);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField = (to_bitField | 0x00000004);
        }
        SmartStore.Condition.setEpField(result, this.ep);
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField = (to_bitField | 0x00000008);
        }
        SmartStore.Condition.setRelationField(result, this.relation);
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField = (to_bitField | 0x00000010);
        }
        SmartStore.Condition.setValueField(result, this.value);
        if (((from_bitField & 0x00000020) == 0x00000020)) {
            to_bitField = (to_bitField | 0x00000020);
        }
        SmartStore.Condition.setPara1Field(result, this.para1);
        if (((from_bitField & 0x00000040) == 0x00000040)) {
            to_bitField = (to_bitField | 0x00000040);
        }
        SmartStore.Condition.setPara2Field(result, this.para2);
        if (((from_bitField & 0x00000080) == 0x00000080)) {
            to_bitField = (to_bitField | 0x00000080);
        }
        SmartStore.Condition.setPara3Field(result, this.para3);


        // The mask is written after all the values, so the message's has-methods report exactly
        // the bits the builder held.
        SmartStore.Condition.setBitField(result, to_bitField);
        // onBuilt marks the builder clean, so the next change reports to the parent again.
        onBuilt();
        return result;
    }

    @Override
    public ConditionBuilder mergeFrom(Message other) {
        // Only a Condition takes the field-by-field path; any other message type falls back to the
        // base class's reflective merge.
        if (other instanceof SmartStore.Condition) {
            return mergeCondition((SmartStore.Condition) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ConditionBuilder mergeCondition(SmartStore.Condition other) {
        // This is an identity check against the shared default instance. A different Condition
        // with nothing set still falls through and merges only its unknown fields.
        if (other == SmartStore.Condition.defaultInstance()) return this;
        if (other.hasLinktype()) {
            setLinktype(other.getLinktype());
        }
        // String fields take the message's stored object unchanged and set their bit directly,
        // without going through the String setters.
        if (other.hasObjectid()) {
            bitField |= 0x00000002;
            objectid = SmartStore.Condition.objectidField(other);
            onChanged();
        }
        if (other.hasEp()) {
            bitField |= 0x00000004;
            ep = SmartStore.Condition.epField(other);
            onChanged();
        }
        if (other.hasRelation()) {
            bitField |= 0x00000008;
            relation = SmartStore.Condition.relationField(other);
            onChanged();
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasPara1()) {
            bitField |= 0x00000020;
            para1 = SmartStore.Condition.para1Field(other);
            onChanged();
        }
        if (other.hasPara2()) {
            bitField |= 0x00000040;
            para2 = SmartStore.Condition.para2Field(other);
            onChanged();
        }
        if (other.hasPara3()) {
            bitField |= 0x00000080;
            para3 = SmartStore.Condition.para3Field(other);
            onChanged();
        }
        // Unknown fields are merged rather than replaced, so repeated merges accumulate them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself ready.
        return true;
    }

    @Override
    public ConditionBuilder
    mergeFrom(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) {
        try {
            SmartStore.Condition parsedMessage = null;
            try {
                // The partial parse skips the initialization check; build() applies it later.
                parsedMessage = SmartStore.Condition.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, the part decoded before the error is kept so the finally
                // block merges it. The exception still propagates, leaving this builder holding
                // that partial data.
                parsedMessage = (SmartStore.Condition) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeCondition(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged, without a throws clause on
            // this method.
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Each setter sets its bit, stores the value, calls onChanged and returns this for chaining.
     * An int of 0 still counts as present once set.
     */
    public ConditionBuilder setLinktype(int value) {
        bitField |= 0x00000001;
        this.linktype = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setObjectid(
            String value) {
        // A null string is refused before any state changes, so the old value and its bit stay as
        // they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        objectid = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setEp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        ep = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setRelation(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000008;
        relation = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setValue(int value) {
        bitField |= 0x00000010;
        this.value = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setPara1(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        para1 = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setPara2(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000040;
        para2 = value;
        onChanged();
        return this;
    }

    public ConditionBuilder setPara3(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000080;
        para3 = value;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
