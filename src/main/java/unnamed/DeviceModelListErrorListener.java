/*
 * Error callback for the device model list request. It reports the failure as an unsuccessful
 * DEVICE_MODEL_LIST event on the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class DeviceModelListErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    DeviceModelListErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The event's value stays unset unless the error carries an HTTP response, in which case
        // it holds the status code, e.g. 404.
        TaggedValue event = new TaggedValue(EventType.DEVICE_MODEL_LIST, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }

}
