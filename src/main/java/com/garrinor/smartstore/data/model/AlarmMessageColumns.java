/*
 * Defines the alarm message table's column names, which AlarmMessage uses as ContentValues keys.
 * Extending BaseColumns also brings in the standard _ID and _COUNT names.
 */
package com.garrinor.smartstore.data.model;

import android.provider.BaseColumns;

/**
 * 报警消息表字段
 */
interface AlarmMessageColumns extends BaseColumns {
    /**
     * The values are used directly as keys, so they must match the table's real column names.
     */
    String USER_NAME = "user_name";
    String D_ID = "did";
    String GATEWAY_NAME = "gateway_name";
    String DEVICE_ID = "device_id";
    String ZONE_TYPE = "zone_type";
    String NAME = "name";
    String NWK_ADDR = "nwk_addr";
    String EP = "ep";
    String W_MODE = "w_mode";
    String STATUS = "status";
    String DATE_TIME = "date_time";
    String DESCRIPTION = "description";

}
