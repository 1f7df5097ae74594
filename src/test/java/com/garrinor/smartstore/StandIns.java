/*
 * Test harness around three loopback servers: start() builds a set and points the app's cloud URL
 * at it, stop() shuts it down, and freshProcess can also be called on its own to clear static
 * state between tests.
 */
package com.garrinor.smartstore;

import com.garrinor.smartstore.activity.MainActivity;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.service.MqttService;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import de.greenrobot.event.EventBus;
import stubs.Broker;
import stubs.cloud.CloudServer;
import stubs.gateway.GatewayStandIn;
import unnamed.ApiConfig;
import unnamed.CloudManager;

/**
 * Starts the parts the app talks to, all on loopback: the broker, the cloud stand-in (whose MQTT
 * address reply names the broker) and the gateway stand-in; and points the app at the cloud.
 */
public final class StandIns {

    public final Broker broker;
    public final CloudServer cloud;
    public final GatewayStandIn gateways;

    private StandIns() throws Exception {
        // Reset comes before anything starts, so singletons rebuilt afterwards see the new base
        // URL rather than one from an earlier test.
        freshProcess();
        broker = new Broker();
        // The broker must exist first because its port is handed to the cloud; port 0 is passed
        // for the cloud's own listener and the port in use is read back through port().
        cloud = new CloudServer(0, "127.0.0.1", broker.port).start();
        gateways = new GatewayStandIn(broker.uri());
        // The base URL uses that port and ends in /api/; headers are cleared so no token from an
        // earlier test is sent.
        ApiConfig.setBaseUrl("http://127.0.0.1:" + cloud.port() + "/api/");
        ApiConfig.headers.clear();
    }

    /**
     * Tests share one JVM: drops what a new app process would not have, the app's singletons,
     * its MQTT client and the event bus registrations that earlier tests left.
     */
    public static void freshProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{DatabaseHelper.class, InternetDeviceDataUtil.class, ZigbeeDeviceDataUtil.class,
                CloudManager.class, EventBus.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields whose type is the declaring class itself are cleared, which
                // are the self-typed singleton instances; clearing EventBus's default instance
                // also drops every registration made on it.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    // Needed because such fields are usually private; set still throws on a static
                    // final field.
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        if (MqttService.client != null) {
            try {
                // Forced disconnect with no quiesce wait and a 1000 ms limit, then close; a
                // failure is ignored, and the field is nulled either way.
                MqttService.client.disconnectForcibly(0, 1000);
                MqttService.client.close();
            } catch (MqttException e) {
                // already closed or never connected
            }
            MqttService.client = null;
        }
        // Static like the singletons, so it is cleared too, since it outlives each test.
        MainActivity.openingGateway = false;
    }

    public static StandIns start() throws Exception {
        return new StandIns();
    }

    public void stop() throws Exception {
        gateways.close();
        cloud.stop();
        broker.stop();
    }
}
