package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * Error callback for the firmware request. It posts an unsuccessful FIRMWARE event on the default
 * EventBus.
 */
class FirmwareErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    FirmwareErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.FIRMWARE, false);
        // If the error has an HTTP response, its status code becomes the value, e.g. 503;
        // otherwise the value is left unset.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
