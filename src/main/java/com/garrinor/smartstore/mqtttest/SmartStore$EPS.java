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
import unnamed.EPSParser;
import unnamed.EpsBuilder;
import unnamed.EpsOrBuilder;

/**
 * Immutable message with five string fields (numbers 1–5) and six int32 fields (numbers 6–11).
 * Each field's presence is one bit in bitField0_, from 0x1 for field 1 up to 0x400 for field 11.
 * Only fields whose bit is set are serialized.
 */
public final class SmartStore$EPS extends GeneratedMessage implements EpsOrBuilder
{
    public static Parser<SmartStore$EPS> PARSER;
    private static final SmartStore$EPS DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed. isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize fills it once and never clears it.
     */
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private final UnknownFieldSet unknownFields;
    
    /**
     * Public forwarding constructor so the parser in another package can reach the private parsing
     * constructor. The marker argument is ignored.
     */
    public SmartStore$EPS(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }
    
    /**
     * Public forwarding constructor for the builder's build path. The marker argument is ignored.
     */
    public SmartStore$EPS(final GeneratedMessage.Builder builder, final AccessMarker marker) {
        this(builder);
    }
    
    public static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
    
    // Direct field access used by the builder.
    public static int setSixthInt(final SmartStore$EPS eps, final int value) {
        // These setters bypass presence bits and the size cache. They are only sound while a
        // builder is still filling a new instance, before getSerializedSize has run; otherwise the
        // memoized size goes stale.
        eps.sixthInt$locked = value;
        return value;
    }
    
    public static Object setFirstString(final SmartStore$EPS eps, final Object value) {
        eps.firstString$locked = value;
        return value;
    }
    
    public static int setSeventhInt(final SmartStore$EPS eps, final int value) {
        eps.seventhInt$locked = value;
        return value;
    }
    
    /**
     * Returns the raw field, which may be a String or a ByteString, without decoding or caching.
     */
    public static Object rawFirstString(final SmartStore$EPS eps) {
        return eps.firstString$locked;
    }
    
    public static Object setSecondString(final SmartStore$EPS eps, final Object value) {
        eps.secondString$locked = value;
        return value;
    }
    
    public static int setEighthInt(final SmartStore$EPS eps, final int value) {
        eps.eighthInt$locked = value;
        return value;
    }
    
    public static Object rawSecondString(final SmartStore$EPS eps) {
        return eps.secondString$locked;
    }
    
    public static Object setThirdString(final SmartStore$EPS eps, final Object value) {
        eps.thirdString$locked = value;
        return value;
    }
    
    public static int setNinthInt(final SmartStore$EPS eps, final int value) {
        eps.ninthInt$locked = value;
        return value;
    }
    
    public static Object rawThirdString(final SmartStore$EPS eps) {
        return eps.thirdString$locked;
    }
    
    public static Object setFourthString(final SmartStore$EPS eps, final Object value) {
        eps.fourthString$locked = value;
        return value;
    }
    
    public static int setTenthInt(final SmartStore$EPS eps, final int value) {
        eps.tenthInt$locked = value;
        return value;
    }
    
    public static Object rawFourthString(final SmartStore$EPS eps) {
        return eps.fourthString$locked;
    }
    
    public static Object setFifthString(final SmartStore$EPS eps, final Object value) {
        eps.fifthString$locked = value;
        return value;
    }
    
    public static int setEleventhInt(final SmartStore$EPS eps, final int value) {
        eps.eleventhInt$locked = value;
        return value;
    }
    
    public static Object rawFifthString(final SmartStore$EPS eps) {
        return eps.fifthString$locked;
    }
    
