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

import unnamed.AccessMarker;
import unnamed.IpcBuilder;
import unnamed.IpcOrBuilder;
import unnamed.IpcParser;

/**
 * Immutable message with one string field, number 1, whose presence is bit 0x1 of bitField0_.
 */
public final class SmartStore$IPC extends GeneratedMessage implements IpcOrBuilder
{
    public static Parser<SmartStore$IPC> PARSER;
    private static final SmartStore$IPC DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private Object stringValue$locked;
    private final UnknownFieldSet unknownFields;
    
    /**
     * Public forwarding constructor so the parser in another package can reach the private parsing
     * constructor. The marker argument is ignored.
     */
    public SmartStore$IPC(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }
    
    public SmartStore$IPC(final GeneratedMessage.Builder builder, final AccessMarker marker) {
        this(builder);
    }
    
    // Direct field access used by the builder.
    public static int setBitField(final SmartStore$IPC ipc, final int value) {
        // These setters bypass the size cache. They are only sound while a builder fills a fresh
        // instance, before getSerializedSize runs.
        ipc.bitField0_ = value;
        return value;
    }
    
    public static Object setStringValue(final SmartStore$IPC ipc, final Object value) {
        ipc.stringValue$locked = value;
        return value;
    }
    
    public static Object rawStringValue(final SmartStore$IPC ipc) {
        return ipc.stringValue$locked;
    }
    
    public static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
    
    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return newBuilderWithParent(builderParent);
    }
    
    private SmartStore$IPC(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    
    private SmartStore$IPC(final boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static SmartStore$IPC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public SmartStore$IPC getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    private SmartStore$IPC(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Sets the default first so an absent field reads as "" rather than null.
        this.initFields();
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Tag 10 is field 1 with wire type 2
                // (length-delimited).
                final int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Bytes stay undecoded until getStringValue. The bit is set only after the
                        // read succeeds. A repeated occurrence overwrites the earlier one.
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x1;
                        this.stringValue$locked = byteString;
                        break;
                    }
                    default:
                        // Other tags go to unknownFields. A false return, from an end-group tag,
                        // stops parsing.
                        if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on failure too, so the unfinished message attached to the exception keeps its
            // unknown fields.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SmartStore.getIpcFieldAccessorTable().ensureFieldAccessorsInitialized(SmartStore$IPC.class, IpcBuilder.class);
    }
    
    @Override
    public Parser<SmartStore$IPC> getParserForType() {
        return PARSER;
    }
    
    public boolean hasStringValue() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * Caches the decoded String only if the bytes are valid UTF-8. Otherwise the original bytes
     * are kept and decoded again on each call.
     */
    public String getStringValue() {
        final Object stringValue$locked = this.stringValue$locked;
        if (stringValue$locked instanceof String) {
            return (String)stringValue$locked;
        }
        final ByteString byteString = (ByteString)stringValue$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.stringValue$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    public ByteString getStringValueBytes() {
        final Object stringValue$locked = this.stringValue$locked;
        if (stringValue$locked instanceof String) {
            // Stores the encoded bytes so size computation and writeTo encode only once.
            final ByteString value = ByteString.copyFromUtf8((String)stringValue$locked);
            this.stringValue$locked = value;
            return value;
        }
        return (ByteString)stringValue$locked;
    }
    
    private void initFields() {
        this.stringValue$locked = "";
    }
    
    @Override
    public final boolean isInitialized() {
        // No required fields, so -1 resolves to true and is cached as 1.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean memoizedIsInitialized2 = true;
        if (memoizedIsInitialized != 1) {
            if (memoizedIsInitialized == 0) {
                memoizedIsInitialized2 = false;
            }
            else {
                this.memoizedIsInitialized = 1;
            }
        }
        return memoizedIsInitialized2;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first caches the field's ByteString for the write below.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getStringValueBytes());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    @Override
    public int getSerializedSize() {
        int n2;
        // -1 means not computed. Example: "hi" costs 1 tag byte + 1 length byte + 2 data bytes =
        // 4, plus any unknown fields.
        final int n = (n2 = this.memoizedSerializedSize);
        if (n == -1) {
            n2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                n2 = 0 + CodedOutputStream.computeBytesSize(1, this.getStringValueBytes());
            }
            n2 += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = n2;
        }
        return n2;
    }
    
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }
    
    public static IpcBuilder newBuilder() {
        return IpcBuilder.newBuilder();
    }
    
    @Override
    public IpcBuilder newBuilderForType() {
        return newBuilder();
    }
    
    public static IpcBuilder newBuilderFrom(final SmartStore$IPC smartStore$IPC) {
        return newBuilder().mergeIpc(smartStore$IPC);
    }
    
    @Override
    public IpcBuilder toBuilder() {
        return newBuilderFrom(this);
    }
    
    protected IpcBuilder newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent) {
        return new IpcBuilder(builderParent, null);
    }
    
    static {
        // PARSER is assigned before the default instance, whose field is "" with its presence bit
        // clear.
        SmartStore$IPC.PARSER = new IpcParser();
        (DEFAULT_INSTANCE = new SmartStore$IPC(true)).initFields();
    }
}
