/*
 * Wraps one private preferences file named "smartstore", fetched on each call through the
 * application context, so it works only after SmartStoreApplication.onCreate. Each getter returns
 * a fixed default for a key never written: an empty string, false or 0. Setters use apply, so the
 * disk write is asynchronous, but later getters see the new value at once.
 */
package com.garrinor.smartstore.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrinor.smartstore.application.SmartStoreApplication;
import com.garrinor.smartstore.data.model.MqttAddress;

import java.util.UUID;

/**
 * The app's saved settings: login, cloud binding, MQTT broker address, and the last gateway
 * settings read over MQTT.
 */
public class SmartStoreSharedPreferences {

    private static SmartStoreSharedPreferences instance;

    /**
     * Creates the single instance on first use; the lock stops two concurrent first calls from
     * creating two.
     */
    public static synchronized SmartStoreSharedPreferences getInstence() {
        if (instance == null) {
            instance = new SmartStoreSharedPreferences();
        }
        return instance;
    }

    /**
     * Looked up on each call rather than cached; within a process Android returns the same object
     * for the same file name.
     */
    private SharedPreferences prefs() {
        return SmartStoreApplication.getContext().getSharedPreferences("smartstore", Context.MODE_PRIVATE);
    }

    public String getLoginUser() {
        return prefs().getString("login_user", "");
    }

    public void setLoginUser(String user) {
        prefs().edit().putString("login_user", user).apply();
    }

    public String getLoginPassword() {
        return prefs().getString("login_password", "");
    }

    public void setLoginPassword(String password) {
        prefs().edit().putString("login_password", password).apply();
    }

    public boolean getLoginAuto() {
        return prefs().getBoolean("login_auto", false);
    }

    public void setLoginAuto(boolean auto) {
        prefs().edit().putBoolean("login_auto", auto).apply();
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public void setUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public boolean getBindYingShiCloud() {
        return prefs().getBoolean("bind_ys_cloud", false);
    }

    public void setBindYingShiCloud(boolean bound) {
        prefs().edit().putBoolean("bind_ys_cloud", bound).apply();
    }

    public int getAccountActive() {
        return prefs().getInt("account_active", 0);
    }

    public void setAccountActive(int type) {
        prefs().edit().putInt("account_active", type).apply();
    }

    public MqttAddress getMqttAddress() {
        MqttAddress address = new MqttAddress();
        address.setHost(prefs().getString("mqtt_host", ""));
        address.setPort(prefs().getInt("mqtt_port", 0));
        return address;
    }

    public void setMqttAddress(MqttAddress address) {
        // Host and port go through one editor, so they are saved together.
        prefs().edit().putString("mqtt_host", address.getHost()).putInt("mqtt_port", address.getPort()).apply();
    }

    /** A random id made on first use and kept, naming this install in MQTT topics. */
    public synchronized String getUUid() {
        // A null default tells "never set" apart from any stored id. The method lock makes the
        // check and the save one step, so two threads on first use cannot store different ids.
        String uuid = prefs().getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs().edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * 0 is returned until a value has been saved; the version getters below return an empty string
     * in the same case.
     */
    public int getGatewayWduration() {
        return prefs().getInt("gateway_wduration", 0);
    }

    public void setGatewayWduration(int seconds) {
        prefs().edit().putInt("gateway_wduration", seconds).apply();
    }

    public int getGatewayQuietmode() {
        return prefs().getInt("gateway_quietmode", 0);
    }

    public void setGatewayQuietmode(int mode) {
        prefs().edit().putInt("gateway_quietmode", mode).apply();
    }

    public String getGatewayCurrentSwVersion() {
        return prefs().getString("gateway_current_sw", "");
    }

    public void setGatewayCurrentSwVersion(String version) {
        prefs().edit().putString("gateway_current_sw", version).apply();
    }

    public String getGatewayLatestSwVersion() {
        return prefs().getString("gateway_latest_sw", "");
    }

    public void setGatewayLatestSwVersion(String version) {
        prefs().edit().putString("gateway_latest_sw", version).apply();
    }
}
