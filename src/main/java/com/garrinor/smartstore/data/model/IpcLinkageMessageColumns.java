/*
 * Names the camera linkage table's columns, which IpcLinkageMessage uses as ContentValues keys,
 * and BaseColumns adds _ID and _COUNT. Several names repeat values from AlarmMessageColumns.
 */
package com.garrinor.smartstore.data.model;

import android.provider.BaseColumns;

/**
 * IPC联动表字段
 */
interface IpcLinkageMessageColumns extends BaseColumns {
    String USER_NAME = "user_name";
    String D_ID = "did";
    String CAMERA_ID = "camera_id";
    String LINK_NAME = "link_name";
    String DATE_TIME = "date_time";
    String SUB_TYPE = "sub_type";
    String DEVICE_NAME = "device_name";
    String LINK_TYPE = "link_type";
    String ZONE_TYPE = "zone_type";
    String CAMERA_NAME = "camera_name";
    String DESCRIPTION = "description";
    String GATEWAY_NAME = "gateway_name";
    String RESULT = "result";



}
