/*
 * Builds a SmartStore.Link from three scalar fields and two nested messages, condition and action.
 * Scalars come in through setters or through a raw copy in mergeLink. Nested values go through
 * setCondition and setAction, which merge into a value already set rather than replace it.
 * buildPartial copies every field and the set bits into a new Link, building a nested message from
 * its field builder when one exists. Field builders are created only by initFields, and only when
 * Link is in always-use-field-builders mode.
 */
package unnamed;

import java.io.IOException;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for SmartStore.Link. Presence bits are: 1 id, 2 name, 4 enable, 8 condition, 16
 * action. Each nested message is held either in its plain field or in its SingleFieldBuilder,
 * never in both. Once the field builder exists, the plain field is null.
 */
public final class LinkBuilder
extends GeneratedMessage.Builder<LinkBuilder>
implements LinkOrBuilder {

    private int bitField;
    private int id;
    /**
     * Typed Object so the raw name form read from another Link passes through unchanged.
     */
    private Object name = "";
    private int enable;
    /**
     * Starts at the default instance and is read through getCondition, which picks whichever
     * holder is active.
     */
    private SmartStore.Condition condition;
    /**
     * Null until conditionFieldBuilder runs.
     */
    private SingleFieldBuilder<SmartStore.Condition, ConditionBuilder, ConditionOrBuilder> conditionBuilder;
    private SmartStore.Action action;
    private SingleFieldBuilder<SmartStore.Action, ActionBuilder, ActionOrBuilder> actionBuilder;

    // The second parameter only marks the accessor constructor; its value is unused.
    public LinkBuilder(SmartStore.SSMsg.Parent builderParent, AccessMarker access) {
        this(builderParent);
    }

    public static LinkBuilder create() {
        return LinkBuilder.createBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SmartStore.getLinkAccessorTable().ensureFieldAccessorsInitialized(SmartStore.Link.class, LinkBuilder.class);
    }

    private LinkBuilder() {
        // Nested fields start at their default instances rather than null, so the getters and the
        // identity checks in setCondition and setAction work before anything is set.
        this.condition = SmartStore.Condition.defaultInstance();
        this.action = SmartStore.Action.getDefaultInstance();
        this.initFields();
    }

    private LinkBuilder(SmartStore.SSMsg.Parent builderParent) {
        super(builderParent);
        this.condition = SmartStore.Condition.defaultInstance();
        this.action = SmartStore.Action.getDefaultInstance();
        this.initFields();
    }

    private void initFields() {
        // In this mode both field builders are made at once, and the current defaults move into
        // them.
        if (SmartStore.Link.isAlwaysUseFieldBuilders()) {
            this.conditionFieldBuilder();
            this.actionFieldBuilder();
        }
    }

    private static LinkBuilder createBuilder() {
        return new LinkBuilder();
    }

    @Override
    public LinkBuilder clear() {
        super.clear();
        this.id = 0;
        this.bitField &= -2;
        this.name = "";
        this.bitField &= -3;
        this.enable = 0;
        this.bitField &= -5;
        // Clears whichever holder is active for condition, keeping the one-holder rule; the bit is
        // dropped either way.
        if (this.conditionBuilder == null) {
            this.condition = SmartStore.Condition.defaultInstance();
        } else {
            this.conditionBuilder.clear();
        }
        this.bitField &= -9;
        if (this.actionBuilder == null) {
            this.action = SmartStore.Action.getDefaultInstance();
        } else {
            this.actionBuilder.clear();
        }
        this.bitField &= -17;
        return this;
    }

    @Override
    public LinkBuilder clone() {
        // Goes through a built Link, so only fields marked present are merged into the copy.
        return LinkBuilder.createBuilder().mergeLink(this.buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return SmartStore.getLinkDescriptor();
    }

    @Override
    public SmartStore.Link getDefaultInstanceForType() {
        return SmartStore.Link.getDefaultLink();
    }

    @Override
    public SmartStore.Link build() {
        SmartStore.Link result = this.buildPartial();
        if (!result.isInitialized()) {
            throw LinkBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.Link buildPartial() {
        SmartStore.Link result = new SmartStore.Link(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        SmartStore.Link.setId(result, this.id);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        SmartStore.Link.setName(result, this.name);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        SmartStore.Link.setEnable(result, this.enable);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        // Nested values come from whichever holder is active; with a field builder, its build()
        // produces the message.
        if (this.conditionBuilder == null) {
            SmartStore.Link.setCondition(result, this.condition);
        } else {
            SmartStore.Link.setCondition(result, this.conditionBuilder.build());
        }
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        if (this.actionBuilder == null) {
            SmartStore.Link.setAction(result, this.action);
        } else {
            SmartStore.Link.setAction(result, this.actionBuilder.build());
        }
        SmartStore.Link.setBitField(result, to_bitField);
        this.onBuilt();
        return result;
    }

    @Override
    public LinkBuilder mergeFrom(Message other) {
        if (other instanceof SmartStore.Link) {
            return this.mergeLink((SmartStore.Link)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public LinkBuilder mergeLink(SmartStore.Link other) {
        // The shared default instance is skipped by identity.
        if (other == SmartStore.Link.getDefaultLink()) {
            return this;
        }
        if (other.hasId()) {
            this.setId(other.getId());
        }
        // name is copied raw and its bit is set directly; the other fields go through setters.
        if (other.hasName()) {
            this.bitField |= 2;
            this.name = SmartStore.Link.getNameRaw(other);
            this.onChanged();
        }
        if (other.hasEnable()) {
            this.setEnable(other.getEnable());
        }
        // Nested fields merge into any condition or action already set here, through setCondition
        // and setAction, instead of replacing it.
        if (other.hasCondition()) {
            this.setCondition(other.getCondition());
        }
        if (other.hasAction()) {
            this.setAction(other.getAction());
        }
        // Unknown fields of other are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so this builder itself never blocks a build.
        return true;
    }

    @Override
    public LinkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SmartStore.Link parsedMessage = null;
        try {
            // A partial parse. On an error, the part read so far is taken from the exception and
            // merged in the finally block, and then the error is rethrown.
            parsedMessage = SmartStore.Link.parser.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            parsedMessage = (SmartStore.Link)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeLink(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Sets bit 0 even for value 0, so a zero id still counts as set.
     */
    public LinkBuilder setId(int value) {
        this.bitField |= 1;
        this.id = value;
        this.onChanged();
        return this;
    }

    public LinkBuilder setEnable(int value) {
        this.bitField |= 4;
        this.enable = value;
        this.onChanged();
        return this;
    }

    /**
     * Reads from the field builder when one exists, since condition is null then.
     */
    public SmartStore.Condition getCondition() {
        if (this.conditionBuilder == null) {
            return this.condition;
        }
        return this.conditionBuilder.getMessage();
    }

    public LinkBuilder setCondition(SmartStore.Condition value) {
        if (this.conditionBuilder == null) {
            // Merges only when a condition was already set and is not the default instance;
            // otherwise value replaces it. A first call stores value as is. A second call builds a
            // new condition from the stored one combined with value by mergeCondition.
            if ((this.bitField & 8) == 8 && this.condition != SmartStore.Condition.defaultInstance()) {
                this.condition = SmartStore.Condition.newBuilderFrom(this.condition).mergeCondition(value).buildPartial();
            } else {
                this.condition = value;
            }
            this.onChanged();
        } else {
            // With a field builder active, the value is merged into that builder instead.
            this.conditionBuilder.mergeFrom(value);
        }
        // Bit 8 is set on every path, even when value is the default instance.
        this.bitField |= 8;
        return this;
    }

    private SingleFieldBuilder<SmartStore.Condition, ConditionBuilder, ConditionOrBuilder> conditionFieldBuilder() {
        if (this.conditionBuilder == null) {
            // Seeds the builder with the current condition, getParentForChildren as its parent,
            // and isClean as its starting state.
            this.conditionBuilder = new SingleFieldBuilder<SmartStore.Condition, ConditionBuilder, ConditionOrBuilder>(this.getCondition(), this.getParentForChildren(), this.isClean());
            this.condition = null;
        }
        return this.conditionBuilder;
    }

    /**
     * Mirrors getCondition for the action field.
     */
    public SmartStore.Action getAction() {
        if (this.actionBuilder == null) {
            return this.action;
        }
        return this.actionBuilder.getMessage();
    }

    public LinkBuilder setAction(SmartStore.Action value) {
        if (this.actionBuilder == null) {
            // The same merge-or-replace rule as setCondition, keyed on bit 16 and the Action
            // default instance.
            if ((this.bitField & 16) == 16 && this.action != SmartStore.Action.getDefaultInstance()) {
                this.action = SmartStore.Action.newBuilder(this.action).mergeAction(value).buildPartial();
            } else {
                this.action = value;
            }
            this.onChanged();
        } else {
            this.actionBuilder.mergeFrom(value);
        }
        this.bitField |= 16;
        return this;
    }

    private SingleFieldBuilder<SmartStore.Action, ActionBuilder, ActionOrBuilder> actionFieldBuilder() {
        if (this.actionBuilder == null) {
            // The same hand-over as conditionFieldBuilder, applied to action.
            this.actionBuilder = new SingleFieldBuilder<SmartStore.Action, ActionBuilder, ActionOrBuilder>(this.getAction(), this.getParentForChildren(), this.isClean());
            this.action = null;
        }
        return this.actionBuilder;
    }
}
