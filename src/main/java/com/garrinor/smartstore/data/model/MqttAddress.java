/*
 * Mutable holder with no checks; host is null and port is 0 until set. SmartStoreSharedPreferences
 * saves each under its own key.
 */
package com.garrinor.smartstore.data.model;

/**
 * The MQTT broker address the cloud hands out after login (field names are the JSON keys).
 */
public class MqttAddress {

    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
