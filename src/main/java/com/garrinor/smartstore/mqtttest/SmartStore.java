package com.garrinor.smartstore.mqtttest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Descriptors.FileDescriptor;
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
import java.util.Map;
import unnamed.AccessMarker;
import unnamed.ActionBuilder;
import unnamed.ActionOrBuilder;
import unnamed.ActionParser;
import unnamed.ConditionBuilder;
import unnamed.ConditionOrBuilder;
import unnamed.ConditionParser;
import unnamed.DevBuilder;
import unnamed.DevInfoBuilder;
import unnamed.DevInfoOrBuilder;
import unnamed.DevInfoParser;
import unnamed.DevOrBuilder;
import unnamed.DevParser;
import unnamed.EPSParser;
import unnamed.EpsBuilder;
import unnamed.EpsOrBuilder;
import unnamed.IpcBuilder;
import unnamed.IpcOrBuilder;
import unnamed.IpcParser;
import unnamed.LinkBuilder;
import unnamed.LinkOrBuilder;
import unnamed.LinkParser;
import unnamed.SSMsgBuilder;
import unnamed.SceneBuilder;
import unnamed.SceneOrBuilder;
import unnamed.SceneParser;
import unnamed.SmartStoreDescriptorAssigner;
import unnamed.SsMsgOrBuilder;
import unnamed.SsMsgParser;


public final class SmartStore {
	private static FileDescriptor descriptor;
	private static final Descriptor ssMsgDescriptor;
	private static GeneratedMessage.FieldAccessorTable ssMsgAccessorTable;
	private static final Descriptor ipcDescriptor;
	private static GeneratedMessage.FieldAccessorTable ipcAccessorTable;
	private static final Descriptor linkDescriptor;
	private static GeneratedMessage.FieldAccessorTable linkAccessorTable;
	private static final Descriptor conditionDescriptor;
	private static GeneratedMessage.FieldAccessorTable conditionAccessorTable;
	private static final Descriptor sceneDescriptor;
	private static GeneratedMessage.FieldAccessorTable sceneAccessorTable;
	private static final Descriptor actionDescriptor;
	private static GeneratedMessage.FieldAccessorTable actionAccessorTable;
	private static final Descriptor devDescriptor;
	private static GeneratedMessage.FieldAccessorTable devAccessorTable;
	private static final Descriptor devInfoDescriptor;
	private static GeneratedMessage.FieldAccessorTable devInfoAccessorTable;
	private static final Descriptor epsDescriptor;
	private static GeneratedMessage.FieldAccessorTable epsAccessorTable;

	public static FileDescriptor setDescriptor(FileDescriptor fileDescriptor) {
		SmartStore.descriptor = fileDescriptor;
		return fileDescriptor;
	}

