/*
 * Shared string keys for passing an object, a device id, alarm types and control types.
 */
package com.garrinor.smartstore.data;

public class Constants {

    public static String PASS_OBJECT = "pass_object";

    public static String DID = "did";
    public static String ALARM_MESSAGE_TYPE = "alarm_message_type";

    public static String SMART_CONTROL_TYPE = "smart_control_type";

}
