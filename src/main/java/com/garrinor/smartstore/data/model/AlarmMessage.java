/*
 * Holds one alarm message as plain fields with getters and setters, and turns it into
 * ContentValues keyed by the column names inherited from AlarmMessageColumns. Each field maps to
 * one same-named column, except id, which convertContentValues leaves out.
 */
package com.garrinor.smartstore.data.model;

import android.content.ContentValues;

/**
 * Implementing the package-private AlarmMessageColumns lets the column constants be used
 * unqualified, and it ties this class to the same package.
 */
public class AlarmMessage implements AlarmMessageColumns{
    private  String user_name;
    private  String did;
    private  String gateway_name;
    private  String device_id;
    private  String zone_type;
    private  String name;
    private  String nwk_addr;
    private  String ep;
    /**
     * w_mode and status are ints, so an unset message carries 0 for them rather than null.
     */
    private  int w_mode;
    private  int status;
    private  String date_time;
    private  String description;
    /**
     * id has a getter and setter but no column in convertContentValues, so it lives only in
     * memory.
     */
    private  String id;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getGateway_name() {
        return gateway_name;
    }

    public void setGateway_name(String gateway_name) {
        this.gateway_name = gateway_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getZone_type() {
        return zone_type;
    }

    public void setZone_type(String zone_type) {
        this.zone_type = zone_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNwk_addr() {
        return nwk_addr;
    }

    public void setNwk_addr(String nwk_addr) {
        this.nwk_addr = nwk_addr;
    }

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public int getW_mode() {
        return w_mode;
    }

    public void setW_mode(int w_mode) {
        this.w_mode = w_mode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Builds a fresh ContentValues on each call, with one put per persisted field, and String
     * fields left null are put as null values. Renaming a constant's value in AlarmMessageColumns
     * changes the key here too.
     */
    public ContentValues convertContentValues() {
        ContentValues values = new ContentValues();
        {
            values.put(USER_NAME, user_name);
            values.put(D_ID, did);
            values.put(GATEWAY_NAME, gateway_name);
            values.put(DEVICE_ID, device_id);
            values.put(ZONE_TYPE, zone_type);
            values.put(NAME, name);
            values.put(NWK_ADDR, nwk_addr);
            values.put(EP, ep);
            values.put(W_MODE, w_mode);
            values.put(STATUS, status);
            values.put(DATE_TIME, date_time);
            values.put(DESCRIPTION, description);

        }
        return values;
    }

}
