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

import unnamed.SmartStoreDescriptorAssigner;
import unnamed.DevInfoParser;
import unnamed.DevInfoBuilder;
import unnamed.DevInfoOrBuilder;

public  final class SmartStore$DevInfo extends
			GeneratedMessage implements DevInfoOrBuilder {
		// Use SmartStore$DevInfo.newBuilder() to construct.
		private SmartStore$DevInfo(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// The unknown fields are taken from the builder, so fields unrecognised while building
			// are carried into the message.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Skips the builder path. The static initialiser calls initFields on the result.
		 */
		private SmartStore$DevInfo(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		// Used by the parser and builder classes.
		public SmartStore$DevInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
				SmartStoreDescriptorAssigner marker) throws InvalidProtocolBufferException {
			this(input, extensionRegistry);
		}

		/**
		 * The marker parameter is unused. It only distinguishes this overload so other classes can
		 * reach the private builder constructor.
		 */
		public SmartStore$DevInfo(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner marker) {
			this(builder);
		}

		// Field accessors used by the builder class.
		public static int setBitField0(SmartStore$DevInfo info, int bitField0) {
			info.bitField0_ = bitField0;
			return bitField0;
		}

		/**
		 * Stores the value without touching bitField0_, so presence must be set separately through
		 * setBitField0.
		 */
		public static Object setFirstValue(SmartStore$DevInfo info, Object value) {
			info.firstValue_ = value;
			return value;
		}

		public static Object firstValueOf(SmartStore$DevInfo info) {
			return info.firstValue_;
		}

		public static Object setSecondValue(SmartStore$DevInfo info, Object value) {
			info.secondValue_ = value;
			return value;
		}

		public static Object secondValueOf(SmartStore$DevInfo info) {
			return info.secondValue_;
		}

		public static Object setThirdValue(SmartStore$DevInfo info, Object value) {
			info.thirdValue_ = value;
			return value;
		}

		public static Object thirdValueOf(SmartStore$DevInfo info) {
			return info.thirdValue_;
		}

		public static Object setFourthValue(SmartStore$DevInfo info, Object value) {
			info.fourthValue_ = value;
			return value;
		}

		public static Object fourthValueOf(SmartStore$DevInfo info) {
			return info.fourthValue_;
		}

		public static Object setFifthValue(SmartStore$DevInfo info, Object value) {
			info.fifthValue_ = value;
			return value;
		}

		public static Object fifthValueOf(SmartStore$DevInfo info) {
			return info.fifthValue_;
		}

		public static Object setSixthValue(SmartStore$DevInfo info, Object value) {
			info.sixthValue_ = value;
			return value;
		}

		public static Object sixthValueOf(SmartStore$DevInfo info) {
			return info.sixthValue_;
		}

		public static Object setSeventhValue(SmartStore$DevInfo info, Object value) {
			info.seventhValue_ = value;
			return value;
		}

		public static Object seventhValueOf(SmartStore$DevInfo info) {
			return info.seventhValue_;
		}

		public static boolean isAlwaysUseFieldBuilders() {
			return alwaysUseFieldBuilders;
		}

		private static final SmartStore$DevInfo defaultInstance;

		public static SmartStore$DevInfo getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public SmartStore$DevInfo getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private SmartStore$DevInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Fields start as "" so any field absent from the input reads as empty rather than
			// null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// Each tag is (field number << 3) | 2, the length-delimited wire type, so 10
					// is field 1 and 58 is field 7. Tag 0 means end of input.
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// parseUnknownField returns false on an end-group tag, which also ends
						// this message. Any other unrecognised field is kept in unknownFields so
						// it is written back out unchanged.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						firstValue_ = input.readBytes();
						bitField0_ |= 0x00000001;
						break;
					}
					case 18: {
						secondValue_ = input.readBytes();
						bitField0_ |= 0x00000002;
						break;
					}
					case 26: {
						thirdValue_ = input.readBytes();
						bitField0_ |= 0x00000004;
						break;
					}
					case 34: {
						fourthValue_ = input.readBytes();
						bitField0_ |= 0x00000008;
						break;
					}
					case 42: {
						fifthValue_ = input.readBytes();
						bitField0_ |= 0x00000010;
						break;
					}
					case 50: {
						sixthValue_ = input.readBytes();
						bitField0_ |= 0x00000020;
						break;
					}
					case 58: {
						seventhValue_ = input.readBytes();
						bitField0_ |= 0x00000040;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached so callers can inspect what was parsed
				// before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O errors are rewrapped so every parse failure surfaces as
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs on failure too, so the partial message handed to setUnfinishedMessage
				// still carries the unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return SmartStore.getDevInfoFieldAccessorTable()
					.ensureFieldAccessorsInitialized(SmartStore$DevInfo.class, DevInfoBuilder.class);
		}

		public static Parser<SmartStore$DevInfo> PARSER = new DevInfoParser();

		@Override
		public Parser<SmartStore$DevInfo> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// string field 1
		private Object firstValue_;

		public boolean hasFirstValue() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public ByteString getFirstValueBytes() {
			Object ref = firstValue_;
			if (ref instanceof String) {
				// The UTF-8 encoding is cached in place of the String so later serialisation does
				// not encode it again.
				ByteString b = ByteString.copyFromUtf8((String) ref);
				firstValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 2
		private Object secondValue_;

		public boolean hasSecondValue() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public ByteString getSecondValueBytes() {
			Object ref = secondValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				secondValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 3
		private Object thirdValue_;

		public boolean hasThirdValue() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public ByteString getThirdValueBytes() {
			Object ref = thirdValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				thirdValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 4
		private Object fourthValue_;

		public boolean hasFourthValue() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public ByteString getFourthValueBytes() {
			Object ref = fourthValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				fourthValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 5
		private Object fifthValue_;

		public boolean hasFifthValue() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getFifthValue() {
			Object ref = fifthValue_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				// The field holds either a String or a ByteString. The decoded String replaces the
				// bytes only when they are valid UTF-8, so invalid input keeps its raw bytes and
				// is decoded again on each call.
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					fifthValue_ = s;
				}
				return s;
			}
		}

		public ByteString getFifthValueBytes() {
			Object ref = fifthValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				fifthValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 6
		private Object sixthValue_;

		public boolean hasSixthValue() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public ByteString getSixthValueBytes() {
			Object ref = sixthValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				sixthValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// string field 7
		private Object seventhValue_;

		public boolean hasSeventhValue() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getSeventhValue() {
			Object ref = seventhValue_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					seventhValue_ = s;
				}
				return s;
			}
		}

		public ByteString getSeventhValueBytes() {
			Object ref = seventhValue_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				seventhValue_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			firstValue_ = "";
			secondValue_ = "";
			thirdValue_ = "";
			fourthValue_ = "";
			fifthValue_ = "";
			sixthValue_ = "";
			seventhValue_ = "";
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			// There are no required fields, so the check always succeeds. The result is cached as
			// 1.
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first fills memoizedSerializedSize before any bytes are written.
			getSerializedSize();
			// Bit n-1 of bitField0_ marks field n as present. Only present fields are written, so
			// a field set to "" but marked present is still written, while an unmarked field is
			// skipped.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getFirstValueBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getSecondValueBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getThirdValueBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getFourthValueBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getFifthValueBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getSixthValueBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getSeventhValueBytes());
			}
			// Unknown fields go after all known fields, in the order they were read.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. The cached size is never reset, so it assumes the fields
			// do not change after the first call.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeBytesSize(1, getFirstValueBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeBytesSize(2, getSecondValueBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeBytesSize(3, getThirdValueBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeBytesSize(4, getFourthValueBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeBytesSize(5, getFifthValueBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeBytesSize(6, getSixthValueBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeBytesSize(7, getSeventhValueBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static DevInfoBuilder newBuilder() {
			return DevInfoBuilder.create();
		}

		@Override
		public DevInfoBuilder newBuilderForType() {
			return newBuilder();
		}

		public static DevInfoBuilder newBuilder(SmartStore$DevInfo prototype) {
			return newBuilder().mergeDevInfo(prototype);
		}

		@Override
		public DevInfoBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Message.Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			return newBuilderForParent(parent);
		}

		protected DevInfoBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
			return new DevInfoBuilder(parent, null);
		}

		static {
			defaultInstance = new SmartStore$DevInfo(true);
			// Without this, every field of the default instance would be null, and getFifthValue
			// or getSeventhValue would throw NullPointerException on it.
			defaultInstance.initFields();
		}
	}
