/*
 * Maps a device's type code and zone type code, both four-character strings, to what the UI needs
 * for that device. The UI gets a control kind (one of the int constants), a drawable resource id
 * for the large, small or control icon, and readable text for alarm messages and trigger status.
 * Every method is static and keeps no state. Codes are matched by exact, case-sensitive string
 * comparison, and pairs that match no case fall back to a default. A null code that reaches a
 * switch or an equals call throws NullPointerException.
 */
package com.garrinor.smartstore.data;

import com.garrinor.smartstore.R;

public class ZigbeeDeviceInfo {
	//设备管理界面内部生成的可控制的设备类型
	public static final int IAS_ON_OFF = 1;
	public static final int IAS_SIREN = 2;
	public static final int IAS_NOT_CONTROL = 3;
	public static final int DEVICE_ON_OFF = 4;
	public static final int DEVICE_LEVEL = 5;
	public static final int DEVICE_NOT_CONTROL = 6;
	public static final int DEVICE_TEMPERATURE = 7;
	
	//设备zonetype对应的设备类型
	public static final String IAS_ZONE_DEVICETYPE = "0402";   //设备类型为报警探测器
	/**
	 * Every device type code here, including the "GATE" literal used below, is four characters
	 * long. The one-argument getZigbeeDevicesSmallIcon relies on that when it splits its id at
	 * index 4.
	 */
	public static final String IAS_WARNNING_DEVICE_DEVICETYPE = "0403";
	public static final String TEMPTURE_SENSOR_DEVICETYPE = "0302";
	public static final String SWITCH_BOARD = "0002";
	
	//设备zonetype常量
	public static final String Magnetic_Door = "0015";
	/**
	 * Zone codes are compared exactly, so a lowercase "000d" would not match this one and would
	 * take each lookup's fallback.
	 */
	public static final String Motion_Sensor = "000D";
	public static final String Smoke_Detectors = "0028";
	public static final String Combustible_Gas_Detector_Gas = "002B";
	public static final String Water_immersion = "002A";
	public static final String Vibrate = "002D";
	public static final String Emergency_Button = "002C";
	public static final String Remote_control = "0115";
	public static final String Siren = "0225";

	/**
	 * 根据device_type和zone_type获取设备的控制类型
	 * @param deviceType
	 * @param zoneType
	 * @return
	 */
	public static int getDeviceControlType(String deviceType,String zoneType){
		// IAS_ON_OFF is the fallback. An unknown device type, an IAS zone type not listed below,
		// or a warning device whose zone is not Siren all return 1.
		int settingType = ZigbeeDeviceInfo.IAS_ON_OFF;
		switch(deviceType){
		case IAS_ZONE_DEVICETYPE:  //判断是否为 门窗/人体/卧室烟雾探测器/可燃气体探测器/水浸探测器/震动探测器
			// zoneType is read only in this branch and the warning-device branch, so a null
			// zoneType throws there but not for temperature, switch or gate types.
			switch(zoneType){
			case Magnetic_Door:      //门磁
				settingType = ZigbeeDeviceInfo.IAS_ON_OFF;
				break;
			case Motion_Sensor:
				settingType = ZigbeeDeviceInfo.IAS_ON_OFF;
				break;
			case Vibrate:
				settingType = ZigbeeDeviceInfo.IAS_ON_OFF;
				break;	
			case Water_immersion:
				settingType = ZigbeeDeviceInfo.IAS_ON_OFF;
				break;
			// Example: ("0402", "0028") falls through these three labels to IAS_NOT_CONTROL, so
			// the method returns 3.
			case Smoke_Detectors:                                              //如果是卧室烟雾探测器/可燃气体探测器/紧急按钮，不需要进入控制界面
			case Combustible_Gas_Detector_Gas:
			case Emergency_Button:			
				settingType = ZigbeeDeviceInfo.IAS_NOT_CONTROL;
				break;
			case Remote_control:
				settingType = ZigbeeDeviceInfo.IAS_NOT_CONTROL;
				break;
				default:
			}
			break;
		case IAS_WARNNING_DEVICE_DEVICETYPE:
			// With "0403" and "0225" the result is IAS_SIREN (2); any other zone keeps the default
			// 1.
			if(zoneType.equals(Siren)){
				settingType = ZigbeeDeviceInfo.IAS_SIREN;
			}
			break;
		case TEMPTURE_SENSOR_DEVICETYPE:
			settingType = ZigbeeDeviceInfo.DEVICE_TEMPERATURE;
			break;
		case SWITCH_BOARD:
			settingType = ZigbeeDeviceInfo.DEVICE_ON_OFF;
			break;
		case "GATE":
			settingType = ZigbeeDeviceInfo.DEVICE_NOT_CONTROL;
			break;
			default:
		}
		return settingType;
	}
	
	
	
