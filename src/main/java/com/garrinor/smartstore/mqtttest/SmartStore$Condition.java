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

import unnamed.ConditionBuilder;
import unnamed.ConditionOrBuilder;
import unnamed.ConditionParser;
import unnamed.SmartStoreDescriptorAssigner;

/**
 * Message with eight optional fields, numbered 1 to 8 on the wire. Each field has a presence bit
 * in bitField0_, from type at 0x01 up to note at 0x80. Only fields whose bit is set are written or
 * counted in the size. String fields hold either a String or a ByteString and switch between the
 * two as the getters are called.
 */
public  final class SmartStore$Condition extends
        GeneratedMessage implements ConditionOrBuilder {
    private SmartStore$Condition(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the bare default instance. Its string fields stay null until initFields runs in the
     * static block below; the flag is not read.
     */
    private SmartStore$Condition(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    // Used by the parser and the builder; the last argument is never read.
    public SmartStore$Condition(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            SmartStoreDescriptorAssigner ignored) {
        this(input, extensionRegistry);
    }

    public SmartStore$Condition(GeneratedMessage.Builder builder, SmartStoreDescriptorAssigner ignored) {
        this(builder);
    }

    // Field access for the builder, which lives outside this class.
    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write the field directly and leave bitField0_ alone, so a value set here is
     * serialized only if its presence bit is also set through setBitField.
     */
    public static int setTypeField(SmartStore$Condition condition, int type) {
        condition.type_ = type;
        return type;
    }

    public static Object setKeyField(SmartStore$Condition condition, Object key) {
        condition.key_ = key;
        return key;
    }

    public static int setLimitField(SmartStore$Condition condition, int limit) {
        condition.limit_ = limit;
        return limit;
    }

    public static Object keyField(SmartStore$Condition condition) {
        return condition.key_;
    }

    public static Object setValueField(SmartStore$Condition condition, Object value) {
        condition.value_ = value;
        return value;
    }

    /**
     * Replaces the whole presence mask rather than OR-ing into it, so the caller must pass every
     * bit it wants kept. For example, 0x03 marks only type and key as present.
     */
    public static int setBitField(SmartStore$Condition condition, int bits) {
        condition.bitField0_ = bits;
        return bits;
    }

    public static Object valueField(SmartStore$Condition condition) {
        return condition.value_;
    }

    public static Object setLabelField(SmartStore$Condition condition, Object label) {
        condition.label_ = label;
        return label;
    }

    public static Object labelField(SmartStore$Condition condition) {
        return condition.label_;
    }

    public static Object setTagField(SmartStore$Condition condition, Object tag) {
        condition.tag_ = tag;
        return tag;
    }

    public static Object tagField(SmartStore$Condition condition) {
        return condition.tag_;
    }

    public static Object setSourceField(SmartStore$Condition condition, Object source) {
        condition.source_ = source;
        return source;
    }

    public static Object sourceField(SmartStore$Condition condition) {
        return condition.source_;
    }

    public static Object setNoteField(SmartStore$Condition condition, Object note) {
        condition.note_ = note;
        return note;
    }

    public static Object noteField(SmartStore$Condition condition) {
        return condition.note_;
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }
    
    private static final SmartStore$Condition defaultInstance = new SmartStore$Condition(true);

    static {
        // Without this the string fields would hold null and getKey and the others would fail on
        // the null ByteString.
        defaultInstance.initFields();
    }

    public static SmartStore$Condition defaultInstance() {
        return defaultInstance;
    }
    
    @Override
    public SmartStore$Condition getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until end of input or an end-group tag. When a field repeats, the last value
     * read wins, because each case overwrites the field.
     */
    private SmartStore$Condition(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            // Must run first so that absent fields read back as 0 or "" rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, OR-ed with the wire type. A tag
                    // of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // False means an end-group tag was read, which closes this message;
                            // any other unknown tag is kept in unknownFields.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        }
                        // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. The raw
                        // bytes are kept and only decoded when getKey is called.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            key_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            value_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            label_ = bs;
                            break;
                        }
                        // 40 is field 5 as a varint: 5 << 3 | 0.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            limit_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            tag_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            source_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            note_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the partial message carries the unknown fields collected
                // up to that point.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            // Lets the checked InvalidProtocolBufferException leave a constructor that declares no
            // exceptions.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SmartStore.getConditionAccessorTable().ensureFieldAccessorsInitialized(
                SmartStore$Condition.class, ConditionBuilder.class);
    }
    
    public static Parser<SmartStore$Condition> PARSER =
            new ConditionParser();
    
    @Override
    public Parser<SmartStore$Condition> getParserForType() {
        return PARSER;
    }
    
    private int bitField0_;
    private int type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getType() {
        return type_;
    }
    
    private Object key_;
    public boolean hasKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise each
     * call returns a fresh lossy decoding and the original bytes stay in place, so re-serializing
     * reproduces them exactly.
     */
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
    }
    /**
     * Caches the encoded bytes in place of the String, so the field holds only one form at a time.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object value_;
    public boolean hasValue() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
    }
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            value_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object label_;
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
    }
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            label_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private int limit_;
    public boolean hasLimit() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getLimit() {
        return limit_;
    }
    
    private Object tag_;
    public boolean hasTag() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getTag() {
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tag_ = s;
            }
            return s;
        }
    }
    public ByteString getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object source_;
    public boolean hasSource() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                source_ = s;
            }
            return s;
        }
    }
    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            source_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object note_;
    public boolean hasNote() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getNote() {
        Object ref = note_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                note_ = s;
            }
            return s;
        }
    }
    public ByteString getNoteBytes() {
        Object ref = note_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            note_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    /**
     * Sets values only. The presence bits stay clear, so every has method returns false until a
     * field is parsed or its bit is set.
     */
    private void initFields() {
        type_ = 0;
        key_ = "";
        value_ = "";
        label_ = "";
        limit_ = 0;
        tag_ = "";
        source_ = "";
        note_ = "";
    }
    /**
     * -1 means not yet checked. Nothing here ever stores 0, so this always ends up returning true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the size memo is filled before any bytes go out. Fields are written in
        // ascending field number, with unknown fields last.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A negative int32 takes 10 bytes on the wire, because it is sign-extended to 64 bits.
            output.writeInt32(1, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getKeyBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getValueBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getLabelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, limit_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getTagBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getSourceBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getNoteBytes());
        }
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed. After the first call the value is cached for good, so fields
     * changed later through the static setters would not be reflected in it.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getKeyBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getValueBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getLabelBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, limit_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getTagBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getSourceBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getNoteBytes());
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
    
    public static ConditionBuilder newBuilder() {
        return ConditionBuilder.create();
    }

    @Override
    public ConditionBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ConditionBuilder newBuilderFrom(SmartStore$Condition prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ConditionBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ConditionBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        return new ConditionBuilder(parent, null);
    }
    
    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as is. The RuntimeException
     * return type only lets callers write "throw rethrowUnchecked(t)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException
    rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
    
}
