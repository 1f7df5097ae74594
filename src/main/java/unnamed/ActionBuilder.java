/*
 * Collects the six fields of a SmartStore.Action and turns them into an Action message, tracking
 * in bitField0_ which fields were explicitly set so that presence carries over into the result.
 * Values come in through the setters or through mergeFrom, which accepts another Action, a generic
 * Message or a wire stream. They leave through buildPartial, which copies every field and the
 * matching has-bits onto a new Action; build adds an initialization check on top. clear resets
 * values and bits together, and each mutation calls onChanged so a parent builder passed at
 * construction can see it.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Has-bits in bitField0_ record which fields were set: 0x01 actType, 0x02 objectId, 0x04 ep,
 * 0x08 para1, 0x10 para2, 0x20 para3.
 */
public final class ActionBuilder extends GeneratedMessage.Builder<ActionBuilder>
        implements ActionOrBuilder {

    // Accessor constructor used from outside; the marker argument is unused
    public ActionBuilder(SmartStore.SSMsg.Parent parent, SmartStoreDescriptorAssigner marker) {
        this(parent);
    }

    /**
     * Returns a builder with no parent, starting from default values and with no has-bits set.
     */
    public static ActionBuilder newBuilder() {
        return create();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Supplies the reflection table that the superclass uses for generic field access; its
        // accessors are bound to the Action and ActionBuilder classes on first use.
        return SmartStore.getActionAccessorTable()
                .ensureFieldAccessorsInitialized(
                        SmartStore.Action.class, ActionBuilder.class);
    }

    private ActionBuilder() {
        maybeForceBuilderInitialization();
    }

    private ActionBuilder(
            SmartStore.SSMsg.Parent parent) {
        // Handing the parent to the superclass lets onChanged report later edits to it.
        super(parent);
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (SmartStore.Action.isAlwaysUseFieldBuilders()) {
        }
    }

    private static ActionBuilder create() {
        return new ActionBuilder();
    }

    /**
     * Each field goes back to its default (0 or the empty string) and loses its has-bit at the
     * same time, so a later buildPartial reports every field as unset.
     */
    public ActionBuilder clear() {
        super.clear();
        actType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        objectId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        ep_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        para1_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        para2_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        para3_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    /**
     * Copies through a built snapshot, so the fresh builder gets the same values and the same
     * has-bits as this one.
     */
    public ActionBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return SmartStore.getActionDescriptor();
    }

    public SmartStore.Action getDefaultInstanceForType() {
        return SmartStore.Action.getDefaultInstance();
    }

    /**
     * Works like buildPartial, but throws an UninitializedMessageException when the resulting
     * Action reports itself uninitialized.
     */
    public SmartStore.Action build() {
        SmartStore.Action result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * All six values are copied whether or not they were set; only the has-bits are filtered,
     * rebuilt mask by mask from bitField0_ and written once at the end. Example: after
     * setActType(3) and setEp("x"), bitField0_ is 0x05, so the Action gets actType 3, ep "x",
     * empty strings elsewhere and bits 0x05.
     */
    public SmartStore.Action buildPartial() {
        SmartStore.Action result = new SmartStore.Action(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        SmartStore.Action.setActtype(result, actType_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        SmartStore.Action.setObjectid(result, objectId_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        SmartStore.Action.setEp(result, ep_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        SmartStore.Action.setPara1(result, para1_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        SmartStore.Action.setPara2(result, para2_);
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        SmartStore.Action.setPara3(result, para3_);
        SmartStore.Action.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * Takes the typed path for Action instances; any other Message is merged through the
     * superclass's descriptor-based merge.
     */
    public ActionBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof SmartStore.Action) {
            return mergeFrom((SmartStore.Action) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ActionBuilder mergeAction(SmartStore.Action other) {
        return mergeFrom(other);
    }

    /**
     * Merging the shared default instance returns at once. Otherwise only fields present on other
     * overwrite this builder's values, each also setting its has-bit here, so fields absent on
     * other keep what this builder already holds.
     */
    public ActionBuilder mergeFrom(SmartStore.Action other) {
        if (other == SmartStore.Action.getDefaultInstance()) return this;
        if (other.hasActtype()) {
            setActType(other.getActtype());
        }
        if (other.hasObjectid()) {
            bitField0_ |= 0x00000002;
            objectId_ = SmartStore.Action.getObjectidRef(other);
            onChanged();
        }
        if (other.hasEp()) {
            bitField0_ |= 0x00000004;
            ep_ = SmartStore.Action.getEpRef(other);
            onChanged();
        }
        if (other.hasPara1()) {
            bitField0_ |= 0x00000008;
            para1_ = SmartStore.Action.getPara1Ref(other);
            onChanged();
        }
        if (other.hasPara2()) {
            bitField0_ |= 0x00000010;
            para2_ = SmartStore.Action.getPara2Ref(other);
            onChanged();
        }
        if (other.hasPara3()) {
            bitField0_ |= 0x00000020;
            para3_ = SmartStore.Action.getPara3Ref(other);
            onChanged();
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole Action from the stream and then merges it. If parsing fails, the finally
     * block still merges the partly read message before the exception propagates, so fields
     * decoded before the error remain in this builder.
     */
    public ActionBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        SmartStore.Action parsedMessage = null;
        try {
            parsedMessage = SmartStore.Action.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (SmartStore.Action) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private int bitField0_;

    private int actType_;

    public ActionBuilder setActType(int value) {
        bitField0_ |= 0x00000001;
        actType_ = value;
        onChanged();
        return this;
    }

    /**
     * Typed as Object so it can hold both the String passed to setObjectId and whatever mergeFrom
     * copies from another Action; it starts as the empty string with its has-bit clear.
     */
    private Object objectId_ = "";

    public ActionBuilder setObjectId(
            String value) {
        // Null is rejected before any state changes, so a failed call leaves both the value and
        // the has-bit untouched; the other string setters follow the same order.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        objectId_ = value;
        onChanged();
        return this;
    }

    private Object ep_ = "";

    public ActionBuilder setEp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        ep_ = value;
        onChanged();
        return this;
    }

    private Object para1_ = "";

    public ActionBuilder setPara1(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        para1_ = value;
        onChanged();
        return this;
    }

    private Object para2_ = "";

    public ActionBuilder setPara2(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        para2_ = value;
        onChanged();
        return this;
    }

    private Object para3_ = "";

    public ActionBuilder setPara3(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        para3_ = value;
        onChanged();
        return this;
    }
}