    /**
     * Replaces the whole presence mask. A bit left clear makes writeTo skip that field even if a
     * value was stored.
     */
    public static int setBitField(final SmartStore$EPS eps, final int value) {
        eps.bitField0_ = value;
        return value;
    }
    
    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return newBuilderWithParent(builderParent);
    }
    
    private SmartStore$EPS(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Skips field defaults. The static initializer calls initFields on this instance to form the
     * default instance.
     */
    private SmartStore$EPS(final boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static SmartStore$EPS getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public SmartStore$EPS getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    private SmartStore$EPS(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Defaults are set first so that absent fields read as "" or 0 instead of null.
        this.initFields();
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1
                // length-delimited, 48 is field 6 varint, and 88 is field 11 varint.
                final int tag = codedInputStream.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The bytes are kept undecoded; UTF-8 decoding waits for the getter. The
                        // presence bit is set only after the read succeeds. A field repeated on
                        // the wire overwrites the earlier value.
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x1;
                        this.firstString$locked = byteString;
                        break;
                    }
                    case 18: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x2;
                        this.secondString$locked = byteString;
                        break;
                    }
                    case 26: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x4;
                        this.thirdString$locked = byteString;
                        break;
                    }
                    case 34: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x8;
                        this.fourthString$locked = byteString;
                        break;
                    }
                    case 42: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x10;
                        this.fifthString$locked = byteString;
                        break;
                    }
                    case 48:
                        // Unlike the string cases, the bit is set before reading. If readInt32
                        // throws, the unfinished message reports the field present with value 0.
                        this.bitField0_ |= 0x20;
                        this.sixthInt$locked = codedInputStream.readInt32();
                        break;
                    case 56:
                        this.bitField0_ |= 0x40;
                        this.seventhInt$locked = codedInputStream.readInt32();
                        break;
                    case 64:
                        this.bitField0_ |= 0x80;
                        this.eighthInt$locked = codedInputStream.readInt32();
                        break;
                    case 72:
                        this.bitField0_ |= 0x100;
                        this.ninthInt$locked = codedInputStream.readInt32();
                        break;
                    case 80:
                        this.bitField0_ |= 0x200;
                        this.tenthInt$locked = codedInputStream.readInt32();
                        break;
                    case 88:
                        this.bitField0_ |= 0x400;
                        this.eleventhInt$locked = codedInputStream.readInt32();
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields and written back out by
                        // writeTo. A false return, from an end-group tag, stops parsing.
                        if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Other I/O failures are rewrapped so that this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on failure too, so the unfinished message still carries the unknown fields read
            // so far.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection accessors to this class and its builder on first use.
        return SmartStore.getEpsFieldAccessorTable().ensureFieldAccessorsInitialized(SmartStore$EPS.class, EpsBuilder.class);
    }
    
    @Override
    public Parser<SmartStore$EPS> getParserForType() {
        return PARSER;
    }
    
    private Object firstString$locked;
    
    public boolean hasFirstString() {
        return (bitField0_ & 0x1) == 0x1;
    }
    
    /**
     * The field holds either a String or the raw ByteString from parsing. The decoded String
     * replaces the bytes only if they are valid UTF-8. Malformed input therefore keeps its
     * original bytes for re-serialization and is decoded again on every call.
     */
    public String getFirstString() {
        final Object firstString$locked = this.firstString$locked;
        if (firstString$locked instanceof String) {
            return (String)firstString$locked;
        }
        final ByteString byteString = (ByteString)firstString$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.firstString$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Encodes a cached String to UTF-8 and stores the bytes, so size computation and writeTo
     * encode only once. This getter and getFirstString can swap the cached form back and forth.
     */
    public ByteString getFirstStringBytes() {
        final Object firstString$locked = this.firstString$locked;
        if (firstString$locked instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)firstString$locked);
            this.firstString$locked = value;
            return value;
        }
        return (ByteString)firstString$locked;
    }
    
    private Object secondString$locked;
    
    public boolean hasSecondString() {
        return (bitField0_ & 0x2) == 0x2;
    }
    
    /**
     * Same caching rule as getFirstString.
     */
    public String getSecondString() {
        final Object secondString$locked = this.secondString$locked;
        if (secondString$locked instanceof String) {
            return (String)secondString$locked;
        }
        final ByteString byteString = (ByteString)secondString$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.secondString$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    public ByteString getSecondStringBytes() {
        final Object secondString$locked = this.secondString$locked;
        if (secondString$locked instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)secondString$locked);
            this.secondString$locked = value;
            return value;
        }
        return (ByteString)secondString$locked;
    }
    
    private Object thirdString$locked;
    
    public boolean hasThirdString() {
        return (bitField0_ & 0x4) == 0x4;
    }
    
    /**
     * Same caching rule as getFirstString.
     */
    public String getThirdString() {
        final Object thirdString$locked = this.thirdString$locked;
        if (thirdString$locked instanceof String) {
            return (String)thirdString$locked;
        }
        final ByteString byteString = (ByteString)thirdString$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.thirdString$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    public ByteString getThirdStringBytes() {
        final Object thirdString$locked = this.thirdString$locked;
        if (thirdString$locked instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)thirdString$locked);
            this.thirdString$locked = value;
            return value;
        }
        return (ByteString)thirdString$locked;
    }
    
    private Object fourthString$locked;
    
    public boolean hasFourthString() {
        return (bitField0_ & 0x8) == 0x8;
    }
    
    public String getFourthString() {
        final Object fourthString$locked = this.fourthString$locked;
        if (fourthString$locked instanceof String) {
            return (String)fourthString$locked;
        }
        final ByteString byteString = (ByteString)fourthString$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.fourthString$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    public ByteString getFourthStringBytes() {
        final Object fourthString$locked = this.fourthString$locked;
        if (fourthString$locked instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)fourthString$locked);
            this.fourthString$locked = value;
            return value;
        }
        return (ByteString)fourthString$locked;
    }
    
    private Object fifthString$locked;
    
    public boolean hasFifthString() {
        return (bitField0_ & 0x10) == 0x10;
    }
    
    public String getFifthString() {
        final Object fifthString$locked = this.fifthString$locked;
        if (fifthString$locked instanceof String) {
            return (String)fifthString$locked;
        }
        final ByteString byteString = (ByteString)fifthString$locked;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.fifthString$locked = stringUtf8;
        }
        return stringUtf8;
    }
    
    public ByteString getFifthStringBytes() {
        final Object fifthString$locked = this.fifthString$locked;
        if (fifthString$locked instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)fifthString$locked);
            this.fifthString$locked = value;
            return value;
        }
        return (ByteString)fifthString$locked;
    }
    
    private int sixthInt$locked;
    
    public boolean hasSixthInt() {
        return (bitField0_ & 0x20) == 0x20;
    }
    
    public int getSixthInt() {
        return sixthInt$locked;
    }
    
    private int seventhInt$locked;
    
    public boolean hasSeventhInt() {
        return (bitField0_ & 0x40) == 0x40;
    }
    
    public int getSeventhInt() {
        return seventhInt$locked;
    }
    
    private int eighthInt$locked;
    
    public boolean hasEighthInt() {
        return (bitField0_ & 0x80) == 0x80;
    }
    
    public int getEighthInt() {
        return eighthInt$locked;
    }
    
    private int ninthInt$locked;
    
    public boolean hasNinthInt() {
        return (bitField0_ & 0x100) == 0x100;
    }
    
    public int getNinthInt() {
        return ninthInt$locked;
    }
    
    private int tenthInt$locked;
    
    public boolean hasTenthInt() {
        return (bitField0_ & 0x200) == 0x200;
    }
    
    public int getTenthInt() {
        return tenthInt$locked;
    }
    
    private int eleventhInt$locked;
    
    public boolean hasEleventhInt() {
        return (bitField0_ & 0x400) == 0x400;
    }
    
    public int getEleventhInt() {
        return eleventhInt$locked;
    }
    
    private void initFields() {
        this.firstString$locked = "";
        this.secondString$locked = "";
        this.thirdString$locked = "";
        this.fourthString$locked = "";
        this.fifthString$locked = "";
        this.sixthInt$locked = 0;
        this.seventhInt$locked = 0;
        this.eighthInt$locked = 0;
        this.ninthInt$locked = 0;
        this.tenthInt$locked = 0;
        this.eleventhInt$locked = 0;
    }
    
    /**
     * No field is required, so the unknown state (-1) resolves to true and is cached as 1. A
     * stored 0 would yield false.
     */
    @Override
    public final boolean isInitialized() {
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
        // Computing the size first turns each present String field into a cached ByteString, so
        // the writes below reuse those bytes.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getFirstStringBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getSecondStringBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getThirdStringBytes());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeBytes(4, this.getFourthStringBytes());
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeBytes(5, this.getFifthStringBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            // int32 is written as a varint. A negative value takes 10 bytes because it is
            // sign-extended to 64 bits.
            codedOutputStream.writeInt32(6, this.sixthInt$locked);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeInt32(7, this.seventhInt$locked);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeInt32(8, this.eighthInt$locked);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.writeInt32(9, this.ninthInt$locked);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            codedOutputStream.writeInt32(10, this.tenthInt$locked);
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            codedOutputStream.writeInt32(11, this.eleventhInt$locked);
        }
        // Unknown fields follow the known ones, so data from fields this class does not define
        // survives a round trip.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    @Override
    public int getSerializedSize() {
        // The cache is valid only because fields do not change after construction.
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // Example: "abc" in field 1 costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getFirstStringBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, this.getSecondStringBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(3, this.getThirdStringBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(4, this.getFourthStringBytes());
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(5, this.getFifthStringBytes());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                // Example: field 6 holding 300 costs 1 tag byte + 2 varint bytes = 3. Holding -1,
                // it costs 1 + 10 = 11.
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(6, this.sixthInt$locked);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(7, this.seventhInt$locked);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(8, this.eighthInt$locked);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(9, this.ninthInt$locked);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(10, this.tenthInt$locked);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                memoizedSerializedSize += CodedOutputStream.computeInt32Size(11, this.eleventhInt$locked);
            }
            memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }
    
    public static EpsBuilder newBuilder() {
        return EpsBuilder.newBuilder();
    }
    
    @Override
    public EpsBuilder newBuilderForType() {
        return newBuilder();
    }
    
    public static EpsBuilder newBuilderFrom(final SmartStore$EPS smartStore$EPS) {
        // Starts from an empty builder and merges this message into it.
        return newBuilder().mergeEps(smartStore$EPS);
    }
    
    @Override
    public EpsBuilder toBuilder() {
        return newBuilderFrom(this);
    }
    
    protected EpsBuilder newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent) {
        return new EpsBuilder(builderParent, null);
    }
    
    static {
        // PARSER is assigned before DEFAULT_INSTANCE is built. The default instance has no
        // presence bits set and every field at "" or 0.
        SmartStore$EPS.PARSER = new EPSParser();
        (DEFAULT_INSTANCE = new SmartStore$EPS(true)).initFields();
    }
}
