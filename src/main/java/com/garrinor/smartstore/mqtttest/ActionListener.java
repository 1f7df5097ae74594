/*
 * MqttService creates one listener per MQTT call. Each holds the action, the server URI as
 * clientHandle and, for publish, the topic as an extra argument.
 */
package com.garrinor.smartstore.mqtttest;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import de.greenrobot.event.EventBus;
import unnamed.CodeRegistry;
import unnamed.MessageEvent;

/**
 * Outcome of an asynchronous MQTT action. The connection result is posted as a MessageEvent with
 * CodeRegistry.MQTT_CONNECTION; the other actions are only logged.
 */
public class ActionListener implements IMqttActionListener {

    public enum Action { CONNECT, DISCONNECT, SUBSCRIBE, UNSUBSCRIBE, PUBLISH }

    private final Action action;
    private final String clientHandle;
    private final String[] additionalArgs;

    public ActionListener(Action action, String clientHandle, String... additionalArgs) {
        this.action = action;
        this.clientHandle = clientHandle;
        this.additionalArgs = additionalArgs;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        switch (action) {
            case CONNECT:
                // Posts true on success, and onFailure posts false, so subscribers get exactly one
                // MessageEvent per connect attempt.
                EventBus.getDefault().post(new MessageEvent(CodeRegistry.MQTT_CONNECTION, true));
                break;
            default:
                // Arrays.toString prints the extra arguments, such as a publish topic, as one
                // bracketed list, or [] when none were given.
                Log.i("ActionListener", action + " succeeded " + clientHandle + " " + java.util.Arrays.toString(additionalArgs));
                break;
        }
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        switch (action) {
            case CONNECT:
                EventBus.getDefault().post(new MessageEvent(CodeRegistry.MQTT_CONNECTION, false));
                break;
            default:
                Log.e("ActionListener", action + " failed " + clientHandle + " " + java.util.Arrays.toString(additionalArgs), exception);
                break;
        }
    }
}
