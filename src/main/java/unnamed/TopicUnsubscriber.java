/*
 * When run, unsubscribes the shared MqttService client from one topic, passing an ActionListener
 * given that topic. A MqttException thrown by the call is logged under this class's name.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.mqtttest.ActionListener;
import com.garrinor.smartstore.service.MqttService;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class TopicUnsubscriber implements Runnable
{
    final String topic;

    public TopicUnsubscriber(final String topic) {
        this.topic = topic;
    }

    @Override
    public void run() {
        // The topic is wrapped in a one-element array because ActionListener receives topics as an
        // array.
        final String[] array = { this.topic };
        try {
            MqttService.client.unsubscribe(this.topic, null, new ActionListener(com.garrinor.smartstore.mqtttest.ActionListener.Action.UNSUBSCRIBE, "tcp://203.0.113.10:1883", array));
        }
        catch (MqttException e) {
            Log.e(this.getClass().getCanonicalName(), "Failed to publish a messged from the client with the handle " + "tcp://203.0.113.10:1883", e);
        }
    }
}
