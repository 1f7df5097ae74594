/*
 * Error callback for the MQTT address request. It posts an unsuccessful MQTT_ADDRESS event on the
 * default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 获取MQTT链接地址 失败回调
 */
class MqttAddressErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    MqttAddressErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.MQTT_ADDRESS, false);
        // Errors that carry an HTTP response attach its status code, e.g. 502; errors without one
        // leave the value unset.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
