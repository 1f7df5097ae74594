package com.garrinor.smartstore.mqtttest;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage;

import unnamed.SmartStoreDescriptorAssigner;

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
}