	/**
	 * 获取ZigBee设备的Big Icon
	 * @param deviceType
	 * @param zoneType
	 * @return
	 */
	public static int getZigbeeDevicesIcon(String deviceType, String zoneType) {
		// resourceId stays 0 when an IAS zone or warning-device code matches none of its branches,
		// because those branches set no fallback of their own. Only an unknown device type reaches
		// the play_small default.
		int resourceId=0;
		switch(deviceType){		
		case IAS_ZONE_DEVICETYPE:
			if(zoneType.equals(Magnetic_Door)) {
				resourceId=R.drawable.zigbee_magnetic_door_selector;
			}else if(zoneType.equals(Motion_Sensor)) {
				resourceId=R.drawable.zigbee_motion_sensor_selector;
			}else if(zoneType.equals(Smoke_Detectors)) {
				resourceId=R.drawable.zigbee_smoke_detectors_selector;
			}else if(zoneType.equals(Combustible_Gas_Detector_Gas)){	
				// The gas, vibration and siren codes map to the generic play_small drawable
				// instead of a dedicated one.
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Vibrate)){
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Water_immersion)){
				resourceId=R.drawable.zigbee_water_immersion_selector;
			}else if(zoneType.equals(Remote_control)){
				resourceId=R.drawable.zigbee_remote_control_selector;
			}else if(zoneType.equals(Emergency_Button)){
				resourceId=R.drawable.zigbee_emergency_button_selector;
			}
			break;
		case IAS_WARNNING_DEVICE_DEVICETYPE:
			if(zoneType.equals(Siren)) {
				resourceId=R.drawable.play_small;
			}
			break;
		case TEMPTURE_SENSOR_DEVICETYPE:
			resourceId=R.drawable.zigbee_temperaturesensor_selector;
			break;
		// "GATE" is handled here and in the control icon lookup. Both small icon lookups lack this
		// case, so there it gets play_small.
		case "GATE":
			resourceId=R.drawable.zigbee_gateway_selector;
			break;
		case SWITCH_BOARD:
			resourceId=R.drawable.zigbee_switch_button_selector;
			break;
			default:
			resourceId=R.drawable.play_small;
		}
			
		return resourceId;
	} 
	
	
	
	
	/**
	 * 获取ZigBee设备的Small Icon
	 * @param deviceType
	 * @param zoneType
	 * @return
	 */
	public static int getZigbeeDevicesSmallIcon(String deviceType, String zoneType) {
		// Same branch layout and fallbacks as getZigbeeDevicesIcon, but with the small drawables.
		// It returns 0 for an unmatched IAS zone or a non-Siren warning device.
		int resourceId=0;
		switch(deviceType){		
		case IAS_ZONE_DEVICETYPE:
			if(zoneType.equals(Magnetic_Door)) {
				resourceId=R.drawable.zigbee_magnetic_door_small;
			}else if(zoneType.equals(Motion_Sensor)) {
				resourceId=R.drawable.zigbee_motion_sensor_small;
			}else if(zoneType.equals(Smoke_Detectors)) {
				resourceId=R.drawable.zigbee_smoke_detectors_small;
			}else if(zoneType.equals(Combustible_Gas_Detector_Gas)){	
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Vibrate)){
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Water_immersion)){
				resourceId=R.drawable.zigbee_water_immersion_small;
			}else if(zoneType.equals(Remote_control)){
				resourceId=R.drawable.zigbee_remote_control_small;
			}else if(zoneType.equals(Emergency_Button)){
				resourceId=R.drawable.zigbee_emergency_button_small;
			}
			break;
		case IAS_WARNNING_DEVICE_DEVICETYPE:
			if(zoneType.equals(Siren)) {
				resourceId=R.drawable.play_small;
			}
			break;
		case TEMPTURE_SENSOR_DEVICETYPE:
			resourceId=R.drawable.zigbee_temperaturesensor_small;
			break;
		case SWITCH_BOARD:
			resourceId=R.drawable.zigbee_switch_button_small;
			break;
			default:
			// This default also covers "GATE", which this method does not list.
			resourceId=R.drawable.play_small;
		}		
		return resourceId;
	} 
	
	/**
	 * 根据前4位为deviceType、其余为zoneType的id获取Small Icon
	 * @param selectedId
	 * @return
	 */
	public static int getZigbeeDevicesSmallIcon(String selectedId) {
		// Same mapping as the two-argument small icon lookup, applied after splitting one combined
		// id.
		int resourceId=0;
		// selectedId needs at least four characters, or substring throws
		// StringIndexOutOfBoundsException. Example: "0402000D" splits into "0402" and "000D" and
		// returns zigbee_motion_sensor_small.
		String deviceType=selectedId.substring(0, 4);
		// An id of exactly four characters leaves zoneType with nothing to match, so an IAS zone
		// id like that returns 0.
		String zoneType=selectedId.substring(4);
		switch(deviceType){		
		case IAS_ZONE_DEVICETYPE:
			if(zoneType.equals(Magnetic_Door)) {
				resourceId=R.drawable.zigbee_magnetic_door_small;
			}else if(zoneType.equals(Motion_Sensor)) {
				resourceId=R.drawable.zigbee_motion_sensor_small;
			}else if(zoneType.equals(Smoke_Detectors)) {
				resourceId=R.drawable.zigbee_smoke_detectors_small;
			}else if(zoneType.equals(Combustible_Gas_Detector_Gas)){	
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Vibrate)){
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Water_immersion)){
				resourceId=R.drawable.zigbee_water_immersion_small;
			}else if(zoneType.equals(Remote_control)){
				resourceId=R.drawable.zigbee_remote_control_small;
			}else if(zoneType.equals(Emergency_Button)){
				resourceId=R.drawable.zigbee_emergency_button_small;
			}
			break;
		case IAS_WARNNING_DEVICE_DEVICETYPE:
			if(zoneType.equals(Siren)) {
				resourceId=R.drawable.play_small;
			}
			break;
		case TEMPTURE_SENSOR_DEVICETYPE:
			resourceId=R.drawable.zigbee_temperaturesensor_small;
			break;
		case SWITCH_BOARD:
			resourceId=R.drawable.zigbee_switch_button_small;
			break;
			default:
			resourceId=R.drawable.play_small;
		}		
		return resourceId;
	} 
	
	
	
	/**
	 * 获取ZigBee设备控制界面的Icon
	 * @param deviceType
	 * @param zoneType
	 * @return
	 */
	public static int getZigbeeDevicesControlIcon(String deviceType, String zoneType) {
		// Control-screen variant with the same codes and fallbacks as getZigbeeDevicesIcon,
		// including the "GATE" case, using the control selector drawables.
		int resourceId=0;
		switch(deviceType){		
		case IAS_ZONE_DEVICETYPE:
			if(zoneType.equals(Magnetic_Door)) {
				resourceId=R.drawable.zigbee_magnetic_door_control_selector;
			}else if(zoneType.equals(Motion_Sensor)) {
				resourceId=R.drawable.zigbee_motion_sensor_control_selector;
			}else if(zoneType.equals(Smoke_Detectors)) {
				resourceId=R.drawable.zigbee_smoke_detectors_control_selector;
			}else if(zoneType.equals(Combustible_Gas_Detector_Gas)){	
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Vibrate)){
				resourceId=R.drawable.play_small;
			}else if(zoneType.equals(Water_immersion)){
				resourceId=R.drawable.zigbee_water_immersion_control_selector;
			}else if(zoneType.equals(Remote_control)){
				resourceId=R.drawable.zigbee_remote_control_control_selector;
			}else if(zoneType.equals(Emergency_Button)){
				resourceId=R.drawable.zigbee_emergency_button_control_selector;
			}
			break;
		case IAS_WARNNING_DEVICE_DEVICETYPE:
			if(zoneType.equals(Siren)) {
				resourceId=R.drawable.play_small;
			}
			break;
		case TEMPTURE_SENSOR_DEVICETYPE:
			resourceId=R.drawable.zigbee_temperaturesensor_control_selector;
			break;
		case "GATE":
			resourceId=R.drawable.zigbee_gateway_control_selector;
			break;
		case SWITCH_BOARD:
			resourceId=R.drawable.zigbee_switch_button_control_selector;
			break;
			default:
			resourceId=R.drawable.play_small;
		}
		return resourceId;
	} 
	
	
	/**
	 * 根据zone_type获取不同类型消息的描述
	 * @param zoneType
	 * @param alarmType
	 * @param status
	 * @return
	 */
	public static String getAlartMessageDescription(String zoneType, int alarmType,int status){
		// Starts empty so that unknown alarm types and zone codes without text return "" rather
		// than null.
		String description="";
		// alarmType 1 picks text by zone code, while 2 and 3 pick text by status. Any other
		// alarmType returns "" without reading zoneType.
		switch (alarmType) {
		case 1:
			// The remote control and emergency button codes share one help-request text, and the
			// door and motion codes share one intrusion text.
			switch (zoneType) {
			case Magnetic_Door:
				description="有人闯入";
				break;
			case Motion_Sensor:
				description="有人闯入";
				break;
			case Smoke_Detectors:
				description="发现火情";
				break;
			case Combustible_Gas_Detector_Gas:
				description="";
				break;
			case Vibrate:
				description="";
				break;
			case Remote_control:
				description="紧急求助";
				break;
			case Emergency_Button:
				description="紧急求助";
				break;
			case Water_immersion:
				description="发现漏水";
				break;
			case Siren:
				description="";
				break;
			default:
				description="";
				break;
			}
			break;
		case 2:
			// Only status 1 means the low-voltage condition. Every other status, for example 0 or
			// 2, yields the recovery text.
			if (status==1) {
				description="设备欠压";
			}else {
				description="电压恢复正常";
			}
			break;
		case 3:
			// Same status rule for the fault pair: 1 reports the fault, anything else reports
			// recovery.
			if (status==1) {
				description="设备故障";
			}else {
				description="故障恢复正常";
			}
			break;
		default:
			break;
		}
		return description;
	}
	
	
	/**
	 * 根据deviceType获取不同类型设备的状态描述
	 * @param deviceType
	 * @param status
	 * @return
	 */
	public static String getTriggerStatusDescription(String deviceType, int status){
		// This empty default lets unmatched codes, and Remote_control statuses outside 0 to 3,
		// return "".
		String description="";
		// Apart from the generic "0000" case, the cases compare the parameter against zone type
		// constants. The door, remote and water cases therefore only match when a zone code is
		// passed.
		switch (deviceType) {
		case "0000":
			// Any status other than 1 reads as closed, for example 0 or -1.
			description= status==1?"打开":"关闭";
			break;
		case Magnetic_Door:			
			description= status==1?"门窗打开":"门窗关闭";
			break;
		case Remote_control:
			// Example: Remote_control with status 3 gives the away-arming text, and status 4 gives
			// "".
			switch(status){
			case 0:
				description="撤防";
				break;
			case 1:
				description="在家布防";
				break;
			case 2:
				description="紧急按钮";
				break;
			case 3:
				description="外出布防";
				break;
			}
			break;	
		case Water_immersion:
			// Here status 1 gives the normal-level text and every other status gives the abnormal
			// one.
			description=status==1?"水位正常":"水位异常";
			break;
		default:
			break;
		}
	
		return description;
	}
}
