/*
 * When run, subscribes the shared MqttService client to one topic at QoS 0, with an ActionListener
 * given that topic for the outcome.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.ActionListener;
import com.garrinor.smartstore.service.MqttService;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class TopicSubscriber implements Runnable
{
    final String topic;

    public TopicSubscriber(final String topic) {
        this.topic = topic;
    }

    @Override
    public void run() {
        // ActionListener takes the topics as an array, which here holds only this one.
        final String[] array = { this.topic };
        try {
            MqttService.client.subscribe(this.topic, 0, null, new ActionListener(com.garrinor.smartstore.mqtttest.ActionListener.Action.SUBSCRIBE, "tcp://203.0.113.10:1883", array));
        }
        catch (MqttException ex) {}
    }
}
