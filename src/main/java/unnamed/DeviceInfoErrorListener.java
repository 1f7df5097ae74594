/*
 * Error callback for the device info request. It posts an unsuccessful DEVICE_INFO event on the
 * default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class DeviceInfoErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    DeviceInfoErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.DEVICE_INFO, false);
        // Only errors that carry an HTTP response attach a value, the status code, e.g. 500; the
        // others post no value.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
