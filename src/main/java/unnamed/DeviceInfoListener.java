/*
 * Success callback for the device info request. It posts the JSON reply, unchanged, as a
 * successful DEVICE_INFO event on the default EventBus.
 */
package unnamed;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class DeviceInfoListener implements Response.Listener
{
    final CloudManager owner;

    DeviceInfoListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        // The cast expects a JSONObject reply; any other type throws ClassCastException before an
        // event is posted.
        handleDeviceInfoResponse((JSONObject)response);
    }

    public void handleDeviceInfoResponse(JSONObject response)
    {
        EventBus.getDefault().post(new TaggedValue(EventType.DEVICE_INFO, true, response));
    }
}
