/*
 * Mutable holder with no checks. The strings stay null and online stays 0 until set, and renaming
 * a field breaks its match with the JSON key.
 */
package com.garrinor.smartstore.data.model;

/**
 * A gateway bound to the account, as the cloud lists it (field names are the JSON keys).
 */
public class InternetDeviceModel {

    private String did;
    private String device_name;
    private int online;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
