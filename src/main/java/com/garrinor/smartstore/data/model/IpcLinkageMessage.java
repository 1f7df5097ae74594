/*
 * Carries one camera linkage record as string fields and maps it to ContentValues keyed by
 * IpcLinkageMessageColumns. Because it is Serializable, the whole object can also travel through
 * Java serialization.
 */
package com.garrinor.smartstore.data.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * Every field is a String, so default serialization covers the whole object. A field of a
 * non-serializable type would make serialization throw NotSerializableException.
 */
public class IpcLinkageMessage implements IpcLinkageMessageColumns ,Serializable {
    private String user_name;
    private String did;
    private String camera_id;
    private String link_name;
    private String date_time;
    private String sub_type;
    private String device_name;
    private String link_type;
    private String zone_type;
    private String camera_name;
    private String description;
    private String gateway_name;
    /**
     * No field has a default, so unset ones stay null, and they are put into ContentValues as
     * null.
     */
    private String result;
    /**
     * As in AlarmMessage, id is only held in memory and is not written by convertContentValues.
     */
    private String id;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getCamera_id() {
        return camera_id;
    }

    public void setCamera_id(String camera_id) {
        this.camera_id = camera_id;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getZone_type() {
        return zone_type;
    }

    public void setZone_type(String zone_type) {
        this.zone_type = zone_type;
    }

    public String getCamera_name() {
        return camera_name;
    }

    public void setCamera_name(String camera_name) {
        this.camera_name = camera_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGateway_name() {
        return gateway_name;
    }

    public void setGateway_name(String gateway_name) {
        this.gateway_name = gateway_name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Puts one value per field in declaration order, skipping id. A new field needs both a column
     * constant and a put here before it is persisted.
     */
    public ContentValues convertContentValues() {
        ContentValues values = new ContentValues();
        {
            values.put(USER_NAME, user_name);
            values.put(D_ID, did);
            values.put(CAMERA_ID, camera_id);
            values.put(LINK_NAME, link_name);
            values.put(DATE_TIME, date_time);
            values.put(SUB_TYPE, sub_type);
            values.put(DEVICE_NAME, device_name);
            values.put(LINK_TYPE, link_type);
            values.put(ZONE_TYPE, zone_type);
            values.put(CAMERA_NAME, camera_name);
            values.put(DESCRIPTION, description);
            values.put(GATEWAY_NAME, gateway_name);
            values.put(RESULT, result);

        }
        return values;
    }


}
