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

import unnamed.ActionBuilder;
import unnamed.ActionOrBuilder;
import unnamed.ActionParser;
import unnamed.SmartStoreDescriptorAssigner;

public final class SmartStore$Action extends GeneratedMessage implements
		ActionOrBuilder {
	public static Parser<SmartStore$Action> PARSER = new ActionParser();
	private static final SmartStore$Action defaultInstance = new SmartStore$Action(true);
	private final UnknownFieldSet unknownFields;
	private int bitField;
	private int acttype;
	private Object objectid;
	private Object ep;
	private Object para1;
	private Object para3;
	private Object para2;
	/**
	 * A value of -1 means not yet computed. For isInitialized, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		// The noInit constructor skips initFields, so the default instance needs this call.
		// Without it, the string fields would be null.
		defaultInstance.initFields();
	}

	// The extra parameter only selects this public constructor for the parser.
	public SmartStore$Action(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry,
			SmartStoreDescriptorAssigner marker)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	// The extra parameter only selects this public constructor for the builder.
	public SmartStore$Action(GeneratedMessage.Builder<?> builder,
			SmartStoreDescriptorAssigner marker) {
		this(builder);
	}

	/**
	 * These static setters let the builder fill a new instance. Values changed after
	 * getSerializedSize has run are not reflected in the memoized size.
	 */
	public static int setActtype(SmartStore$Action action, int acttype) {
		action.acttype = acttype;
		return acttype;
	}

	public static Object setObjectid(SmartStore$Action action, Object objectid) {
		action.objectid = objectid;
		return objectid;
	}

	/**
	 * This replaces the whole presence mask rather than ORing into it.
	 */
	public static int setBitField(SmartStore$Action action, int bitField) {
		action.bitField = bitField;
		return bitField;
	}

	public static Object getObjectidRef(SmartStore$Action action) {
		return action.objectid;
	}

	public static Object setEp(SmartStore$Action action, Object ep) {
		action.ep = ep;
		return ep;
	}

	public static Object getEpRef(SmartStore$Action action) {
		return action.ep;
	}

	public static Object setPara1(SmartStore$Action action, Object para1) {
		action.para1 = para1;
		return para1;
	}

	public static Object getPara1Ref(SmartStore$Action action) {
		return action.para1;
	}

	public static Object setPara2(SmartStore$Action action, Object para2) {
		action.para2 = para2;
		return para2;
	}

	public static Object getPara2Ref(SmartStore$Action action) {
		return action.para2;
	}

	public static Object setPara3(SmartStore$Action action, Object para3) {
		action.para3 = para3;
		return para3;
	}

	public static Object getPara3Ref(SmartStore$Action action) {
		return action.para3;
	}

	public static boolean isAlwaysUseFieldBuilders() {
		return alwaysUseFieldBuilders;
	}

	protected Message.Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return newBuilder(parent);
	}

	private SmartStore$Action(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private SmartStore$Action(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static SmartStore$Action getDefaultInstance() {
		return defaultInstance;
	}

	public SmartStore$Action getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private SmartStore$Action(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				// A tag is the field number shifted left by three, ORed with the wire type. For
				// example, 8 is field 1 as a varint, and 18 is field 2 as length-delimited (2 << 3
				// | 2). Tag 0 marks the end of input.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				case 8:
					this.bitField |= 1;
					this.acttype = input.readInt32();
					break;
				case 18:
					// String fields keep the raw bytes here. They are decoded only when a getter
					// asks for a String.
					ByteString bs = input.readBytes();
					this.bitField |= 2;
					this.objectid = bs;
					break;
				case 26:
					bs = input.readBytes();
					this.bitField |= 4;
					this.ep = bs;
					break;
				case 34:
					bs = input.readBytes();
					this.bitField |= 8;
					this.para1 = bs;
					break;
				case 42:
					bs = input.readBytes();
					this.bitField |= 16;
					this.para2 = bs;
					break;
				case 50:
					bs = input.readBytes();
					this.bitField |= 32;
					this.para3 = bs;
					break;
				default:
					// Unrecognised tags are kept in unknownFields and written back out by writeTo.
					// A false return ends the loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly parsed message goes with the exception, so a caller can still look at the
			// fields read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs on success and on failure, so unknownFields is never left unassigned, even
			// when parsing stops early.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// The accessor names are listed in SmartStore, in field-number order, and are bound to
		// this class on first use.
		return SmartStore.getActionAccessorTable().ensureFieldAccessorsInitialized(
						SmartStore$Action.class, ActionBuilder.class);
	}

	public Parser<SmartStore$Action> getParserForType() {
		return PARSER;
	}

	public boolean hasActtype() {
		// Each optional field has one presence bit: acttype 0x1, objectid 0x2, ep 0x4, para1 0x8,
		// para2 0x10, para3 0x20. A field that was never set reads as its initFields default.
		return (this.bitField & 0x1) == 1;
	}

	public int getActtype() {
		return this.acttype;
	}

	public boolean hasObjectid() {
		return (this.bitField & 0x2) == 2;
	}

	public String getObjectid() {
		Object ref = this.objectid;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;

		String s = bs.toStringUtf8();
		// The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
		// bytes stay, so they serialize unchanged.
		if (bs.isValidUtf8())
			this.objectid = s;
		return s;
	}

	public ByteString getObjectidBytes() {
		Object ref = this.objectid;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			// The encoded form replaces the cached String, so repeated serialization does not
			// encode it again.
			this.objectid = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasEp() {
		return (this.bitField & 0x4) == 4;
	}

	public String getEp() {
		Object ref = this.ep;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;

		String s = bs.toStringUtf8();
		if (bs.isValidUtf8())
			this.ep = s;
		return s;
	}

	public ByteString getEpBytes() {
		Object ref = this.ep;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.ep = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasPara1() {
		return (this.bitField & 0x8) == 8;
	}

	public String getPara1() {
		Object ref = this.para1;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;

		String s = bs.toStringUtf8();
		if (bs.isValidUtf8())
			this.para1 = s;
		return s;
	}

	public ByteString getPara1Bytes() {
		Object ref = this.para1;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.para1 = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasPara2() {
		return (this.bitField & 0x10) == 16;
	}

	public String getPara2() {
		Object ref = this.para2;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;

		String s = bs.toStringUtf8();
		if (bs.isValidUtf8())
			this.para2 = s;
		return s;
	}

	public ByteString getPara2Bytes() {
		Object ref = this.para2;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.para2 = b;
			return b;
		}
		return (ByteString) ref;
	}

	public boolean hasPara3() {
		return (this.bitField & 0x20) == 32;
	}

	public String getPara3() {
		Object ref = this.para3;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;

		String s = bs.toStringUtf8();
		if (bs.isValidUtf8())
			this.para3 = s;
		return s;
	}

	public ByteString getPara3Bytes() {
		Object ref = this.para3;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);

			this.para3 = b;
			return b;
		}
		return (ByteString) ref;
	}

	private void initFields() {
		this.acttype = 0;
		this.objectid = "";
		this.ep = "";
		this.para1 = "";
		this.para2 = "";
		this.para3 = "";
	}

	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// Every field is optional, so this message is always initialized.
		this.memoizedIsInitialized = 1;

		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// This computes and memoizes the size before any bytes are written.
		getSerializedSize();
		// Only fields whose presence bit is set are written. A set field equal to its default is
		// still written.
		if ((this.bitField & 0x1) == 1)
			output.writeInt32(1, this.acttype);
		if ((this.bitField & 0x2) == 2)
			output.writeBytes(2, getObjectidBytes());
		if ((this.bitField & 0x4) == 4)
			output.writeBytes(3, getEpBytes());
		if ((this.bitField & 0x8) == 8)
			output.writeBytes(4, getPara1Bytes());
		if ((this.bitField & 0x10) == 16)
			output.writeBytes(5, getPara2Bytes());
		if ((this.bitField & 0x20) == 32)
			output.writeBytes(6, getPara3Bytes());
		getUnknownFields().writeTo(output);
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField & 0x1) == 1)
			size += CodedOutputStream.computeInt32Size(1, this.acttype);
		if ((this.bitField & 0x2) == 2)
			size += CodedOutputStream.computeBytesSize(2, getObjectidBytes());
		if ((this.bitField & 0x4) == 4)
			size += CodedOutputStream.computeBytesSize(3, getEpBytes());
		if ((this.bitField & 0x8) == 8)
			size += CodedOutputStream.computeBytesSize(4, getPara1Bytes());
		if ((this.bitField & 0x10) == 16)
			size += CodedOutputStream.computeBytesSize(5, getPara2Bytes());
		if ((this.bitField & 0x20) == 32)
			size += CodedOutputStream.computeBytesSize(6, getPara3Bytes());
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static ActionBuilder newBuilder() {
		return ActionBuilder.create();
	}

	public ActionBuilder newBuilderForType() {
		return newBuilder();
	}

	public static ActionBuilder newBuilder(SmartStore$Action prototype) {
		return newBuilder().mergeAction(prototype);
	}

	public ActionBuilder toBuilder() {
		return newBuilder(this);
	}

	protected ActionBuilder newBuilder(
			GeneratedMessage.BuilderParent parent) {
		// Null fills the marker parameter and only selects the constructor.
		return new ActionBuilder(parent, null);
	}

}