	public static Descriptor getSsMsgDescriptor() {
		return ssMsgDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getSsMsgAccessorTable() {
		return ssMsgAccessorTable;
	}

	public static Descriptor getIpcDescriptor() {
		return ipcDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getIpcAccessorTable() {
		return ipcAccessorTable;
	}

	public static Descriptor getLinkDescriptor() {
		return linkDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getLinkAccessorTable() {
		return linkAccessorTable;
	}

	public static Descriptor getConditionDescriptor() {
		return conditionDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getConditionAccessorTable() {
		return conditionAccessorTable;
	}

	public static Descriptor getSceneDescriptor() {
		return sceneDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getSceneAccessorTable() {
		return sceneAccessorTable;
	}

	public static Descriptor getActionDescriptor() {
		return actionDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getActionAccessorTable() {
		return actionAccessorTable;
	}

	public static Descriptor getDevDescriptor() {
		return devDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getDevAccessorTable() {
		return devAccessorTable;
	}

	public static Descriptor getDevInfoDescriptor() {
		return devInfoDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getDevInfoAccessorTable() {
		return devInfoAccessorTable;
	}

	public static Descriptor getEpsDescriptor() {
		return epsDescriptor;
	}

	public static GeneratedMessage.FieldAccessorTable getEpsAccessorTable() {
		return epsAccessorTable;
	}

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * The message classes lack the accessor names that the FieldAccessorTable looks up by
	 * reflection, so their field reflection (getAllFields, hasField, getField: what toString, equals,
	 * hashCode and the missing-field report of build() use) reads a DynamicMessage parsed from the
	 * message's own bytes. Message-typed values come back as DynamicMessage.
	 */
	static DynamicMessage fieldsOf(Message message) {
		try {
			return DynamicMessage.newBuilder(message.getDescriptorForType())
					.mergeFrom(message.toByteString()).buildPartial();
		} catch (InvalidProtocolBufferException e) {
			throw new IllegalStateException(e);
		}
	}

	static {
		String[] descriptorData = { "\n\u0010SmartStore.proto\"\u00f4\u0005\n\u0005SSMsg\u0012\u000f\n\u0007"
				+ "msgtype\u0018\u0001 \u0002(\u0005\u0012\u000e\n\u0006result\u0018\u0002"
				+ " \u0001(\u0005\u0012\u0019\n\u0007devinfo\u0018\u0003 \u0001(\u000b2\b.D"
				+ "evInfo\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006status"
				+ "\u0018\u0005 \u0001(\u0005\u0012\u0015\n\u0007devlist\u0018\u0006 \u0003(\u000b2\u0004"
				+ ".Dev\u0012\u0010\n\bnwk_addr\u0018\u0007 \u0001(\t\u0012\n\n\u0002ep\u0018"
				+ "\b \u0001(\t\u0012\u000e\n\u0006on_off\u0018\t \u0001(\u0005\u0012\u0011\n"
				+ "\u0003dev\u0018\n \u0001(\u000b2\u0004.Dev\u0012\u0011\n\tdate_time\u0018"
				+ "\u000b \u0001(\u0005\u0012\u000f\n\u0007ep_name\u0018\f \u0001(\t\u0012\u000b"
				+ "\n\u0003arm\u0018\r \u0001(\u0005\u0012\u000e\n\u0006w_mode\u0018\u000e "
				+ "\u0001(\u0005\u0012\f\n\u0004ieee\u0018\u000f \u0001(\t\u0012\u0011\n\td"
				+ "evice_id\u0018\u0010 \u0001(\t\u0012\u0011\n\tzone_type\u0018\u0011 "
				+ "\u0001(\t\u0012\u000e\n\u0006online\u0018\u0012 \u0001(\u0005\u0012\u0012"
				+ "\n\nprofile_id\u0018\u0013 \u0001(\t\u0012\u0011\n\twduration\u0018\u0014"
				+ " \u0001(\u0005\u0012\u0013\n\u000bneed_reboot\u0018\u0015 \u0001(\u0005"
				+ "\u0012\u000f\n\u0007version\u0018\u0016 \u0001(\t\u0012\f\n\u0004temp\u0018"
				+ "\u0017 \u0001(\u0005\u0012\u000b\n\u0003hum\u0018\u0018 \u0001(\u0005\u0012"
				+ "\u000b\n\u0003url\u0018\u0019 \u0001(\t\u0012\u000b\n\u0003md5\u0018\u001a"
				+ " \u0001(\t\u0012\u0011\n\tquietmode\u0018\u001b \u0001(\u0005\u0012\u000e"
				+ "\n\u0006sw_ver\u0018\u001c \u0001(\t\u0012\u0015\n\rlatest_sw_ver\u0018\u001d"
				+ " \u0001(\t\u0012\u000f\n\u0007subtype\u0018\u001e \u0001(\u0005\u0012\u0019\n"
				+ "\tscenelist\u0018\u001f \u0003(\u000b2\u0006.Scene\u0012\n\n\u0002id\u0018"
				+ "  \u0001(\u0005\u0012\u001b\n\nactionlist\u0018! \u0003(\u000b2\u0007.Action\u0012"
				+ "\u0017\n\blinklist\u0018\" \u0003(\u000b2\u0005.Link\u0012\u000e\n\u0006enable\u0018"
				+ "# \u0001(\u0005\u0012\u001d\n\tcondition\u0018$ \u0001(\u000b2\n.Condition"
				+ "\u0012\u0017\n\u0006action\u0018% \u0001(\u000b2\u0007.Action\u0012\u0015"
				+ "\n\u0007ipclist\u0018& \u0003(\u000b2\u0004.IPC\u0012\u000b\n\u0003msg\u0018"
				+ "' \u0001(\t\u0012\u000f\n\u0007user_id\u0018( \u0001(\t\u0012\r\n\u0005tok"
				+ "en\u0018) \u0001(\t\"\u0018\n\u0003IPC\u0012\u0011\n\tdevice_id\u0018\u0001 "
				+ "\u0001(\t\"h\n\u0004Link\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012"
				+ "\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006enable\u0018\u0003 \u0001"
				+ "(\u0005\u0012\u001d\n\tcondition\u0018\u0004 \u0001(\u000b2\n.Condition"
				+ "\u0012\u0017\n\u0006action\u0018\u0005 \u0001(\u000b2\u0007.Action\"\u0089"
				+ "\u0001\n\tCondition\u0012\u0010\n\blinktype\u0018\u0001 \u0001(\u0005\u0012"
				+ "\u0010\n\bobjectid\u0018\u0002 \u0001(\t\u0012\n\n\u0002ep\u0018\u0003 \u0001(\t"
				+ "\u0012\u0010\n\brelation\u0018\u0004 \u0001(\t\u0012\r\n\u0005value\u0018"
				+ "\u0005 \u0001(\u0005\u0012\r\n\u0005para1\u0018\u0006 \u0001(\t\u0012\r\n"
				+ "\u0005para2\u0018\u0007 \u0001(\t\u0012\r\n\u0005para3\u0018\b \u0001(\t"
				+ "\">\n\u0005Scene\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004"
				+ "name\u0018\u0002 \u0001(\t\u0012\u001b\n\nactionlist\u0018\u0003 \u0003(\u000b2"
				+ "\u0007.Action\"d\n\u0006Action\u0012\u000f\n\u0007acttype\u0018\u0001 \u0001"
				+ "(\u0005\u0012\u0010\n\bobjectid\u0018\u0002 \u0001(\t\u0012\n\n\u0002ep\u0018"
				+ "\u0003 \u0001(\t\u0012\r\n\u0005para1\u0018\u0004 \u0001(\t\u0012\r\n\u0005"
				+ "para2\u0018\u0005 \u0001(\t\u0012\r\n\u0005para3\u0018\u0006 \u0001(\t\"\u0084"
				+ "\u0001\n\u0003Dev\u0012\f\n\u0004ieee\u0018\u0001 \u0001(\t\u0012\u0010\n\b"
				+ "nwk_addr\u0018\u0002 \u0001(\t\u0012\u0011\n\tnode_name\u0018\u0003 \u0001"
				+ "(\t\u0012\u000e\n\u0006online\u0018\u0004 \u0001(\u0005\u0012\u0013\n\u000b"
				+ "node_status\u0018\u0005 \u0001(\u0005\u0012\u0011\n\u0003eps\u0018\u0006 \u0003"
				+ "(\u000b2\u0004.EPS\u0012\u0012\n\nlowbattery\u0018\u0007 \u0001(\u0005\"}"
				+ "\n\u0007DevInfo\u0012\u0013\n\u000bmanufacture\u0018\u0001 \u0001(\t\u0012"
				+ "\r\n\u0005model\u0018\u0002 \u0001(\t\u0012\n\n\u0002sn\u0018\u0003 \u0001"
				+ "(\t\u0012\u000b\n\u0003mac\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006sw_ver"
				+ "\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006hw_ver\u0018\u0006 \u0001(\t\u0012"
				+ "\u0015\n\rlatest_sw_ver\u0018\u0007 \u0001(\t\"\u00bb\u0001\n\u0003EPS\u0012"
				+ "\u0012\n\nprofile_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tdevice_id\u0018"
				+ "\u0002 \u0001(\t\u0012\u0011\n\tzone_type\u0018\u0003 \u0001(\t\u0012\n\n\u0002"
				+ "ep\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007ep_name\u0018\u0005 \u0001(\t"
				+ "\u0012\u000b\n\u0003rid\u0018\u0006 \u0001(\u0005\u0012\u000b\n\u0003arm\u0018"
				+ "\u0007 \u0001(\u0005\u0012\u0010\n\bpriority\u0018\b \u0001(\u0005\u0012\f"
				+ "\n\u0004temp\u0018\t \u0001(\u0005\u0012\u000b\n\u0003hum\u0018\n \u0001"
				+ "(\u0005\u0012\u0016\n\u000etrigger_status\u0018\u000b \u0001(\u0005" };

		SmartStoreDescriptorAssigner assigner = new SmartStoreDescriptorAssigner();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[0], assigner);
		ssMsgDescriptor = getDescriptor().getMessageTypes().get(0);
		ssMsgAccessorTable = new GeneratedMessage.FieldAccessorTable(
				ssMsgDescriptor, new String[] { "Msgtype", "Result", "Devinfo",
						"Name", "Status", "Devlist", "NwkAddr", "Ep", "OnOff",
						"Dev", "DateTime", "EpName", "Arm", "WMode", "Ieee",
						"DeviceId", "ZoneType", "Online", "ProfileId",
						"Wduration", "NeedReboot", "Version", "Temp", "Hum",
						"Url", "Md5", "Quietmode", "SwVer", "LatestSwVer",
						"Subtype", "Scenelist", "Id", "Actionlist", "Linklist",
						"Enable", "Condition", "Action", "Ipclist", "Msg",
						"UserId", "Token" });
		ipcDescriptor = getDescriptor().getMessageTypes().get(1);
		ipcAccessorTable = new GeneratedMessage.FieldAccessorTable(
				ipcDescriptor, new String[] { "DeviceId" });
		linkDescriptor = getDescriptor().getMessageTypes().get(2);
		linkAccessorTable = new GeneratedMessage.FieldAccessorTable(
				linkDescriptor, new String[] { "Id", "Name", "Enable",
						"Condition", "Action" });
		conditionDescriptor = getDescriptor().getMessageTypes().get(3);
		conditionAccessorTable = new GeneratedMessage.FieldAccessorTable(
				conditionDescriptor, new String[] { "Linktype", "Objectid",
						"Ep", "Relation", "Value", "Para1", "Para2", "Para3" });
		sceneDescriptor = getDescriptor().getMessageTypes().get(4);
		sceneAccessorTable = new GeneratedMessage.FieldAccessorTable(
				sceneDescriptor, new String[] { "Id", "Name", "Actionlist" });
		actionDescriptor = getDescriptor().getMessageTypes().get(5);
		actionAccessorTable = new GeneratedMessage.FieldAccessorTable(
				actionDescriptor, new String[] { "Acttype", "Objectid", "Ep",
						"Para1", "Para2", "Para3" });
		devDescriptor = getDescriptor().getMessageTypes().get(6);
		devAccessorTable = new GeneratedMessage.FieldAccessorTable(
				devDescriptor, new String[] { "Ieee", "NwkAddr", "NodeName",
						"Online", "NodeStatus", "Eps", "Lowbattery" });
		devInfoDescriptor = getDescriptor().getMessageTypes().get(7);
		devInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(
				devInfoDescriptor, new String[] { "Manufacture", "Model", "Sn",
						"Mac", "SwVer", "HwVer", "LatestSwVer" });
		epsDescriptor = getDescriptor().getMessageTypes().get(8);
		epsAccessorTable = new GeneratedMessage.FieldAccessorTable(
				epsDescriptor, new String[] { "ProfileId", "DeviceId",
						"ZoneType", "Ep", "EpName", "Rid", "Arm", "Priority",
						"Temp", "Hum", "TriggerStatus" });
	}

    public static final class Action extends GeneratedMessage implements
    		ActionOrBuilder {
    	public static Parser<SmartStore.Action> PARSER = new ActionParser();
    	private static final SmartStore.Action defaultInstance = new SmartStore.Action(true);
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
    	public Action(CodedInputStream input,
    			ExtensionRegistryLite extensionRegistry,
    			SmartStoreDescriptorAssigner marker)
    			throws InvalidProtocolBufferException {
    		this(input, extensionRegistry);
    	}

    	// The extra parameter only selects this public constructor for the builder.
    	public Action(GeneratedMessage.Builder<?> builder,
    			SmartStoreDescriptorAssigner marker) {
    		this(builder);
    	}

    	/**
    	 * These static setters let the builder fill a new instance. Values changed after
    	 * getSerializedSize has run are not reflected in the memoized size.
    	 */
    	public static int setActtype(SmartStore.Action action, int acttype) {
    		action.acttype = acttype;
    		return acttype;
    	}

    	public static Object setObjectid(SmartStore.Action action, Object objectid) {
    		action.objectid = objectid;
    		return objectid;
    	}

    	/**
    	 * This replaces the whole presence mask rather than ORing into it.
    	 */
    	public static int setBitField(SmartStore.Action action, int bitField) {
    		action.bitField = bitField;
    		return bitField;
    	}

    	public static Object getObjectidRef(SmartStore.Action action) {
    		return action.objectid;
    	}

    	public static Object setEp(SmartStore.Action action, Object ep) {
    		action.ep = ep;
    		return ep;
    	}

    	public static Object getEpRef(SmartStore.Action action) {
    		return action.ep;
    	}

    	public static Object setPara1(SmartStore.Action action, Object para1) {
    		action.para1 = para1;
    		return para1;
    	}

    	public static Object getPara1Ref(SmartStore.Action action) {
    		return action.para1;
    	}

    	public static Object setPara2(SmartStore.Action action, Object para2) {
    		action.para2 = para2;
    		return para2;
    	}

    	public static Object getPara2Ref(SmartStore.Action action) {
    		return action.para2;
    	}

    	public static Object setPara3(SmartStore.Action action, Object para3) {
    		action.para3 = para3;
    		return para3;
    	}

    	public static Object getPara3Ref(SmartStore.Action action) {
    		return action.para3;
    	}

    	public static boolean isAlwaysUseFieldBuilders() {
    		return alwaysUseFieldBuilders;
    	}

    	protected Message.Builder newBuilderForType(
    			GeneratedMessage.BuilderParent parent) {
    		return newBuilder(parent);
    	}

    	private Action(GeneratedMessage.Builder<?> builder) {
    		super(builder);
    		this.unknownFields = builder.getUnknownFields();
    	}

    	private Action(boolean noInit) {
    		this.unknownFields = UnknownFieldSet.getDefaultInstance();
    	}

    	public static SmartStore.Action getDefaultInstance() {
    		return defaultInstance;
    	}

    	public SmartStore.Action getDefaultInstanceForType() {
    		return defaultInstance;
    	}

    	public final UnknownFieldSet getUnknownFields() {
    		return this.unknownFields;
    	}

    	private Action(CodedInputStream input,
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
    						SmartStore.Action.class, ActionBuilder.class);
    	}

    	// Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
    	@Override public Descriptor getDescriptorForType() { return SmartStore.getActionDescriptor(); }
    	@Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
    	@Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
    	@Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
    	@Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
    	@Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

    	public Parser<SmartStore.Action> getParserForType() {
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

    	protected Object writeReplace() throws ObjectStreamException {
    		return super.writeReplace();
    	}

    	public static ActionBuilder newBuilder() {
    		return ActionBuilder.newBuilder();
    	}

    	public ActionBuilder newBuilderForType() {
    		return newBuilder();
    	}

    	public static ActionBuilder newBuilder(SmartStore.Action prototype) {
    		return newBuilder().mergeAction(prototype);
    	}

    	public ActionBuilder toBuilder() {
    		return newBuilder(this);
    	}

    	protected ActionBuilder newBuilder(
    			GeneratedMessage.BuilderParent parent) {
    		// Null fills the marker parameter and only selects the constructor.
    		return new ActionBuilder(parent::markDirty, null);
    	}

    }

    /**
     * Message with eight optional fields, numbered 1 to 8 on the wire. Each field has a presence bit
     * in bitField0_, from linktype at 0x01 up to para3 at 0x80. Only fields whose bit is set are written or
     * counted in the size. String fields hold either a String or a ByteString and switch between the
     * two as the getters are called.
     */
    public static final class Condition extends
            GeneratedMessage implements ConditionOrBuilder {
        private Condition(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Builds the bare default instance. Its string fields stay null until initFields runs in the
         * static block below; the flag is not read.
         */
        private Condition(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        // Used by the parser and the builder; the last argument is never read.
        public Condition(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                SmartStoreDescriptorAssigner ignored) {
            this(input, extensionRegistry);
        }

        public Condition(GeneratedMessage.Builder builder, SmartStoreDescriptorAssigner ignored) {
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
        public static int setLinktypeField(SmartStore.Condition condition, int linktype) {
            condition.linktype_ = linktype;
            return linktype;
        }

        public static Object setObjectidField(SmartStore.Condition condition, Object objectid) {
            condition.objectid_ = objectid;
            return objectid;
        }

        public static int setValueField(SmartStore.Condition condition, int value) {
            condition.value_ = value;
            return value;
        }

        public static Object objectidField(SmartStore.Condition condition) {
            return condition.objectid_;
        }

        public static Object setEpField(SmartStore.Condition condition, Object ep) {
            condition.ep_ = ep;
            return ep;
        }

        /**
         * Replaces the whole presence mask rather than OR-ing into it, so the caller must pass every
         * bit it wants kept. For example, 0x03 marks only linktype and objectid as present.
         */
        public static int setBitField(SmartStore.Condition condition, int bits) {
            condition.bitField0_ = bits;
            return bits;
        }

        public static Object epField(SmartStore.Condition condition) {
            return condition.ep_;
        }

        public static Object setRelationField(SmartStore.Condition condition, Object relation) {
            condition.relation_ = relation;
            return relation;
        }

        public static Object relationField(SmartStore.Condition condition) {
            return condition.relation_;
        }

        public static Object setPara1Field(SmartStore.Condition condition, Object para1) {
            condition.para1_ = para1;
            return para1;
        }

        public static Object para1Field(SmartStore.Condition condition) {
            return condition.para1_;
        }

        public static Object setPara2Field(SmartStore.Condition condition, Object para2) {
            condition.para2_ = para2;
            return para2;
        }

        public static Object para2Field(SmartStore.Condition condition) {
            return condition.para2_;
        }

        public static Object setPara3Field(SmartStore.Condition condition, Object para3) {
            condition.para3_ = para3;
            return para3;
        }

        public static Object para3Field(SmartStore.Condition condition) {
            return condition.para3_;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        private static final SmartStore.Condition defaultInstance = new SmartStore.Condition(true);

        static {
            // Without this the string fields would hold null and getObjectid and the others would fail on
            // the null ByteString.
            defaultInstance.initFields();
        }

        public static SmartStore.Condition defaultInstance() {
            return defaultInstance;
        }

        @Override
        public SmartStore.Condition getDefaultInstanceForType() {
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
        private Condition(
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
                                linktype_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. The raw
                            // bytes are kept and only decoded when getObjectid is called.
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                objectid_ = bs;
                                break;
                            }
                            case 26: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000004;
                                ep_ = bs;
                                break;
                            }
                            case 34: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000008;
                                relation_ = bs;
                                break;
                            }
                            // 40 is field 5 as a varint: 5 << 3 | 0.
                            case 40: {
                                bitField0_ |= 0x00000010;
                                value_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000020;
                                para1_ = bs;
                                break;
                            }
                            case 58: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000040;
                                para2_ = bs;
                                break;
                            }
                            case 66: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000080;
                                para3_ = bs;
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
                    SmartStore.Condition.class, ConditionBuilder.class);
        }

        public static Parser<SmartStore.Condition> PARSER =
                new ConditionParser();

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getConditionDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.Condition> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private int linktype_;
        public boolean hasLinktype() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getLinktype() {
            return linktype_;
        }

        private Object objectid_;
        public boolean hasObjectid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise each
         * call returns a fresh lossy decoding and the original bytes stay in place, so re-serializing
         * reproduces them exactly.
         */
        public String getObjectid() {
            Object ref = objectid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    objectid_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the encoded bytes in place of the String, so the field holds only one form at a time.
         */
        public ByteString getObjectidBytes() {
            Object ref = objectid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                objectid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object ep_;
        public boolean hasEp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getEp() {
            Object ref = ep_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ep_ = s;
                }
                return s;
            }
        }
        public ByteString getEpBytes() {
            Object ref = ep_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ep_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object relation_;
        public boolean hasRelation() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getRelation() {
            Object ref = relation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    relation_ = s;
                }
                return s;
            }
        }
        public ByteString getRelationBytes() {
            Object ref = relation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                relation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getValue() {
            return value_;
        }

        private Object para1_;
        public boolean hasPara1() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getPara1() {
            Object ref = para1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    para1_ = s;
                }
                return s;
            }
        }
        public ByteString getPara1Bytes() {
            Object ref = para1_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                para1_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object para2_;
        public boolean hasPara2() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getPara2() {
            Object ref = para2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    para2_ = s;
                }
                return s;
            }
        }
        public ByteString getPara2Bytes() {
            Object ref = para2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                para2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object para3_;
        public boolean hasPara3() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getPara3() {
            Object ref = para3_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    para3_ = s;
                }
                return s;
            }
        }
        public ByteString getPara3Bytes() {
            Object ref = para3_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                para3_ = b;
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
            linktype_ = 0;
            objectid_ = "";
            ep_ = "";
            relation_ = "";
            value_ = 0;
            para1_ = "";
            para2_ = "";
            para3_ = "";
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
                output.writeInt32(1, linktype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getObjectidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getEpBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getRelationBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, value_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getPara1Bytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getPara2Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getPara3Bytes());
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
                        .computeInt32Size(1, linktype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getObjectidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getEpBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getRelationBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, value_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getPara1Bytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getPara2Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getPara3Bytes());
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

        public static ConditionBuilder newBuilderFrom(SmartStore.Condition prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ConditionBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected ConditionBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
            return new ConditionBuilder(parent::markDirty, null);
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

    /**
     * Message with optional fields 1 to 5 and 7, each with a presence bit, plus repeated message field
     * 6 (eps). The repeated field has no presence bit and is written once per element. Lowbattery
     * uses bit 0x20, since eps takes none.
     */
    public static final class Dev extends
            com.google.protobuf.GeneratedMessage
            implements DevOrBuilder {

        private Dev(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Builds the bare default instance; its fields are set by initFields in the static block. The
         * flag is not read.
         */
        private Dev(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        // Used by the parser and the builder; the last argument is never read.
        public Dev(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                SmartStoreDescriptorAssigner ignored) {
            this(input, extensionRegistry);
        }

        public Dev(GeneratedMessage.Builder builder, SmartStoreDescriptorAssigner ignored) {
            this(builder);
        }

        // Field access for the builder, which lives outside this class.
        public static int setOnlineField(SmartStore.Dev dev, int online) {
            dev.online_ = online;
            return online;
        }

        public static Object setIeeeField(SmartStore.Dev dev, Object ieee) {
            dev.ieee_ = ieee;
            return ieee;
        }

        /**
         * Stores the list exactly as given. writeTo and getSerializedSize iterate it, so it must not
         * be null.
         */
        public static List setEpsField(SmartStore.Dev dev, List eps) {
            dev.eps_ = eps;
            return eps;
        }

        public static int setNodeStatusField(SmartStore.Dev dev, int nodeStatus) {
            dev.nodeStatus_ = nodeStatus;
            return nodeStatus;
        }

        public static Object ieeeField(SmartStore.Dev dev) {
            return dev.ieee_;
        }

        public static Object setNwkAddrField(SmartStore.Dev dev, Object nwkAddr) {
            dev.nwkAddr_ = nwkAddr;
            return nwkAddr;
        }

        public static int setLowbatteryField(SmartStore.Dev dev, int lowbattery) {
            dev.lowbattery_ = lowbattery;
            return lowbattery;
        }

        public static Object nwkAddrField(SmartStore.Dev dev) {
            return dev.nwkAddr_;
        }

        public static Object setNodeNameField(SmartStore.Dev dev, Object nodeName) {
            dev.nodeName_ = nodeName;
            return nodeName;
        }

        /**
         * Replaces the whole presence mask. Bits are ieee 0x01, nwkAddr 0x02, nodeName 0x04, online 0x08,
         * nodeStatus 0x10 and lowbattery 0x20.
         */
        public static int setBitField(SmartStore.Dev dev, int bits) {
            dev.bitField0_ = bits;
            return bits;
        }

        public static Object nodeNameField(SmartStore.Dev dev) {
            return dev.nodeName_;
        }

        public static List epsField(SmartStore.Dev dev) {
            return dev.eps_;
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

        private static final SmartStore.Dev defaultInstance = new SmartStore.Dev(true);

        static {
            // Among other defaults, gives eps_ the shared immutable empty list.
            defaultInstance.initFields();
        }

        public static SmartStore.Dev defaultInstance() {
            return defaultInstance;
        }

        @Override
        public SmartStore.Dev getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private Dev(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                // Records which repeated fields got a fresh list during this parse. It is kept apart
                // from bitField0_, so its 0x20 does not clash with lowbattery's presence bit 0x20.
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
                                ieee_ = bs;
                                break;
                            }
                            case 18: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000002;
                                nwkAddr_ = bs;
                                break;
                            }
                            case 26: {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 0x00000004;
                                nodeName_ = bs;
                                break;
                            }
                            // 32 is field 4 as a varint: 4 << 3 | 0.
                            case 32: {
                                bitField0_ |= 0x00000008;
                                online_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                bitField0_ |= 0x00000010;
                                nodeStatus_ = input.readInt32();
                                break;
                            }
                            // 50 is field 6, length-delimited: 6 << 3 | 2. Each occurrence appends one
                            // EPS, keeping wire order. The list is replaced on the first occurrence
                            // because the initial empty list cannot be added to.
                            case 50: {
                                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                    eps_ = new ArrayList<SmartStore.EPS>();
                                    mutable_bitField0_ |= 0x00000020;
                                }
                                // Parses the nested message with the same registry; a failure inside
                                // it ends this parse too.
                                eps_.add(input.readMessage(SmartStore.EPS.PARSER, extensionRegistry));
                                break;
                            }
                            // 56 is field 7 as a varint: 7 << 3 | 0.
                            case 56: {
                                bitField0_ |= 0x00000020;
                                lowbattery_ = input.readInt32();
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
                        eps_ = Collections.unmodifiableList(eps_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static Parser<SmartStore.Dev> PARSER =
                new DevParser();

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getDevDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.Dev> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private Object ieee_;
        public boolean hasIeee() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Lazy UTF-8 decoding. The String is cached only for valid UTF-8, so invalid bytes survive
         * re-serialization unchanged.
         */
        public String getIeee() {
            Object ref = ieee_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ieee_ = s;
                }
                return s;
            }
        }
        public ByteString getIeeeBytes() {
            Object ref = ieee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ieee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object nwkAddr_;
        public boolean hasNwkAddr() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getNwkAddr() {
            Object ref = nwkAddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nwkAddr_ = s;
                }
                return s;
            }
        }
        public ByteString getNwkAddrBytes() {
            Object ref = nwkAddr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nwkAddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object nodeName_;
        public boolean hasNodeName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getNodeName() {
            Object ref = nodeName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nodeName_ = s;
                }
                return s;
            }
        }
        public ByteString getNodeNameBytes() {
            Object ref = nodeName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nodeName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int online_;
        public boolean hasOnline() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getOnline() {
            return online_;
        }

        private int nodeStatus_;
        public boolean hasNodeStatus() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getNodeStatus() {
            return nodeStatus_;
        }

        private List<SmartStore.EPS> eps_;
        /**
         * Never null after parsing or default construction. It is unmodifiable when it comes from
         * parsing, but a list set through setEpsField is returned as given.
         */
        public List<SmartStore.EPS> getEpsList() {
            return eps_;
        }

        private int lowbattery_;
        public boolean hasLowbattery() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getLowbattery() {
            return lowbattery_;
        }

        /**
         * Sets values only; the presence bits stay clear.
         */
        private void initFields() {
            ieee_ = "";
            nwkAddr_ = "";
            nodeName_ = "";
            online_ = 0;
            nodeStatus_ = 0;
            eps_ = Collections.emptyList();
            lowbattery_ = 0;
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
                output.writeBytes(1, getIeeeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNwkAddrBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNodeNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, online_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, nodeStatus_);
            }
            // Eps sit between field 5 and field 7 so the output stays in field-number order. An
            // empty list writes nothing.
            for (int i = 0; i < eps_.size(); i++) {
                output.writeMessage(6, eps_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(7, lowbattery_);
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
                        .computeBytesSize(1, getIeeeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNwkAddrBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getNodeNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, online_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, nodeStatus_);
            }
            for (int i = 0; i < eps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, eps_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(7, lowbattery_);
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

        public static DevBuilder newBuilderFrom(SmartStore.Dev prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public DevBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected DevBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
            return new DevBuilder(parent::markDirty, null);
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
                    SmartStore.Dev.class, DevBuilder.class);
        }

    }

    public static final class DevInfo extends
    			GeneratedMessage implements DevInfoOrBuilder {
    		// Use SmartStore.DevInfo.newBuilder() to construct.
    		private DevInfo(GeneratedMessage.Builder<?> builder) {
    			super(builder);
    			// The unknown fields are taken from the builder, so fields unrecognised while building
    			// are carried into the message.
    			this.unknownFields = builder.getUnknownFields();
    		}

    		/**
    		 * Skips the builder path. The static initialiser calls initFields on the result.
    		 */
    		private DevInfo(boolean noInit) {
    			this.unknownFields = UnknownFieldSet.getDefaultInstance();
    		}

    		// Used by the parser and builder classes.
    		public DevInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
    				SmartStoreDescriptorAssigner marker) throws InvalidProtocolBufferException {
    			this(input, extensionRegistry);
    		}

    		/**
    		 * The marker parameter is unused. It only distinguishes this overload so other classes can
    		 * reach the private builder constructor.
    		 */
    		public DevInfo(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner marker) {
    			this(builder);
    		}

    		// Field accessors used by the builder class.
    		public static int setBitField0(SmartStore.DevInfo info, int bitField0) {
    			info.bitField0_ = bitField0;
    			return bitField0;
    		}

    		/**
    		 * Stores the value without touching bitField0_, so presence must be set separately through
    		 * setBitField0.
    		 */
    		public static Object setManufacture(SmartStore.DevInfo info, Object value) {
    			info.manufacture_ = value;
    			return value;
    		}

    		public static Object manufactureOf(SmartStore.DevInfo info) {
    			return info.manufacture_;
    		}

    		public static Object setModel(SmartStore.DevInfo info, Object value) {
    			info.model_ = value;
    			return value;
    		}

    		public static Object modelOf(SmartStore.DevInfo info) {
    			return info.model_;
    		}

    		public static Object setSn(SmartStore.DevInfo info, Object value) {
    			info.sn_ = value;
    			return value;
    		}

    		public static Object snOf(SmartStore.DevInfo info) {
    			return info.sn_;
    		}

    		public static Object setMac(SmartStore.DevInfo info, Object value) {
    			info.mac_ = value;
    			return value;
    		}

    		public static Object macOf(SmartStore.DevInfo info) {
    			return info.mac_;
    		}

    		public static Object setSwVer(SmartStore.DevInfo info, Object value) {
    			info.swVer_ = value;
    			return value;
    		}

    		public static Object swVerOf(SmartStore.DevInfo info) {
    			return info.swVer_;
    		}

    		public static Object setHwVer(SmartStore.DevInfo info, Object value) {
    			info.hwVer_ = value;
    			return value;
    		}

    		public static Object hwVerOf(SmartStore.DevInfo info) {
    			return info.hwVer_;
    		}

    		public static Object setLatestSwVer(SmartStore.DevInfo info, Object value) {
    			info.latestSwVer_ = value;
    			return value;
    		}

    		public static Object latestSwVerOf(SmartStore.DevInfo info) {
    			return info.latestSwVer_;
    		}

    		public static boolean isAlwaysUseFieldBuilders() {
    			return alwaysUseFieldBuilders;
    		}

    		private static final SmartStore.DevInfo defaultInstance;

    		public static SmartStore.DevInfo getDefaultInstance() {
    			return defaultInstance;
    		}

    		@Override
    		public SmartStore.DevInfo getDefaultInstanceForType() {
    			return defaultInstance;
    		}

    		private final UnknownFieldSet unknownFields;

    		@Override
    		public final UnknownFieldSet getUnknownFields() {
    			return this.unknownFields;
    		}

    		private DevInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
    						manufacture_ = input.readBytes();
    						bitField0_ |= 0x00000001;
    						break;
    					}
    					case 18: {
    						model_ = input.readBytes();
    						bitField0_ |= 0x00000002;
    						break;
    					}
    					case 26: {
    						sn_ = input.readBytes();
    						bitField0_ |= 0x00000004;
    						break;
    					}
    					case 34: {
    						mac_ = input.readBytes();
    						bitField0_ |= 0x00000008;
    						break;
    					}
    					case 42: {
    						swVer_ = input.readBytes();
    						bitField0_ |= 0x00000010;
    						break;
    					}
    					case 50: {
    						hwVer_ = input.readBytes();
    						bitField0_ |= 0x00000020;
    						break;
    					}
    					case 58: {
    						latestSwVer_ = input.readBytes();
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
    			return SmartStore.getDevInfoAccessorTable()
    					.ensureFieldAccessorsInitialized(SmartStore.DevInfo.class, DevInfoBuilder.class);
    		}

    		public static Parser<SmartStore.DevInfo> PARSER = new DevInfoParser();

    		// Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
    		@Override public Descriptor getDescriptorForType() { return SmartStore.getDevInfoDescriptor(); }
    		@Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
    		@Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
    		@Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
    		@Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
    		@Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

    		@Override
    		public Parser<SmartStore.DevInfo> getParserForType() {
    			return PARSER;
    		}

    		private int bitField0_;
    		// string field 1
    		private Object manufacture_;

    		public boolean hasManufacture() {
    			return ((bitField0_ & 0x00000001) == 0x00000001);
    		}

    		public ByteString getManufactureBytes() {
    			Object ref = manufacture_;
    			if (ref instanceof String) {
    				// The UTF-8 encoding is cached in place of the String so later serialisation does
    				// not encode it again.
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				manufacture_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 2
    		private Object model_;

    		public boolean hasModel() {
    			return ((bitField0_ & 0x00000002) == 0x00000002);
    		}

    		public ByteString getModelBytes() {
    			Object ref = model_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				model_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 3
    		private Object sn_;

    		public boolean hasSn() {
    			return ((bitField0_ & 0x00000004) == 0x00000004);
    		}

    		public ByteString getSnBytes() {
    			Object ref = sn_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				sn_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 4
    		private Object mac_;

    		public boolean hasMac() {
    			return ((bitField0_ & 0x00000008) == 0x00000008);
    		}

    		public ByteString getMacBytes() {
    			Object ref = mac_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				mac_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 5
    		private Object swVer_;

    		public boolean hasSwVer() {
    			return ((bitField0_ & 0x00000010) == 0x00000010);
    		}

    		public String getSwVer() {
    			Object ref = swVer_;
    			if (ref instanceof String) {
    				return (String) ref;
    			} else {
    				// The field holds either a String or a ByteString. The decoded String replaces the
    				// bytes only when they are valid UTF-8, so invalid input keeps its raw bytes and
    				// is decoded again on each call.
    				ByteString bs = (ByteString) ref;
    				String s = bs.toStringUtf8();
    				if (bs.isValidUtf8()) {
    					swVer_ = s;
    				}
    				return s;
    			}
    		}

    		public ByteString getSwVerBytes() {
    			Object ref = swVer_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				swVer_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 6
    		private Object hwVer_;

    		public boolean hasHwVer() {
    			return ((bitField0_ & 0x00000020) == 0x00000020);
    		}

    		public ByteString getHwVerBytes() {
    			Object ref = hwVer_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				hwVer_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		// string field 7
    		private Object latestSwVer_;

    		public boolean hasLatestSwVer() {
    			return ((bitField0_ & 0x00000040) == 0x00000040);
    		}

    		public String getLatestSwVer() {
    			Object ref = latestSwVer_;
    			if (ref instanceof String) {
    				return (String) ref;
    			} else {
    				ByteString bs = (ByteString) ref;
    				String s = bs.toStringUtf8();
    				if (bs.isValidUtf8()) {
    					latestSwVer_ = s;
    				}
    				return s;
    			}
    		}

    		public ByteString getLatestSwVerBytes() {
    			Object ref = latestSwVer_;
    			if (ref instanceof String) {
    				ByteString b = ByteString.copyFromUtf8((String) ref);
    				latestSwVer_ = b;
    				return b;
    			} else {
    				return (ByteString) ref;
    			}
    		}

    		private void initFields() {
    			manufacture_ = "";
    			model_ = "";
    			sn_ = "";
    			mac_ = "";
    			swVer_ = "";
    			hwVer_ = "";
    			latestSwVer_ = "";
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
    				output.writeBytes(1, getManufactureBytes());
    			}
    			if (((bitField0_ & 0x00000002) == 0x00000002)) {
    				output.writeBytes(2, getModelBytes());
    			}
    			if (((bitField0_ & 0x00000004) == 0x00000004)) {
    				output.writeBytes(3, getSnBytes());
    			}
    			if (((bitField0_ & 0x00000008) == 0x00000008)) {
    				output.writeBytes(4, getMacBytes());
    			}
    			if (((bitField0_ & 0x00000010) == 0x00000010)) {
    				output.writeBytes(5, getSwVerBytes());
    			}
    			if (((bitField0_ & 0x00000020) == 0x00000020)) {
    				output.writeBytes(6, getHwVerBytes());
    			}
    			if (((bitField0_ & 0x00000040) == 0x00000040)) {
    				output.writeBytes(7, getLatestSwVerBytes());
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
    						.computeBytesSize(1, getManufactureBytes());
    			}
    			if (((bitField0_ & 0x00000002) == 0x00000002)) {
    				size += CodedOutputStream
    						.computeBytesSize(2, getModelBytes());
    			}
    			if (((bitField0_ & 0x00000004) == 0x00000004)) {
    				size += CodedOutputStream
    						.computeBytesSize(3, getSnBytes());
    			}
    			if (((bitField0_ & 0x00000008) == 0x00000008)) {
    				size += CodedOutputStream
    						.computeBytesSize(4, getMacBytes());
    			}
    			if (((bitField0_ & 0x00000010) == 0x00000010)) {
    				size += CodedOutputStream
    						.computeBytesSize(5, getSwVerBytes());
    			}
    			if (((bitField0_ & 0x00000020) == 0x00000020)) {
    				size += CodedOutputStream
    						.computeBytesSize(6, getHwVerBytes());
    			}
    			if (((bitField0_ & 0x00000040) == 0x00000040)) {
    				size += CodedOutputStream
    						.computeBytesSize(7, getLatestSwVerBytes());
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

    		public static DevInfoBuilder newBuilder(SmartStore.DevInfo prototype) {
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
    			return new DevInfoBuilder(parent::markDirty, null);
    		}

    		static {
    			defaultInstance = new SmartStore.DevInfo(true);
    			// Without this, every field of the default instance would be null, and getSwVer
    			// or getLatestSwVer would throw NullPointerException on it.
    			defaultInstance.initFields();
    		}
    	}

    /**
     * Immutable message with five string fields (numbers 1–5) and six int32 fields (numbers 6–11).
     * Each field's presence is one bit in bitField0_, from 0x1 for field 1 up to 0x400 for field 11.
     * Only fields whose bit is set are serialized.
     */
    public static final class EPS extends GeneratedMessage implements EpsOrBuilder
    {
        public static Parser<SmartStore.EPS> PARSER;
        private static final SmartStore.EPS DEFAULT_INSTANCE;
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
        public EPS(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Public forwarding constructor for the builder's build path. The marker argument is ignored.
         */
        public EPS(final GeneratedMessage.Builder builder, final AccessMarker marker) {
            this(builder);
        }

        public static boolean useFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        // Direct field access used by the builder.
        public static int setRid(final SmartStore.EPS eps, final int value) {
            // These setters bypass presence bits and the size cache. They are only sound while a
            // builder is still filling a new instance, before getSerializedSize has run; otherwise the
            // memoized size goes stale.
            eps.rid_ = value;
            return value;
        }

        public static Object setProfileId(final SmartStore.EPS eps, final Object value) {
            eps.profileId_ = value;
            return value;
        }

        public static int setArm(final SmartStore.EPS eps, final int value) {
            eps.arm_ = value;
            return value;
        }

        /**
         * Returns the raw field, which may be a String or a ByteString, without decoding or caching.
         */
        public static Object rawProfileId(final SmartStore.EPS eps) {
            return eps.profileId_;
        }

        public static Object setDeviceId(final SmartStore.EPS eps, final Object value) {
            eps.deviceId_ = value;
            return value;
        }

        public static int setPriority(final SmartStore.EPS eps, final int value) {
            eps.priority_ = value;
            return value;
        }

        public static Object rawDeviceId(final SmartStore.EPS eps) {
            return eps.deviceId_;
        }

        public static Object setZoneType(final SmartStore.EPS eps, final Object value) {
            eps.zoneType_ = value;
            return value;
        }

        public static int setTemp(final SmartStore.EPS eps, final int value) {
            eps.temp_ = value;
            return value;
        }

        public static Object rawZoneType(final SmartStore.EPS eps) {
            return eps.zoneType_;
        }

        public static Object setEp(final SmartStore.EPS eps, final Object value) {
            eps.ep_ = value;
            return value;
        }

        public static int setHum(final SmartStore.EPS eps, final int value) {
            eps.hum_ = value;
            return value;
        }

        public static Object rawEp(final SmartStore.EPS eps) {
            return eps.ep_;
        }

        public static Object setEpName(final SmartStore.EPS eps, final Object value) {
            eps.epName_ = value;
            return value;
        }

        public static int setTriggerStatus(final SmartStore.EPS eps, final int value) {
            eps.triggerStatus_ = value;
            return value;
        }

        public static Object rawEpName(final SmartStore.EPS eps) {
            return eps.epName_;
        }

        /**
         * Replaces the whole presence mask. A bit left clear makes writeTo skip that field even if a
         * value was stored.
         */
        public static int setBitField(final SmartStore.EPS eps, final int value) {
            eps.bitField0_ = value;
            return value;
        }

        @Override
        protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
            return newBuilderWithParent(builderParent);
        }

        private EPS(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Skips field defaults. The static initializer calls initFields on this instance to form the
         * default instance.
         */
        private EPS(final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SmartStore.EPS getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SmartStore.EPS getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EPS(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                            this.profileId_ = byteString;
                            break;
                        }
                        case 18: {
                            final ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 0x2;
                            this.deviceId_ = byteString;
                            break;
                        }
                        case 26: {
                            final ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 0x4;
                            this.zoneType_ = byteString;
                            break;
                        }
                        case 34: {
                            final ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 0x8;
                            this.ep_ = byteString;
                            break;
                        }
                        case 42: {
                            final ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 0x10;
                            this.epName_ = byteString;
                            break;
                        }
                        case 48:
                            // Unlike the string cases, the bit is set before reading. If readInt32
                            // throws, the unfinished message reports the field present with value 0.
                            this.bitField0_ |= 0x20;
                            this.rid_ = codedInputStream.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 0x40;
                            this.arm_ = codedInputStream.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 0x80;
                            this.priority_ = codedInputStream.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 0x100;
                            this.temp_ = codedInputStream.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 0x200;
                            this.hum_ = codedInputStream.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 0x400;
                            this.triggerStatus_ = codedInputStream.readInt32();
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
            return SmartStore.getEpsAccessorTable().ensureFieldAccessorsInitialized(SmartStore.EPS.class, EpsBuilder.class);
        }

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getEpsDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.EPS> getParserForType() {
            return PARSER;
        }

        private Object profileId_;

        public boolean hasProfileId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        /**
         * The field holds either a String or the raw ByteString from parsing. The decoded String
         * replaces the bytes only if they are valid UTF-8. Malformed input therefore keeps its
         * original bytes for re-serialization and is decoded again on every call.
         */
        public String getProfileId() {
            final Object ref = this.profileId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.profileId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a cached String to UTF-8 and stores the bytes, so size computation and writeTo
         * encode only once. This getter and getProfileId can swap the cached form back and forth.
         */
        public ByteString getProfileIdBytes() {
            final Object ref = this.profileId_;
            if (ref instanceof String) {
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.profileId_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private Object deviceId_;

        public boolean hasDeviceId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        /**
         * Same caching rule as getProfileId.
         */
        public String getDeviceId() {
            final Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.deviceId_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDeviceIdBytes() {
            final Object ref = this.deviceId_;
            if (ref instanceof String) {
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.deviceId_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private Object zoneType_;

        public boolean hasZoneType() {
            return (bitField0_ & 0x4) == 0x4;
        }

        /**
         * Same caching rule as getProfileId.
         */
        public String getZoneType() {
            final Object ref = this.zoneType_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.zoneType_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getZoneTypeBytes() {
            final Object ref = this.zoneType_;
            if (ref instanceof String) {
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.zoneType_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private Object ep_;

        public boolean hasEp() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getEp() {
            final Object ref = this.ep_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.ep_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getEpBytes() {
            final Object ref = this.ep_;
            if (ref instanceof String) {
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.ep_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private Object epName_;

        public boolean hasEpName() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public String getEpName() {
            final Object ref = this.epName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.epName_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getEpNameBytes() {
            final Object ref = this.epName_;
            if (ref instanceof String) {
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.epName_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private int rid_;

        public boolean hasRid() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getRid() {
            return rid_;
        }

        private int arm_;

        public boolean hasArm() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getArm() {
            return arm_;
        }

        private int priority_;

        public boolean hasPriority() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public int getPriority() {
            return priority_;
        }

        private int temp_;

        public boolean hasTemp() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public int getTemp() {
            return temp_;
        }

        private int hum_;

        public boolean hasHum() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public int getHum() {
            return hum_;
        }

        private int triggerStatus_;

        public boolean hasTriggerStatus() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public int getTriggerStatus() {
            return triggerStatus_;
        }

        private void initFields() {
            this.profileId_ = "";
            this.deviceId_ = "";
            this.zoneType_ = "";
            this.ep_ = "";
            this.epName_ = "";
            this.rid_ = 0;
            this.arm_ = 0;
            this.priority_ = 0;
            this.temp_ = 0;
            this.hum_ = 0;
            this.triggerStatus_ = 0;
        }

        /**
         * No field is required, so the unknown state (-1) resolves to true and is cached as 1. A
         * stored 0 would yield false.
         */
        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            boolean initialized = true;
            if (memoizedIsInitialized != 1) {
                if (memoizedIsInitialized == 0) {
                    initialized = false;
                }
                else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Computing the size first turns each present String field into a cached ByteString, so
            // the writes below reuse those bytes.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeBytes(1, this.getProfileIdBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                codedOutputStream.writeBytes(2, this.getDeviceIdBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                codedOutputStream.writeBytes(3, this.getZoneTypeBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                codedOutputStream.writeBytes(4, this.getEpBytes());
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                codedOutputStream.writeBytes(5, this.getEpNameBytes());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                // int32 is written as a varint. A negative value takes 10 bytes because it is
                // sign-extended to 64 bits.
                codedOutputStream.writeInt32(6, this.rid_);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                codedOutputStream.writeInt32(7, this.arm_);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                codedOutputStream.writeInt32(8, this.priority_);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                codedOutputStream.writeInt32(9, this.temp_);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                codedOutputStream.writeInt32(10, this.hum_);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                codedOutputStream.writeInt32(11, this.triggerStatus_);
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
                    memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getProfileIdBytes());
                }
                if ((this.bitField0_ & 0x2) == 0x2) {
                    memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, this.getDeviceIdBytes());
                }
                if ((this.bitField0_ & 0x4) == 0x4) {
                    memoizedSerializedSize += CodedOutputStream.computeBytesSize(3, this.getZoneTypeBytes());
                }
                if ((this.bitField0_ & 0x8) == 0x8) {
                    memoizedSerializedSize += CodedOutputStream.computeBytesSize(4, this.getEpBytes());
                }
                if ((this.bitField0_ & 0x10) == 0x10) {
                    memoizedSerializedSize += CodedOutputStream.computeBytesSize(5, this.getEpNameBytes());
                }
                if ((this.bitField0_ & 0x20) == 0x20) {
                    // Example: field 6 holding 300 costs 1 tag byte + 2 varint bytes = 3. Holding -1,
                    // it costs 1 + 10 = 11.
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(6, this.rid_);
                }
                if ((this.bitField0_ & 0x40) == 0x40) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(7, this.arm_);
                }
                if ((this.bitField0_ & 0x80) == 0x80) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(8, this.priority_);
                }
                if ((this.bitField0_ & 0x100) == 0x100) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(9, this.temp_);
                }
                if ((this.bitField0_ & 0x200) == 0x200) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(10, this.hum_);
                }
                if ((this.bitField0_ & 0x400) == 0x400) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(11, this.triggerStatus_);
                }
                memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = memoizedSerializedSize;
            }
            return memoizedSerializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EpsBuilder newBuilder() {
            return EpsBuilder.create();
        }

        @Override
        public EpsBuilder newBuilderForType() {
            return newBuilder();
        }

        public static EpsBuilder newBuilderFrom(final SmartStore.EPS prototype) {
            // Starts from an empty builder and merges this message into it.
            return newBuilder().mergeEps(prototype);
        }

        @Override
        public EpsBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected EpsBuilder newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent) {
            return new EpsBuilder(builderParent::markDirty, null);
        }

        static {
            // PARSER is assigned before DEFAULT_INSTANCE is built. The default instance has no
            // presence bits set and every field at "" or 0.
            SmartStore.EPS.PARSER = new EPSParser();
            (DEFAULT_INSTANCE = new SmartStore.EPS(true)).initFields();
        }
    }

    /**
     * Immutable message with one string field, number 1, whose presence is bit 0x1 of bitField0_.
     */
    public static final class IPC extends GeneratedMessage implements IpcOrBuilder
    {
        public static Parser<SmartStore.IPC> PARSER;
        private static final SmartStore.IPC DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private Object deviceId_;
        private final UnknownFieldSet unknownFields;

        /**
         * Public forwarding constructor so the parser in another package can reach the private parsing
         * constructor. The marker argument is ignored.
         */
        public IPC(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public IPC(final GeneratedMessage.Builder builder, final AccessMarker marker) {
            this(builder);
        }

        // Direct field access used by the builder.
        public static int setBitField(final SmartStore.IPC ipc, final int value) {
            // These setters bypass the size cache. They are only sound while a builder fills a fresh
            // instance, before getSerializedSize runs.
            ipc.bitField0_ = value;
            return value;
        }

        public static Object setDeviceId(final SmartStore.IPC ipc, final Object value) {
            ipc.deviceId_ = value;
            return value;
        }

        public static Object rawDeviceId(final SmartStore.IPC ipc) {
            return ipc.deviceId_;
        }

        public static boolean useFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        @Override
        protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
            return newBuilderWithParent(builderParent);
        }

        private IPC(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private IPC(final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SmartStore.IPC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SmartStore.IPC getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private IPC(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                            // Bytes stay undecoded until getDeviceId. The bit is set only after the
                            // read succeeds. A repeated occurrence overwrites the earlier one.
                            final ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 0x1;
                            this.deviceId_ = byteString;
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
            return SmartStore.getIpcAccessorTable().ensureFieldAccessorsInitialized(SmartStore.IPC.class, IpcBuilder.class);
        }

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getIpcDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.IPC> getParserForType() {
            return PARSER;
        }

        public boolean hasDeviceId() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        /**
         * Caches the decoded String only if the bytes are valid UTF-8. Otherwise the original bytes
         * are kept and decoded again on each call.
         */
        public String getDeviceId() {
            final Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.deviceId_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDeviceIdBytes() {
            final Object ref = this.deviceId_;
            if (ref instanceof String) {
                // Stores the encoded bytes so size computation and writeTo encode only once.
                final ByteString value = ByteString.copyFromUtf8((String)ref);
                this.deviceId_ = value;
                return value;
            }
            return (ByteString)ref;
        }

        private void initFields() {
            this.deviceId_ = "";
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so -1 resolves to true and is cached as 1.
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            boolean initialized = true;
            if (memoizedIsInitialized != 1) {
                if (memoizedIsInitialized == 0) {
                    initialized = false;
                }
                else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Computing the size first caches the field's ByteString for the write below.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeBytes(1, this.getDeviceIdBytes());
            }
            this.getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed. Example: "hi" costs 1 tag byte + 1 length byte + 2 data bytes =
            // 4, plus any unknown fields.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((this.bitField0_ & 0x1) == 0x1) {
                    size = CodedOutputStream.computeBytesSize(1, this.getDeviceIdBytes());
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static IpcBuilder newBuilder() {
            return IpcBuilder.create();
        }

        @Override
        public IpcBuilder newBuilderForType() {
            return newBuilder();
        }

        public static IpcBuilder newBuilderFrom(final SmartStore.IPC prototype) {
            return newBuilder().mergeIpc(prototype);
        }

        @Override
        public IpcBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected IpcBuilder newBuilderWithParent(final GeneratedMessage.BuilderParent builderParent) {
            return new IpcBuilder(builderParent::markDirty, null);
        }

        static {
            // PARSER is assigned before the default instance, whose field is "" with its presence bit
            // clear.
            SmartStore.IPC.PARSER = new IpcParser();
            (DEFAULT_INSTANCE = new SmartStore.IPC(true)).initFields();
        }
    }

    /**
     * Immutable message with five optional fields: id (1), name (2), enable (3), condition (4) and
     * action (5). Each field's presence is one bit of bitField, from 0x01 for id up to 0x10 for
     * action. Only fields whose bit is set are written.
     */
    public static final class Link extends
            GeneratedMessage implements LinkOrBuilder {
        // Use Link.newBuilder() to construct.
        private Link(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The last argument is ignored. This only makes the private constructor reachable from the
         * builder's package.
         */
        public Link(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner smartStoreDescriptorAssigner) {
            this(builder);
        }

        /**
         * The last argument is ignored, and parsing is delegated.
         */
        public Link(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry,
                               SmartStoreDescriptorAssigner smartStoreDescriptorAssigner)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Leaves all fields at Java defaults. The static block then fills the default instance with 0,
         * "" and the default sub-messages.
         */
        private Link(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final SmartStore.Link defaultInstance = new SmartStore.Link(true);

        static {
            defaultInstance.initFields();
        }

        // Field accessors used by the builder, which lives in another package.
        public static int setId(SmartStore.Link link, int id) {
            link.id = id;
            return id;
        }

        public static SmartStore.Action setAction(SmartStore.Link link, SmartStore.Action action) {
            link.action = action;
            return action;
        }

        public static SmartStore.Condition setCondition(SmartStore.Link link, SmartStore.Condition condition) {
            link.condition = condition;
            return condition;
        }

        public static Object setName(SmartStore.Link link, Object name) {
            link.name = name;
            return name;
        }

        public static int setEnable(SmartStore.Link link, int enable) {
            link.enable = enable;
            return enable;
        }

        public static Object getNameRaw(SmartStore.Link link) {
            return link.name;
        }

        public static int setBitField(SmartStore.Link link, int bitField) {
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

        public static SmartStore.Link getDefaultLink() {
            return defaultInstance;
        }

        @Override
        public SmartStore.Link getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Link(CodedInputStream input,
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
                            id = input.readInt32();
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
                            enable = input.readInt32();
                            break;
                        }
                        case 34: {
                            unnamed.ConditionBuilder subBuilder = null;
                            // A sub-message that appears more than once is merged field by field into
                            // the earlier value instead of replacing it.
                            if (((bitField & 0x00000008) == 0x00000008)) {
                                subBuilder = condition.toBuilder();
                            }
                            condition = input.readMessage(SmartStore.Condition.PARSER, extensionRegistry);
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
                            action = input.readMessage(SmartStore.Action.PARSER, extensionRegistry);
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
                            SmartStore.Link.class, unnamed.LinkBuilder.class);
        }

        public static Parser<SmartStore.Link> parser = new unnamed.LinkParser();

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getLinkDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.Link> getParserForType() {
            return parser;
        }

        private int bitField;
        // Field 1: int32.
        private int id;

        public boolean hasId() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public int getId() {
            return id;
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
        private int enable;

        public boolean hasEnable() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public int getEnable() {
            return enable;
        }

        // Field 4: Condition message.
        private SmartStore.Condition condition;

        public boolean hasCondition() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public SmartStore.Condition getCondition() {
            return condition;
        }

        // Field 5: Action message.
        private SmartStore.Action action;

        public boolean hasAction() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public SmartStore.Action getAction() {
            return action;
        }

        private void initFields() {
            id = 0;
            name = "";
            enable = 0;
            condition = SmartStore.Condition.defaultInstance();
            action = SmartStore.Action.getDefaultInstance();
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
            // A field whose bit is set is written even when it holds the default value, such as id
            // 0.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, enable);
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
            // -1 means not computed yet. For example, id 5 costs 2 bytes (tag plus a one-byte
            // varint) and name "abc" costs 5 (tag, length 3, three bytes), 7 in all. A negative int32
            // takes ten varint bytes plus the tag.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, enable);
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
            return unnamed.LinkBuilder.create();
        }

        @Override
        public unnamed.LinkBuilder newBuilderForType() {
            return newBuilder();
        }

        public static unnamed.LinkBuilder newBuilderFrom(SmartStore.Link prototype) {
            return newBuilder().mergeLink(prototype);
        }

        @Override
        public unnamed.LinkBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected unnamed.LinkBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new unnamed.LinkBuilder(parent::markDirty, null);
        }
    }

    public static final class SSMsg extends GeneratedMessage
        implements SsMsgOrBuilder {
      /**
       * GeneratedMessage.BuilderParent is protected, so the builders in unnamed take this public
       * subtype; the messages pass their parent in as {@code parent::markDirty}.
       */
      public interface Parent extends GeneratedMessage.BuilderParent {
      }

      /**
       * The marker argument only selects this overload. It is ignored, and parsing is delegated to the
       * private constructor.
       */
      public SSMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
          SmartStoreDescriptorAssigner marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
      }

      /**
       * The marker argument is ignored here as well, and construction is delegated to the builder
       * constructor.
       */
      public SSMsg(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner marker) {
        this(builder);
      }

      // Static field accessors.
      public static int setMsgType(SmartStore.SSMsg msg, int msgType) {
        msg.msgType = msgType;
        return msgType;
      }

      public static SmartStore.Action setAction(SmartStore.SSMsg msg, SmartStore.Action action) {
        msg.action = action;
        return action;
      }

      public static SmartStore.Condition setCondition(SmartStore.SSMsg msg, SmartStore.Condition condition) {
        msg.condition = condition;
        return condition;
      }

      public static SmartStore.Dev setDev(SmartStore.SSMsg msg, SmartStore.Dev dev) {
        msg.dev = dev;
        return dev;
      }

      public static SmartStore.DevInfo setDevInfo(SmartStore.SSMsg msg, SmartStore.DevInfo devInfo) {
        msg.devInfo = devInfo;
        return devInfo;
      }

      /**
       * The getters cast this value to String or ByteString, so only those two types may be stored.
       */
      public static Object setDevId(SmartStore.SSMsg msg, Object devId) {
        msg.devId = devId;
        return devId;
      }

      /**
       * The list is stored as given, and getDevList returns that same list.
       */
      public static List setDevList(SmartStore.SSMsg msg, List devList) {
        msg.devList = devList;
        return devList;
      }

      /**
       * All of these field-builder queries return the inherited alwaysUseFieldBuilders flag.
       */
      public static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
      }

      public static boolean useDevListFieldBuilder() {
        return alwaysUseFieldBuilders;
      }

      public static boolean useSceneListFieldBuilder() {
        return alwaysUseFieldBuilders;
      }

      public static boolean useActionListFieldBuilder() {
        return alwaysUseFieldBuilders;
      }

      public static boolean useLinkListFieldBuilder() {
        return alwaysUseFieldBuilders;
      }

      public static boolean useIpcListFieldBuilder() {
        return alwaysUseFieldBuilders;
      }

      public static int setMsgSubType(SmartStore.SSMsg msg, int msgSubType) {
        msg.msgSubType = msgSubType;
        return msgSubType;
      }

      public static Object getDevId(SmartStore.SSMsg msg) {
        return msg.devId;
      }

      public static Object setUserName(SmartStore.SSMsg msg, Object userName) {
        msg.userName = userName;
        return userName;
      }

      public static List setSceneList(SmartStore.SSMsg msg, List sceneList) {
        msg.sceneList = sceneList;
        return sceneList;
      }

      public static int setDevType(SmartStore.SSMsg msg, int devType) {
        msg.devType = devType;
        return devType;
      }

      public static Object setPassword(SmartStore.SSMsg msg, Object password) {
        msg.password = password;
        return password;
      }

      public static List getDevList(SmartStore.SSMsg msg) {
        return msg.devList;
      }

      public static List setActionList(SmartStore.SSMsg msg, List actionList) {
        msg.actionList = actionList;
        return actionList;
      }

      public static int setTimeout(SmartStore.SSMsg msg, int timeout) {
        msg.timeout = timeout;
        return timeout;
      }

      public static Object getUserName(SmartStore.SSMsg msg) {
        return msg.userName;
      }

      public static Object setDescription(SmartStore.SSMsg msg, Object description) {
        msg.description = description;
        return description;
      }

      public static List setLinkList(SmartStore.SSMsg msg, List linkList) {
        msg.linkList = linkList;
        return linkList;
      }

      public static int setDevIndex(SmartStore.SSMsg msg, int devIndex) {
        msg.devIndex = devIndex;
        return devIndex;
      }

      public static Object getPassword(SmartStore.SSMsg msg) {
        return msg.password;
      }

      public static Object setUid(SmartStore.SSMsg msg, Object uid) {
        msg.uid = uid;
        return uid;
      }

      public static List setIpcList(SmartStore.SSMsg msg, List ipcList) {
        msg.ipcList = ipcList;
        return ipcList;
      }

      public static int setRoomId(SmartStore.SSMsg msg, int roomId) {
        msg.roomId = roomId;
        return roomId;
      }

      public static Object getDescription(SmartStore.SSMsg msg) {
        return msg.description;
      }

      public static Object setUuid(SmartStore.SSMsg msg, Object uuid) {
        msg.uuid = uuid;
        return uuid;
      }

      public static int setMode(SmartStore.SSMsg msg, int mode) {
        msg.mode = mode;
        return mode;
      }

      public static Object getUid(SmartStore.SSMsg msg) {
        return msg.uid;
      }

      public static Object setIconUrl(SmartStore.SSMsg msg, Object iconUrl) {
        msg.iconUrl = iconUrl;
        return iconUrl;
      }

      public static int setStatus(SmartStore.SSMsg msg, int status) {
        msg.status = status;
        return status;
      }

      public static Object getUuid(SmartStore.SSMsg msg) {
        return msg.uuid;
      }

      public static Object setTag(SmartStore.SSMsg msg, Object tag) {
        msg.tag = tag;
        return tag;
      }

      public static int setDelay(SmartStore.SSMsg msg, int delay) {
        msg.delay = delay;
        return delay;
      }

      public static Object getIconUrl(SmartStore.SSMsg msg) {
        return msg.iconUrl;
      }

      public static Object setCreateTime(SmartStore.SSMsg msg, Object createTime) {
        msg.createTime = createTime;
        return createTime;
      }

      public static int setDuration(SmartStore.SSMsg msg, int duration) {
        msg.duration = duration;
        return duration;
      }

      public static Object getTag(SmartStore.SSMsg msg) {
        return msg.tag;
      }

      public static Object setExtra(SmartStore.SSMsg msg, Object extra) {
        msg.extra = extra;
        return extra;
      }

      public static int setUpdateTime(SmartStore.SSMsg msg, int updateTime) {
        msg.updateTime = updateTime;
        return updateTime;
      }

      public static Object getCreateTime(SmartStore.SSMsg msg) {
        return msg.createTime;
      }

      public static Object setExtraInfo(SmartStore.SSMsg msg, Object extraInfo) {
        msg.extraInfo = extraInfo;
        return extraInfo;
      }

      public static int setPriority(SmartStore.SSMsg msg, int priority) {
        msg.priority = priority;
        return priority;
      }

      public static Object getExtra(SmartStore.SSMsg msg) {
        return msg.extra;
      }

      public static Object setSign(SmartStore.SSMsg msg, Object sign) {
        msg.sign = sign;
        return sign;
      }

      public static int setCount(SmartStore.SSMsg msg, int count) {
        msg.count = count;
        return count;
      }

      public static Object getExtraInfo(SmartStore.SSMsg msg) {
        return msg.extraInfo;
      }

      public static Object setCookie(SmartStore.SSMsg msg, Object cookie) {
        msg.cookie = cookie;
        return cookie;
      }

      public static int setErrorCode(SmartStore.SSMsg msg, int errorCode) {
        msg.errorCode = errorCode;
        return errorCode;
      }

      public static Object getSign(SmartStore.SSMsg msg) {
        return msg.sign;
      }

      public static Object setIpcHost(SmartStore.SSMsg msg, Object ipcHost) {
        msg.ipcHost = ipcHost;
        return ipcHost;
      }

      public static int setTotal(SmartStore.SSMsg msg, int total) {
        msg.total = total;
        return total;
      }

      public static Object getCookie(SmartStore.SSMsg msg) {
        return msg.cookie;
      }

      public static Object setIpcUser(SmartStore.SSMsg msg, Object ipcUser) {
        msg.ipcUser = ipcUser;
        return ipcUser;
      }

      public static int setOrder(SmartStore.SSMsg msg, int order) {
        msg.order = order;
        return order;
      }

      public static Object setIpcPassword(SmartStore.SSMsg msg, Object ipcPassword) {
        msg.ipcPassword = ipcPassword;
        return ipcPassword;
      }

      public static List getSceneList(SmartStore.SSMsg msg) {
        return msg.sceneList;
      }

      /**
       * This replaces the whole has-bit word. Bit 0x1 is msgType and 0x2 is msgSubType, continuing in
       * field order and skipping repeated fields, up to 0x80000000 for condition.
       */
      public static int setBitField0(SmartStore.SSMsg msg, int bitField0) {
        msg.bitField0 = bitField0;
        return bitField0;
      }

      public static List getActionList(SmartStore.SSMsg msg) {
        return msg.actionList;
      }

      /**
       * Bit 0x1 is action, 0x2 is ipcHost, 0x4 is ipcUser and 0x8 is ipcPassword.
       */
      public static int setBitField1(SmartStore.SSMsg msg, int bitField1) {
        msg.bitField1 = bitField1;
        return bitField1;
      }

      public static List getLinkList(SmartStore.SSMsg msg) {
        return msg.linkList;
      }

      public static List getIpcList(SmartStore.SSMsg msg) {
        return msg.ipcList;
      }

      public static Object getIpcHost(SmartStore.SSMsg msg) {
        return msg.ipcHost;
      }

      public static Object getIpcUser(SmartStore.SSMsg msg) {
        return msg.ipcUser;
      }

      public static Object getIpcPassword(SmartStore.SSMsg msg) {
        return msg.ipcPassword;
      }

      @Override
      protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
      }

      /**
       * The builder's unknown fields are carried into the built message so they survive a later write.
       */
      private SSMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * This constructor is used only for the default instance. It skips initFields, which the static
       * block calls afterwards.
       */
      private SSMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final SmartStore.SSMsg defaultInstance;
      public static SmartStore.SSMsg getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public SmartStore.SSMsg getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * This holds fields read from the input that have no case in the parser. They are kept so they
       * are written back out.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one message from the stream. Each tag is (field number << 3) | wire type, so 8 is field
       * 1 as a varint and 26 is field 3 as a length-delimited value. Fields may arrive in any order
       * and may repeat. For a scalar or string field the last occurrence wins.
       */
      private SSMsg(
    	      com.google.protobuf.CodedInputStream input,
    	      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    	      throws com.google.protobuf.InvalidProtocolBufferException {
    	    // Defaults go in first, so any field absent from the input reads as 0, "", an empty list
    	    // or the nested type's default instance.
    	    initFields();
    	    // These local flags record which repeated lists this parse has already replaced with its
    	    // own ArrayList. They are separate from bitField0 and bitField1, so mutable bit 0x20
    	    // (devList) and has-bit 0x20 (userName) do not interact.
    	    int mutable_bitField0_ = 0;
    	    int mutable_bitField1_ = 0;
    	    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
    	        com.google.protobuf.UnknownFieldSet.newBuilder();
    	    try {
    	      boolean done = false;
    	      while (!done) {
    	        int tag = input.readTag();
    	        switch (tag) {
    	          // Tag 0 means the end of the input was reached.
    	          case 0:
    	            done = true;
    	            break;
    	          default: {
    	            // parseUnknownField keeps unrecognised fields in unknownFields so they are written
    	            // back out unchanged. It returns false on an end-group tag, which also ends this
    	            // message.
    	            if (!parseUnknownField(input, unknownFields,
    	                                   extensionRegistry, tag)) {
    	              done = true;
    	            }
    	            break;
    	          }
    	          case 8: {
    	            bitField0 |= 0x00000001;
    	            msgType = input.readInt32();
    	            break;
    	          }
    	          case 16: {
    	            bitField0 |= 0x00000002;
    	            msgSubType = input.readInt32();
    	            break;
    	          }
    	          // A second occurrence of a singular message field is merged into the first instead
    	          // of replacing it. The earlier value becomes a builder and the newly read one is
    	          // merged on top. devInfo, dev, condition and action all follow this pattern.
    	          case 26: {
    	            DevInfoBuilder subBuilder = null;
    	            if (((bitField0 & 0x00000004) == 0x00000004)) {
    	              subBuilder = devInfo.toBuilder();
    	            }
    	            devInfo = input.readMessage(SmartStore.DevInfo.PARSER, extensionRegistry);
    	            if (subBuilder != null) {
    	              subBuilder.mergeDevInfo(devInfo);
    	              devInfo = subBuilder.buildPartial();
    	            }
    	            bitField0 |= 0x00000004;
    	            break;
    	          }
    	          case 34: {
    	            bitField0 |= 0x00000008;
    	            devId = input.readBytes();
    	            break;
    	          }
    	          case 40: {
    	            bitField0 |= 0x00000010;
    	            devType = input.readInt32();
    	            break;
    	          }
    	          case 50: {
    	            // Until the first element arrives, the field still holds the shared empty list
    	            // from initFields, which cannot be added to. A fresh ArrayList is therefore made
    	            // once per parse, and the local flag records that it was.
    	            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
    	              devList = new ArrayList<SmartStore.Dev>();
    	              mutable_bitField0_ |= 0x00000020;
    	            }
    	            devList.add(input.readMessage(SmartStore.Dev.PARSER, extensionRegistry));
    	            break;
    	          }
    	          // userName is field 7 but takes has-bit 0x20, because repeated fields such as
    	          // devList carry no has-bit. Bit positions therefore do not track field numbers.
    	          case 58: {
    	            bitField0 |= 0x00000020;
    	            userName = input.readBytes();
    	            break;
    	          }
    	          case 66: {
    	            bitField0 |= 0x00000040;
    	            password = input.readBytes();
    	            break;
    	          }
    	          case 72: {
    	            bitField0 |= 0x00000080;
    	            timeout = input.readInt32();
    	            break;
    	          }
    	          case 82: {
    	            DevBuilder subBuilder = null;
    	            if (((bitField0 & 0x00000100) == 0x00000100)) {
    	              subBuilder = dev.toBuilder();
    	            }
    	            dev = input.readMessage(SmartStore.Dev.PARSER, extensionRegistry);
    	            if (subBuilder != null) {
    	              subBuilder.mergeDev(dev);
    	              dev = subBuilder.buildPartial();
    	            }
    	            bitField0 |= 0x00000100;
    	            break;
    	          }
    	          case 88: {
    	            bitField0 |= 0x00000200;
    	            devIndex = input.readInt32();
    	            break;
    	          }
    	          case 98: {
    	            bitField0 |= 0x00000400;
    	            description = input.readBytes();
    	            break;
    	          }
    	          case 104: {
    	            bitField0 |= 0x00000800;
    	            roomId = input.readInt32();
    	            break;
    	          }
    	          case 112: {
    	            bitField0 |= 0x00001000;
    	            mode = input.readInt32();
    	            break;
    	          }
    	          case 122: {
    	            bitField0 |= 0x00002000;
    	            uid = input.readBytes();
    	            break;
    	          }
    	          // Field numbers from 16 upward need two tag bytes. 130 is 16 << 3 | 2.
    	          case 130: {
    	            bitField0 |= 0x00004000;
    	            uuid = input.readBytes();
    	            break;
    	          }
    	          case 138: {
    	            bitField0 |= 0x00008000;
    	            iconUrl = input.readBytes();
    	            break;
    	          }
    	          case 144: {
    	            bitField0 |= 0x00010000;
    	            status = input.readInt32();
    	            break;
    	          }
    	          case 154: {
    	            bitField0 |= 0x00020000;
    	            // The local variable tag shadows this field, so the field must be named through
    	            // this.
    	            this.tag = input.readBytes();
    	            break;
    	          }
    	          case 160: {
    	            bitField0 |= 0x00040000;
    	            delay = input.readInt32();
    	            break;
    	          }
    	          case 168: {
    	            bitField0 |= 0x00080000;
    	            duration = input.readInt32();
    	            break;
    	          }
    	          case 178: {
    	            bitField0 |= 0x00100000;
    	            createTime = input.readBytes();
    	            break;
    	          }
    	          case 184: {
    	            bitField0 |= 0x00200000;
    	            updateTime = input.readInt32();
    	            break;
    	          }
    	          case 192: {
    	            bitField0 |= 0x00400000;
    	            priority = input.readInt32();
    	            break;
    	          }
    	          case 202: {
    	            bitField0 |= 0x00800000;
    	            extra = input.readBytes();
    	            break;
    	          }
    	          case 210: {
    	            bitField0 |= 0x01000000;
    	            extraInfo = input.readBytes();
    	            break;
    	          }
    	          case 216: {
    	            bitField0 |= 0x02000000;
    	            count = input.readInt32();
    	            break;
    	          }
    	          case 226: {
    	            bitField0 |= 0x04000000;
    	            sign = input.readBytes();
    	            break;
    	          }
    	          case 234: {
    	            bitField0 |= 0x08000000;
    	            cookie = input.readBytes();
    	            break;
    	          }
    	          case 240: {
    	            bitField0 |= 0x10000000;
    	            errorCode = input.readInt32();
    	            break;
    	          }
    	          // 250 is field 31 (31 * 8 + 2), the repeated sceneList. Its flag value 0x40000000
    	          // lives only in the local mutable_bitField0_.
    	          case 250: {
    	            if (!((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
    	              sceneList = new ArrayList<SmartStore.Scene>();
    	              mutable_bitField0_ |= 0x40000000;
    	            }
    	            sceneList.add(input.readMessage(SmartStore.Scene.PARSER, extensionRegistry));
    	            break;
    	          }
    	          case 256: {
    	            bitField0 |= 0x20000000;
    	            total = input.readInt32();
    	            break;
    	          }
    	          case 266: {
    	            if (!((mutable_bitField1_ & 0x00000001) == 0x00000001)) {
    	              actionList = new ArrayList<SmartStore.Action>();
    	              mutable_bitField1_ |= 0x00000001;
    	            }
    	            actionList.add(input.readMessage(SmartStore.Action.PARSER, extensionRegistry));
    	            break;
    	          }
    	          case 274: {
    	            if (!((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
    	              linkList = new ArrayList<SmartStore.Link>();
    	              mutable_bitField1_ |= 0x00000002;
    	            }
    	            linkList.add(input.readMessage(SmartStore.Link.parser, extensionRegistry));
    	            break;
    	          }
    	          case 280: {
    	            bitField0 |= 0x40000000;
    	            order = input.readInt32();
    	            break;
    	          }
    	          // condition holds the last free bit of bitField0, 0x80000000, which is the int sign
    	          // bit. The equality test still works because both sides are the same negative int.
    	          case 290: {
    	            ConditionBuilder subBuilder = null;
    	            if (((bitField0 & 0x80000000) == 0x80000000)) {
    	              subBuilder = condition.toBuilder();
    	            }
    	            condition = input.readMessage(SmartStore.Condition.PARSER, extensionRegistry);
    	            if (subBuilder != null) {
    	              subBuilder.mergeCondition(condition);
    	              condition = subBuilder.buildPartial();
    	            }
    	            bitField0 |= 0x80000000;
    	            break;
    	          }
    	          // With bitField0 full, action and the ipc fields continue in bitField1 from bit 0x1.
    	          case 298: {
    	            ActionBuilder subBuilder = null;
    	            if (((bitField1 & 0x00000001) == 0x00000001)) {
    	              subBuilder = action.toBuilder();
    	            }
    	            action = input.readMessage(SmartStore.Action.PARSER, extensionRegistry);
    	            if (subBuilder != null) {
    	              subBuilder.mergeAction(action);
    	              action = subBuilder.buildPartial();
    	            }
    	            bitField1 |= 0x00000001;
    	            break;
    	          }
    	          // ipcList's local flag is 0x20 in mutable_bitField1_. Any value works as long as the
    	          // allocation test, the set and the finally block agree.
    	          case 306: {
    	            if (!((mutable_bitField1_ & 0x00000020) == 0x00000020)) {
    	              ipcList = new ArrayList<SmartStore.IPC>();
    	              mutable_bitField1_ |= 0x00000020;
    	            }
    	            ipcList.add(input.readMessage(SmartStore.IPC.PARSER, extensionRegistry));
    	            break;
    	          }
    	          case 314: {
    	            bitField1 |= 0x00000002;
    	            ipcHost = input.readBytes();
    	            break;
    	          }
    	          case 322: {
    	            bitField1 |= 0x00000004;
    	            ipcUser = input.readBytes();
    	            break;
    	          }
    	          case 330: {
    	            bitField1 |= 0x00000008;
    	            ipcPassword = input.readBytes();
    	            break;
    	          }
    	        }
    	      }
    	    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    	      // The partly parsed message is attached to the exception so callers can see what was
    	      // read before the failure.
    	      throw e.setUnfinishedMessage(this);
    	    } catch (java.io.IOException e) {
    	      // Other I/O failures are rethrown as InvalidProtocolBufferException, so callers handle
    	      // one exception type.
    	      throw new com.google.protobuf.InvalidProtocolBufferException(
    	          e.getMessage()).setUnfinishedMessage(this);
    	    } finally {
    	      // This block runs on success and on failure alike. Even the unfinished message attached
    	      // to an exception ends up with read-only lists and a built unknown-field set.
    	      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
    	        devList = java.util.Collections.unmodifiableList(devList);
    	      }
    	      if (((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
    	        sceneList = java.util.Collections.unmodifiableList(sceneList);
    	      }
    	      if (((mutable_bitField1_ & 0x00000001) == 0x00000001)) {
    	        actionList = java.util.Collections.unmodifiableList(actionList);
    	      }
    	      if (((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
    	        linkList = java.util.Collections.unmodifiableList(linkList);
    	      }
    	      if (((mutable_bitField1_ & 0x00000020) == 0x00000020)) {
    	        ipcList = java.util.Collections.unmodifiableList(ipcList);
    	      }
    	      this.unknownFields = unknownFields.build();
    	      makeExtensionsImmutable();
    	    }
    	  }
      /**
       * This parser is shared by parseFrom and getParserForType.
       */
      public static Parser<SmartStore.SSMsg> PARSER =
          new SsMsgParser();

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Reflection accessors are initialised on first use, pairing this class with its builder type.
        return SmartStore.getSsMsgAccessorTable()
            .ensureFieldAccessorsInitialized(
                SmartStore.SSMsg.class, SSMsgBuilder.class);
      }

      // The proto field names the app code reads these fields by.
      public int getResult() { return getMsgSubType(); }
      public String getName() { return getDevId(); }
      public String getNwkAddr() { return getUserName(); }
      public String getEp() { return getPassword(); }
      public int getWMode() { return getMode(); }
      public String getDeviceId() { return getUuid(); }
      public String getZoneType() { return getIconUrl(); }
      public int getWduration() { return getDelay(); }
      public int getQuietmode() { return getCount(); }
      public int getSubtype() { return getErrorCode(); }
      public int getId() { return getTotal(); }
      public int getEnable() { return getOrder(); }

      // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
      @Override public Descriptor getDescriptorForType() { return SmartStore.getSsMsgDescriptor(); }
      @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
      @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
      @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
      @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
      @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

      @Override
      public Parser<SmartStore.SSMsg> getParserForType() {
        return PARSER;
      }

      /**
       * Each set bit marks a singular field as present. Lists carry no bits here.
       */
      private int bitField0;
      private int bitField1;
      private int msgType;
      public boolean hasMsgType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }
      public int getMsgType() {
        return msgType;
      }
      private int msgSubType;
      public boolean hasMsgSubType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }
      public int getMsgSubType() {
        return msgSubType;
      }
      private SmartStore.DevInfo devInfo;
      public boolean hasDevInfo() {
        return ((bitField0 & 0x00000004) == 0x00000004);
      }
      public SmartStore.DevInfo getDevInfo() {
        return devInfo;
      }
      private Object devId;
      public boolean hasDevId() {
        return ((bitField0 & 0x00000008) == 0x00000008);
      }
      /**
       * String fields are held as either a String or a ByteString. The decoded String replaces the
       * bytes only when they are valid UTF-8. Otherwise the original bytes are kept so that writing
       * the message back reproduces them exactly, and each call decodes them again.
       */
      public String getDevId() {
        Object ref = devId;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            devId = s;
          }
          return s;
        }
      }
      /**
       * This is the reverse conversion: a String value is encoded as UTF-8 once, and the ByteString is
       * cached for later serialisation.
       */
      public ByteString
          getDevIdBytes() {
        Object ref = devId;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          devId = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int devType;
      public boolean hasDevType() {
        return ((bitField0 & 0x00000010) == 0x00000010);
      }
      public int getDevType() {
        return devType;
      }
      private List<SmartStore.Dev> devList;
      public List<SmartStore.Dev> getDevList() {
        return devList;
      }
      private Object userName;
      public boolean hasUserName() {
        return ((bitField0 & 0x00000020) == 0x00000020);
      }
      public String getUserName() {
        Object ref = userName;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userName = s;
          }
          return s;
        }
      }
      public ByteString
          getUserNameBytes() {
        Object ref = userName;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          userName = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object password;
      public boolean hasPassword() {
        return ((bitField0 & 0x00000040) == 0x00000040);
      }
      public String getPassword() {
        Object ref = password;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            password = s;
          }
          return s;
        }
      }
      public ByteString
          getPasswordBytes() {
        Object ref = password;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          password = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int timeout;
      public boolean hasTimeout() {
        return ((bitField0 & 0x00000080) == 0x00000080);
      }
      public int getTimeout() {
        return timeout;
      }
      private SmartStore.Dev dev;
      public boolean hasDev() {
        return ((bitField0 & 0x00000100) == 0x00000100);
      }
      public SmartStore.Dev getDev() {
        return dev;
      }
      private int devIndex;
      public boolean hasDevIndex() {
        return ((bitField0 & 0x00000200) == 0x00000200);
      }
      public int getDevIndex() {
        return devIndex;
      }
      private Object description;
      public boolean hasDescription() {
        return ((bitField0 & 0x00000400) == 0x00000400);
      }
      public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            description = s;
          }
          return s;
        }
      }
      public ByteString
          getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          description = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int roomId;
      public boolean hasRoomId() {
        return ((bitField0 & 0x00000800) == 0x00000800);
      }
      public int getRoomId() {
        return roomId;
      }
      private int mode;
      public boolean hasMode() {
        return ((bitField0 & 0x00001000) == 0x00001000);
      }
      public int getMode() {
        return mode;
      }
      private Object uid;
      public boolean hasUid() {
        return ((bitField0 & 0x00002000) == 0x00002000);
      }
      public String getUid() {
        Object ref = uid;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uid = s;
          }
          return s;
        }
      }
      public ByteString
          getUidBytes() {
        Object ref = uid;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          uid = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object uuid;
      public boolean hasUuid() {
        return ((bitField0 & 0x00004000) == 0x00004000);
      }
      public String getUuid() {
        Object ref = uuid;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uuid = s;
          }
          return s;
        }
      }
      public ByteString
          getUuidBytes() {
        Object ref = uuid;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          uuid = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object iconUrl;
      public boolean hasIconUrl() {
        return ((bitField0 & 0x00008000) == 0x00008000);
      }
      public String getIconUrl() {
        Object ref = iconUrl;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iconUrl = s;
          }
          return s;
        }
      }
      public ByteString
          getIconUrlBytes() {
        Object ref = iconUrl;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          iconUrl = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int status;
      public boolean hasStatus() {
        return ((bitField0 & 0x00010000) == 0x00010000);
      }
      public int getStatus() {
        return status;
      }
      private Object tag;
      public boolean hasTag() {
        return ((bitField0 & 0x00020000) == 0x00020000);
      }
      public ByteString
          getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          tag = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int delay;
      public boolean hasDelay() {
        return ((bitField0 & 0x00040000) == 0x00040000);
      }
      public int getDelay() {
        return delay;
      }
      private int duration;
      public boolean hasDuration() {
        return ((bitField0 & 0x00080000) == 0x00080000);
      }
      public int getDuration() {
        return duration;
      }
      private Object createTime;
      public boolean hasCreateTime() {
        return ((bitField0 & 0x00100000) == 0x00100000);
      }
      public ByteString
          getCreateTimeBytes() {
        Object ref = createTime;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          createTime = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int updateTime;
      public boolean hasUpdateTime() {
        return ((bitField0 & 0x00200000) == 0x00200000);
      }
      public int getUpdateTime() {
        return updateTime;
      }
      private int priority;
      public boolean hasPriority() {
        return ((bitField0 & 0x00400000) == 0x00400000);
      }
      public int getPriority() {
        return priority;
      }
      private Object extra;
      public boolean hasExtra() {
        return ((bitField0 & 0x00800000) == 0x00800000);
      }
      public ByteString
          getExtraBytes() {
        Object ref = extra;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          extra = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object extraInfo;
      public boolean hasExtraInfo() {
        return ((bitField0 & 0x01000000) == 0x01000000);
      }
      public ByteString
          getExtraInfoBytes() {
        Object ref = extraInfo;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          extraInfo = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int count;
      public boolean hasCount() {
        return ((bitField0 & 0x02000000) == 0x02000000);
      }
      public int getCount() {
        return count;
      }
      private Object sign;
      public boolean hasSign() {
        return ((bitField0 & 0x04000000) == 0x04000000);
      }
      public String getSign() {
        Object ref = sign;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sign = s;
          }
          return s;
        }
      }
      public ByteString
          getSignBytes() {
        Object ref = sign;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          sign = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object cookie;
      public boolean hasCookie() {
        return ((bitField0 & 0x08000000) == 0x08000000);
      }
      public String getCookie() {
        Object ref = cookie;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cookie = s;
          }
          return s;
        }
      }
      public ByteString
          getCookieBytes() {
        Object ref = cookie;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          cookie = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private int errorCode;
      public boolean hasErrorCode() {
        return ((bitField0 & 0x10000000) == 0x10000000);
      }
      public int getErrorCode() {
        return errorCode;
      }
      private List<SmartStore.Scene> sceneList;
      public List<SmartStore.Scene> getSceneListList() {
        return sceneList;
      }
      private int total;
      public boolean hasTotal() {
        return ((bitField0 & 0x20000000) == 0x20000000);
      }
      public int getTotal() {
        return total;
      }
      private List<SmartStore.Action> actionList;
      public List<SmartStore.Action> getActionListList() {
        return actionList;
      }
      /**
       * This counts only the repeated actionList, not the single action field.
       */
      public int getActionListCount() {
        return actionList.size();
      }
      private List<SmartStore.Link> linkList;
      public List<SmartStore.Link> getLinkListList() {
        return linkList;
      }
      private int order;
      public boolean hasOrder() {
        return ((bitField0 & 0x40000000) == 0x40000000);
      }
      public int getOrder() {
        return order;
      }
      private SmartStore.Condition condition;
      public boolean hasCondition() {
        return ((bitField0 & 0x80000000) == 0x80000000);
      }
      public SmartStore.Condition getCondition() {
        return condition;
      }
      private SmartStore.Action action;
      public boolean hasAction() {
        return ((bitField1 & 0x00000001) == 0x00000001);
      }
      public SmartStore.Action getAction() {
        return action;
      }
      private List<SmartStore.IPC> ipcList;
      public List<SmartStore.IPC> getIpcListList() {
        return ipcList;
      }
      private Object ipcHost;
      public boolean hasIpcHost() {
        return ((bitField1 & 0x00000002) == 0x00000002);
      }
      public ByteString
          getIpcHostBytes() {
        Object ref = ipcHost;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          ipcHost = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object ipcUser;
      public boolean hasIpcUser() {
        return ((bitField1 & 0x00000004) == 0x00000004);
      }
      public ByteString
          getIpcUserBytes() {
        Object ref = ipcUser;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          ipcUser = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      private Object ipcPassword;
      public boolean hasIpcPassword() {
        return ((bitField1 & 0x00000008) == 0x00000008);
      }
      public ByteString
          getIpcPasswordBytes() {
        Object ref = ipcPassword;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          ipcPassword = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Resets every field to its protobuf default. String fields start as "" and become ByteString
       * only when parsed or when their bytes are requested.
       */
      private void initFields() {
        msgType = 0;
        msgSubType = 0;
        devInfo = SmartStore.DevInfo.getDefaultInstance();
        devId = "";
        devType = 0;
        devList = java.util.Collections.emptyList();
        userName = "";
        password = "";
        timeout = 0;
        dev = SmartStore.Dev.defaultInstance();
        devIndex = 0;
        description = "";
        roomId = 0;
        mode = 0;
        uid = "";
        uuid = "";
        iconUrl = "";
        status = 0;
        tag = "";
        delay = 0;
        duration = 0;
        createTime = "";
        updateTime = 0;
        priority = 0;
        extra = "";
        extraInfo = "";
        count = 0;
        sign = "";
        cookie = "";
        errorCode = 0;
        sceneList = java.util.Collections.emptyList();
        total = 0;
        actionList = java.util.Collections.emptyList();
        linkList = java.util.Collections.emptyList();
        order = 0;
        condition = SmartStore.Condition.defaultInstance();
        action = SmartStore.Action.getDefaultInstance();
        ipcList = java.util.Collections.emptyList();
        ipcHost = "";
        ipcUser = "";
        ipcPassword = "";
      }
      /**
       * This is a tri-state cache: -1 means not yet checked, 0 means a required field is missing, and
       * 1 means complete.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // msgType is the only field whose absence makes the message incomplete.
        if (!hasMsgType()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computing the size first fills the memoized sizes, including those of nested messages. The
        // length prefixes written by writeMessage depend on those sizes.
        getSerializedSize();
        // Fields are written in ascending field-number order, and only when their has-bit is set.
        // Unknown fields go last.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, msgType);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, msgSubType);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, devInfo);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
          output.writeBytes(4, getDevIdBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
          output.writeInt32(5, devType);
        }
        // Repeated fields have no has-bit, and an empty list writes nothing.
        for (int i = 0; i < devList.size(); i++) {
          output.writeMessage(6, devList.get(i));
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
          output.writeBytes(7, getUserNameBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
          output.writeBytes(8, getPasswordBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
          output.writeInt32(9, timeout);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
          output.writeMessage(10, dev);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
          output.writeInt32(11, devIndex);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
          output.writeBytes(12, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
          output.writeInt32(13, roomId);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
          output.writeInt32(14, mode);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
          output.writeBytes(15, getUidBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
          output.writeBytes(16, getUuidBytes());
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
          output.writeBytes(17, getIconUrlBytes());
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
          output.writeInt32(18, status);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
          output.writeBytes(19, getTagBytes());
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
          output.writeInt32(20, delay);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
          output.writeInt32(21, duration);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
          output.writeBytes(22, getCreateTimeBytes());
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
          output.writeInt32(23, updateTime);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
          output.writeInt32(24, priority);
        }
        if (((bitField0 & 0x00800000) == 0x00800000)) {
          output.writeBytes(25, getExtraBytes());
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
          output.writeBytes(26, getExtraInfoBytes());
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
          output.writeInt32(27, count);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
          output.writeBytes(28, getSignBytes());
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
          output.writeBytes(29, getCookieBytes());
        }
        if (((bitField0 & 0x10000000) == 0x10000000)) {
          output.writeInt32(30, errorCode);
        }
        for (int i = 0; i < sceneList.size(); i++) {
          output.writeMessage(31, sceneList.get(i));
        }
        if (((bitField0 & 0x20000000) == 0x20000000)) {
          output.writeInt32(32, total);
        }
        for (int i = 0; i < actionList.size(); i++) {
          output.writeMessage(33, actionList.get(i));
        }
        for (int i = 0; i < linkList.size(); i++) {
          output.writeMessage(34, linkList.get(i));
        }
        if (((bitField0 & 0x40000000) == 0x40000000)) {
          output.writeInt32(35, order);
        }
        if (((bitField0 & 0x80000000) == 0x80000000)) {
          output.writeMessage(36, condition);
        }
        if (((bitField1 & 0x00000001) == 0x00000001)) {
          output.writeMessage(37, action);
        }
        for (int i = 0; i < ipcList.size(); i++) {
          output.writeMessage(38, ipcList.get(i));
        }
        if (((bitField1 & 0x00000002) == 0x00000002)) {
          output.writeBytes(39, getIpcHostBytes());
        }
        if (((bitField1 & 0x00000004) == 0x00000004)) {
          output.writeBytes(40, getIpcUserBytes());
        }
        if (((bitField1 & 0x00000008) == 0x00000008)) {
          output.writeBytes(41, getIpcPasswordBytes());
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not yet computed. The message is treated as immutable once built, so the cached size
       * is never cleared. The static setters above do not reset it, so they must run before the first
       * size or write call.
       */
      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // computeInt32Size counts the tag plus the varint, and a negative int32 is sign-extended to 10
        // bytes. For example, msgType 150 costs 1 + 2 = 3 bytes, and -1 costs 1 + 10 = 11.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, msgType);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, msgSubType);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, devInfo);
        }
        // computeBytesSize adds the tag, the length prefix and the payload. For example, devId "abc"
        // costs 1 + 1 + 3 = 5 bytes.
        if (((bitField0 & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(4, getDevIdBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(5, devType);
        }
        for (int i = 0; i < devList.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, devList.get(i));
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(7, getUserNameBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(8, getPasswordBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(9, timeout);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(10, dev);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(11, devIndex);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(12, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(13, roomId);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(14, mode);
        }
        // uid is field 15, the last field with a one-byte tag. From uuid (field 16) on, each tag takes
        // two bytes.
        if (((bitField0 & 0x00002000) == 0x00002000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(15, getUidBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(16, getUuidBytes());
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(17, getIconUrlBytes());
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(18, status);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(19, getTagBytes());
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(20, delay);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(21, duration);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(22, getCreateTimeBytes());
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(23, updateTime);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(24, priority);
        }
        if (((bitField0 & 0x00800000) == 0x00800000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(25, getExtraBytes());
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(26, getExtraInfoBytes());
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(27, count);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(28, getSignBytes());
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(29, getCookieBytes());
        }
        if (((bitField0 & 0x10000000) == 0x10000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(30, errorCode);
        }
        for (int i = 0; i < sceneList.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(31, sceneList.get(i));
        }
        if (((bitField0 & 0x20000000) == 0x20000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(32, total);
        }
        for (int i = 0; i < actionList.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(33, actionList.get(i));
        }
        for (int i = 0; i < linkList.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(34, linkList.get(i));
        }
        if (((bitField0 & 0x40000000) == 0x40000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(35, order);
        }
        if (((bitField0 & 0x80000000) == 0x80000000)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(36, condition);
        }
        if (((bitField1 & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(37, action);
        }
        for (int i = 0; i < ipcList.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(38, ipcList.get(i));
        }
        if (((bitField1 & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(39, getIpcHostBytes());
        }
        if (((bitField1 & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(40, getIpcUserBytes());
        }
        if (((bitField1 & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(41, getIpcPasswordBytes());
        }
        // Unknown fields kept from parsing count toward the size, since they are written back as read.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
          throws java.io.ObjectStreamException {
        // Java serialisation goes through the replacement object provided by GeneratedMessage.
        return super.writeReplace();
      }

      public static SmartStore.SSMsg parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a complete encoded message from a byte array through the shared PARSER.
        return PARSER.parseFrom(data);
      }

      public static SSMsgBuilder newBuilder() { return SSMsgBuilder.newBuilder(); }
      @Override
      public SSMsgBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from an empty builder and merges the prototype into it, so set fields and list contents
       * carry over.
       */
      public static SSMsgBuilder newBuilder(SmartStore.SSMsg prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      @Override
      public SSMsgBuilder toBuilder() { return newBuilder(this); }

      protected SSMsgBuilder createBuilder(
          GeneratedMessage.BuilderParent p
    )
    {
        // The builder is attached to the given parent so that it can report changes to it. The second
        // argument is passed as null.
        SSMsgBuilder builder = new SSMsgBuilder(p::markDirty, null);
        return builder;
      }
      static {
        // The default instance is created without parsing and then given default field values.
        // getDefaultInstance and getDefaultInstanceForType both return this single object.
        defaultInstance = new SmartStore.SSMsg(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Immutable message with optional id (1) and name (2), whose presence is tracked by bits 0x01
     * and 0x02 of bitField. Actions (3) form a repeated list with no presence bit, and an empty list
     * writes nothing.
     */
    public static final class Scene extends
            GeneratedMessage implements SceneOrBuilder {
        // Use Scene.newBuilder() to construct.
        private Scene(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The last argument is ignored. This only makes the private constructor reachable from the
         * builder's package.
         */
        public Scene(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner smartStoreDescriptorAssigner) {
            this(builder);
        }

        public Scene(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry,
                                SmartStoreDescriptorAssigner smartStoreDescriptorAssigner)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Leaves all fields at Java defaults. The static block then gives the default instance 0, ""
         * and an empty list.
         */
        private Scene(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final SmartStore.Scene defaultInstance = new SmartStore.Scene(true);

        static {
            defaultInstance.initFields();
        }

        // Field accessors used by the builder, which lives in another package.
        public static int setId(SmartStore.Scene scene, int id) {
            scene.id = id;
            return id;
        }

        public static Object setName(SmartStore.Scene scene, Object name) {
            scene.name = name;
            return name;
        }

        public static List setActions(SmartStore.Scene scene, List actions) {
            scene.actions = actions;
            return actions;
        }

        public static int setBitField(SmartStore.Scene scene, int bitField) {
            scene.bitField = bitField;
            return bitField;
        }

        public static Object getNameRaw(SmartStore.Scene scene) {
            return scene.name;
        }

        public static List getActions(SmartStore.Scene scene) {
            return scene.actions;
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        /**
         * Returns the same shared flag as isAlwaysUseFieldBuilders.
         */
        public static boolean isAlwaysUseFieldBuildersForActions() {
            return alwaysUseFieldBuilders;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        public static SmartStore.Scene getDefaultScene() {
            return defaultInstance;
        }

        @Override
        public SmartStore.Scene getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Scene(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Records whether actions was swapped for a new ArrayList during this parse. Its 0x04 bit
            // is separate from bitField. initFields leaves actions as the shared empty list, which
            // cannot be added to, so the first element must allocate a real list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 26 is field 3
                    // length-delimited (3 << 3 | 2). A tag of 0 ends the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x00000001;
                            id = input.readInt32();
                            break;
                        }
                        case 18: {
                            ByteString bytes = input.readBytes();
                            bitField |= 0x00000002;
                            name = bytes;
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                actions = new ArrayList<SmartStore.Action>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each occurrence of tag 26 appends one action, so the list keeps wire
                            // order.
                            actions.add(input.readMessage(SmartStore.Action.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only a list created in this parse is wrapped read-only, and the shared empty list is
                // left as is. This also runs on failure, so a partial message never exposes a growable
                // list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    actions = Collections.unmodifiableList(actions);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SmartStore.getSceneAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            SmartStore.Scene.class, SceneBuilder.class);
        }

        public static Parser<SmartStore.Scene> PARSER = new SceneParser();

        // Field reflection without the FieldAccessorTable (see SmartStore.fieldsOf).
        @Override public Descriptor getDescriptorForType() { return SmartStore.getSceneDescriptor(); }
        @Override public Map<FieldDescriptor, Object> getAllFields() { return SmartStore.fieldsOf(this).getAllFields(); }
        @Override public boolean hasField(FieldDescriptor field) { return SmartStore.fieldsOf(this).hasField(field); }
        @Override public Object getField(FieldDescriptor field) { return SmartStore.fieldsOf(this).getField(field); }
        @Override public int getRepeatedFieldCount(FieldDescriptor field) { return SmartStore.fieldsOf(this).getRepeatedFieldCount(field); }
        @Override public Object getRepeatedField(FieldDescriptor field, int index) { return SmartStore.fieldsOf(this).getRepeatedField(field, index); }

        @Override
        public Parser<SmartStore.Scene> getParserForType() {
            return PARSER;
        }

        private int bitField;
        // Field 1: int32.
        private int id;

        public boolean hasId() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public int getId() {
            return id;
        }

        // Field 2: string, held either as String or as ByteString.
        private Object name;

        public boolean hasName() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public String getName() {
            // Bytes that are not valid UTF-8 stay stored and are decoded again on every call, so they
            // round-trip unchanged. Only valid text is cached as a String.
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

        // Field 3: repeated Action messages.
        private List<SmartStore.Action> actions;

        public List<SmartStore.Action> getActionsList() {
            return actions;
        }

        private void initFields() {
            id = 0;
            name = "";
            actions = Collections.emptyList();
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
            // Fills the size cache, including each action's size, which its length prefix needs.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            // Each action is written as its own field 3 entry, in list order.
            for (int i = 0; i < actions.size(); i++) {
                output.writeMessage(3, actions.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. For example, two actions of 4 bytes each cost 2 × (1 tag + 1
            // length + 4) = 12 bytes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            for (int i = 0; i < actions.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, actions.get(i));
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

        public static SceneBuilder newBuilder() {
            return SceneBuilder.newBuilder();
        }

        @Override
        public SceneBuilder newBuilderForType() {
            return newBuilder();
        }

        public static SceneBuilder newBuilderFrom(SmartStore.Scene prototype) {
            return newBuilder().mergeScene(prototype);
        }

        @Override
        public SceneBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        protected SceneBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new SceneBuilder(parent::markDirty, null);
        }
    }
}
