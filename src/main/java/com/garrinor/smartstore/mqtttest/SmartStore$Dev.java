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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DevBuilder;
import unnamed.DevOrBuilder;
import unnamed.DevParser;
import unnamed.SmartStoreDescriptorAssigner;

/**
 * Message with optional fields 1 to 5 and 7, each with a presence bit, plus repeated message field
 * 6 (endpoints). The repeated field has no presence bit and is written once per element. Version
 * uses bit 0x20, since endpoints takes none.
 */
public  final class SmartStore$Dev extends
        com.google.protobuf.GeneratedMessage
        implements DevOrBuilder {

    private SmartStore$Dev(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the bare default instance; its fields are set by initFields in the static block. The
     * flag is not read.
     */
    private SmartStore$Dev(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    // Used by the parser and the builder; the last argument is never read.
    public SmartStore$Dev(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            SmartStoreDescriptorAssigner ignored) {
        this(input, extensionRegistry);
    }

    public SmartStore$Dev(GeneratedMessage.Builder builder, SmartStoreDescriptorAssigner ignored) {
        this(builder);
    }

    // Field access for the builder, which lives outside this class.
    public static int setCountField(SmartStore$Dev dev, int count) {
        dev.count_ = count;
        return count;
    }

    public static Object setNameField(SmartStore$Dev dev, Object name) {
        dev.name_ = name;
        return name;
    }

    /**
     * Stores the list exactly as given. writeTo and getSerializedSize iterate it, so it must not
     * be null.
     */
    public static List setEndpointsField(SmartStore$Dev dev, List endpoints) {
        dev.endpoints_ = endpoints;
        return endpoints;
    }

    public static int setSizeField(SmartStore$Dev dev, int size) {
        dev.size_ = size;
        return size;
    }

    public static Object nameField(SmartStore$Dev dev) {
        return dev.name_;
    }

    public static Object setAddressField(SmartStore$Dev dev, Object address) {
        dev.address_ = address;
        return address;
    }

    public static int setVersionField(SmartStore$Dev dev, int version) {
        dev.version_ = version;
        return version;
    }

    public static Object addressField(SmartStore$Dev dev) {
        return dev.address_;
    }

    public static Object setModelField(SmartStore$Dev dev, Object model) {
        dev.model_ = model;
        return model;
    }

    /**
     * Replaces the whole presence mask. Bits are name 0x01, address 0x02, model 0x04, count 0x08,
     * size 0x10 and version 0x20.
     */
    public static int setBitField(SmartStore$Dev dev, int bits) {
        dev.bitField0_ = bits;
        return bits;
    }

    public static Object modelField(SmartStore$Dev dev) {
        return dev.model_;
    }

    public static List endpointsField(SmartStore$Dev dev) {
        return dev.endpoints_;
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }
    
    private static final SmartStore$Dev defaultInstance = new SmartStore$Dev(true);

    static {
        // Among other defaults, gives endpoints_ the shared immutable empty list.
        defaultInstance.initFields();
    }

    public static SmartStore$Dev defaultInstance() {
        return defaultInstance;
    }
    
    @Override
    public SmartStore$Dev getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private SmartStore$Dev(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            // Records which repeated fields got a fresh list during this parse. It is kept apart
            // from bitField0_, so its 0x20 does not clash with version's presence bit 0x20.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 is field 1, length-delimited: 1 << 3 | 2.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            name_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            address_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            model_ = bs;
                            break;
                        }
                        // 32 is field 4 as a varint: 4 << 3 | 0.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            count_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            size_ = input.readInt32();
                            break;
                        }
                        // 50 is field 6, length-delimited: 6 << 3 | 2. Each occurrence appends one
                        // EPS, keeping wire order. The list is replaced on the first occurrence
                        // because the initial empty list cannot be added to.
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                endpoints_ = new ArrayList<SmartStore$EPS>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // Parses the nested message with the same registry; a failure inside
                            // it ends this parse too.
                            endpoints_.add(input.readMessage(SmartStore$EPS.PARSER, extensionRegistry));
                            break;
                        }
                        // 56 is field 7 as a varint: 7 << 3 | 0.
                        case 56: {
                            bitField0_ |= 0x00000020;
                            version_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if this parse allocated it; otherwise it is still the
                // shared empty list. This also runs on failure, so a partial message never exposes
                // a mutable list.
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    endpoints_ = Collections.unmodifiableList(endpoints_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    public static Parser<SmartStore$Dev> PARSER =
            new DevParser();
    
    @Override
    public Parser<SmartStore$Dev> getParserForType() {
        return PARSER;
    }
    
    private int bitField0_;
    private Object name_;
    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Lazy UTF-8 decoding. The String is cached only for valid UTF-8, so invalid bytes survive
     * re-serialization unchanged.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
    }
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object address_;
    public boolean hasAddress() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAddress() {
        Object ref = address_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                address_ = s;
            }
            return s;
        }
    }
    public ByteString getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            address_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private Object model_;
    public boolean hasModel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getModel() {
        Object ref = model_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                model_ = s;
            }
            return s;
        }
    }
    public ByteString getModelBytes() {
        Object ref = model_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            model_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    private int count_;
    public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCount() {
        return count_;
    }
    
    private int size_;
    public boolean hasSize() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getSize() {
        return size_;
    }
    
    private List<SmartStore$EPS> endpoints_;
    /**
     * Never null after parsing or default construction. It is unmodifiable when it comes from
     * parsing, but a list set through setEndpointsField is returned as given.
     */
    public List<SmartStore$EPS> getEndpointsList() {
        return endpoints_;
    }
    
    private int version_;
    public boolean hasVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getVersion() {
        return version_;
    }
    
    /**
     * Sets values only; the presence bits stay clear.
     */
    private void initFields() {
        name_ = "";
        address_ = "";
        model_ = "";
        count_ = 0;
        size_ = 0;
        endpoints_ = Collections.emptyList();
        version_ = 0;
    }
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
        // Fills the size memo, including each endpoint's own size, before anything is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getAddressBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getModelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, count_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, size_);
        }
        // Endpoints sit between field 5 and field 7 so the output stays in field-number order. An
        // empty list writes nothing.
        for (int i = 0; i < endpoints_.size(); i++) {
            output.writeMessage(6, endpoints_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(7, version_);
        }
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed. The value is cached after the first call, so fields must not
     * change after that.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getAddressBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getModelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, count_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, size_);
        }
        for (int i = 0; i < endpoints_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, endpoints_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(7, version_);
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
    
    public static DevBuilder newBuilder() {
        return DevBuilder.create();
    }

    @Override
    public DevBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DevBuilder newBuilderFrom(SmartStore$Dev prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public DevBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected DevBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        return new DevBuilder(parent, null);
    }
    
    /**
     * Throws any Throwable unchecked through erasure. The return type exists only so callers can
     * write "throw rethrowUnchecked(t)".
     */
    private static <T extends Throwable> RuntimeException
    rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SmartStore.getDevAccessorTable().ensureFieldAccessorsInitialized(
                SmartStore$Dev.class, DevBuilder.class);
    }
    
}
