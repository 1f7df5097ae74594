/*
 * One static client is shared by the service and the static helpers, so publish, subscribe and
 * unsubscribe work from anywhere once connect has created it. connect builds the broker URI from
 * the saved address and creates a new client only when the URI changed. It then starts an
 * asynchronous connect, whose result ActionListener posts.
 */
package com.garrinor.smartstore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.MqttAddress;
import com.garrinor.smartstore.mqtttest.ActionListener;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import unnamed.MqttMessageHandler;
import unnamed.TopicSubscriber;
import unnamed.TopicUnsubscriber;

/**
 * Keeps the one MQTT connection to the broker whose address the cloud gave at login.
 */
public class MqttService extends Service {

    public static MqttAsyncClient client;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connect(this);
        // START_STICKY asks the system to restart the service after it is killed, which runs
        // connect again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (client != null && client.isConnected()) {
                // Only a connected client is disconnected, and the static field keeps pointing at
                // it afterwards.
                client.disconnect(null, new ActionListener(ActionListener.Action.DISCONNECT, client.getServerURI()));
            }
        } catch (MqttException e) {
            Log.e("MqttService", "disconnect", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The class lock stops two concurrent calls from both creating a client.
     */
    public static synchronized void connect(Context context) {
        MqttAddress address = SmartStoreSharedPreferences.getInstence().getMqttAddress();
        String uri = "tcp://" + address.getHost() + ":" + address.getPort();
        try {
            // A client is created when none exists or the saved address changed. The install's
            // stored UUID is always its client id.
            if (client == null || !client.getServerURI().equals(uri)) {
                String clientId = SmartStoreSharedPreferences.getInstence().getUUid();
                client = new MqttAsyncClient(uri, clientId, new MemoryPersistence());
                // Receives the application context, so the handler does not keep the calling
                // service or activity.
                client.setCallback(new MqttMessageHandler(context.getApplicationContext(), clientId));
            }
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                // With a clean session the broker keeps no subscriptions or queued messages from
                // earlier connections, so topics must be subscribed again after each connect.
                options.setCleanSession(true);
                // Returns at once; the outcome arrives later through the CONNECT listener.
                client.connect(options, null, new ActionListener(ActionListener.Action.CONNECT, uri));
            }
        } catch (MqttException e) {
            Log.e("MqttService", "connect " + uri, e);
        }
    }

    public static void reconnect(Context context) {
        connect(context);
    }

    public static void subscribe(String topic) {
        new TopicSubscriber(topic).run();
    }

    public static void unsubscribe(String topic) {
        new TopicUnsubscriber(topic).run();
    }

    public static void publish(String topic, byte[] payload) {
        try {
            // QoS 0 and not retained: the message is delivered at most once, and the broker does
            // not keep it for later subscribers.
            client.publish(topic, payload, 0, false, null, new ActionListener(ActionListener.Action.PUBLISH, client.getServerURI(), topic));
        } catch (MqttException e) {
            Log.e("MqttService", "publish " + topic, e);
        }
    }
}
