package com.garrinor.smartstore.mqtttest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

import unnamed.ActionBuilder;
import unnamed.ConditionBuilder;
import unnamed.LinkBuilder;
import unnamed.LinkOrBuilder;
import unnamed.LinkParser;
import unnamed.SmartStoreDescriptorAssigner;

/**
 * Immutable message with five optional fields: type (1), name (2), delay (3), condition (4) and
 * action (5). Each field's presence is one bit of bitField, from 0x01 for type up to 0x10 for
 * action. Only fields whose bit is set are written.
 */
public final class SmartStore$Link extends
        GeneratedMessage implements LinkOrBuilder {
    // Use Link.newBuilder() to construct.
    private SmartStore$Link(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The last argument is ignored. This only makes the private constructor reachable from the
     * builder's package.
     */
    public SmartStore$Link(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner smartStoreDescriptorAssigner) {
        this(builder);
    }

    /**
     * The last argument is ignored, and parsing is delegated.
     */
    public SmartStore$Link(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry,
                           SmartStoreDescriptorAssigner smartStoreDescriptorAssigner)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Leaves all fields at Java defaults. The static block then fills the default instance with 0,
     * "" and the default sub-messages.
     */
    private SmartStore$Link(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final SmartStore$Link defaultInstance = new SmartStore$Link(true);

    static {
        defaultInstance.initFields();
    }

    // Field accessors used by the builder, which lives in another package.
    public static int setType(SmartStore$Link link, int type) {
        link.type = type;
        return type;
    }

    public static SmartStore$Action setAction(SmartStore$Link link, SmartStore$Action action) {
        link.action = action;
        return action;
    }

    public static SmartStore$Condition setCondition(SmartStore$Link link, SmartStore$Condition condition) {
        link.condition = condition;
        return condition;
    }

    public static Object setName(SmartStore$Link link, Object name) {
        link.name = name;
        return name;
    }

    public static int setDelay(SmartStore$Link link, int delay) {
        link.delay = delay;
        return delay;
    }

    public static Object getNameRaw(SmartStore$Link link) {
        return link.name;
    }

    public static int setBitField(SmartStore$Link link, int bitField) {
        link.bitField = bitField;
        return bitField;
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    public static SmartStore$Link getDefaultLink() {
        return defaultInstance;
    }

    @Override
    public SmartStore$Link getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private SmartStore$Link(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. So 8
                // is field 1 as a varint, 18 is field 2 length-delimited, 24 is field 3 as a
                // varint, and 34 and 42 are fields 4 and 5 length-delimited. A tag of 0 ends the
                // input. Listing default first does not change which case matches.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are kept and written back unchanged. A false result
                        // ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField |= 0x00000001;
                        type = input.readInt32();
                        break;
                    }
                    case 18: {
                        ByteString bytes = input.readBytes();
                        bitField |= 0x00000002;
                        name = bytes;
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        delay = input.readInt32();
                        break;
                    }
                    case 34: {
                        unnamed.ConditionBuilder subBuilder = null;
                        // A sub-message that appears more than once is merged field by field into
                        // the earlier value instead of replacing it.
                        if (((bitField & 0x00000008) == 0x00000008)) {
                            subBuilder = condition.toBuilder();
                        }
                        condition = input.readMessage(SmartStore$Condition.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeCondition(condition);
                            condition = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000008;
                        break;
                    }
                    case 42: {
                        unnamed.ActionBuilder subBuilder = null;
                        if (((bitField & 0x00000010) == 0x00000010)) {
                            subBuilder = action.toBuilder();
                        }
                        action = input.readMessage(SmartStore$Action.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeAction(action);
                            action = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000010;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so the unfinished message attached to the exception still
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SmartStore.getLinkAccessorTable()
                .ensureFieldAccessorsInitialized(
                        SmartStore$Link.class, unnamed.LinkBuilder.class);
    }

    public static Parser<SmartStore$Link> parser = new unnamed.LinkParser();

    @Override
    public Parser<SmartStore$Link> getParserForType() {
        return parser;
    }

    private int bitField;
    // Field 1: int32.
    private int type;

    public boolean hasType() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public int getType() {
        return type;
    }

    // Field 2: string, held either as String or as ByteString.
    private Object name;

    public boolean hasName() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public String getName() {
        // Bytes that are not valid UTF-8 stay stored and are decoded again on every call, so they
        // survive a round trip unchanged. Only valid text is cached as a String.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    public ByteString getNameBytes() {
        // Replaces a cached String with its UTF-8 bytes, so the next getName decodes again.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // Field 3: int32.
    private int delay;

    public boolean hasDelay() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public int getDelay() {
        return delay;
    }

    // Field 4: Condition message.
    private SmartStore$Condition condition;

    public boolean hasCondition() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public SmartStore$Condition getCondition() {
        return condition;
    }

    // Field 5: Action message.
    private SmartStore$Action action;

    public boolean hasAction() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    public SmartStore$Action getAction() {
        return action;
    }

    private void initFields() {
        type = 0;
        name = "";
        delay = 0;
        condition = SmartStore$Condition.defaultInstance();
        action = SmartStore$Action.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // isInitialized always returns true here. The cached byte only skips the check on later
        // calls.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache, including the sizes of condition and action that their length
        // prefixes need.
        getSerializedSize();
        // A field whose bit is set is written even when it holds the default value, such as type
        // 0.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, type);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, delay);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, condition);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, action);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. For example, type 5 costs 2 bytes (tag plus a one-byte
        // varint) and name "abc" costs 5 (tag, length 3, three bytes), 7 in all. A negative int32
        // takes ten varint bytes plus the tag.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, type);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, delay);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(4, condition);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeMessageSize(5, action);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static unnamed.LinkBuilder newBuilder() {
        return unnamed.LinkBuilder.newBuilder();
    }

    @Override
    public unnamed.LinkBuilder newBuilderForType() {
        return newBuilder();
    }

    public static unnamed.LinkBuilder newBuilderFrom(SmartStore$Link prototype) {
        return newBuilder().mergeLink(prototype);
    }

    @Override
    public unnamed.LinkBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected unnamed.LinkBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new unnamed.LinkBuilder(parent, null);
    }
}
