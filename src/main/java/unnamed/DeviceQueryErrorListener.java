package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class DeviceQueryErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    DeviceQueryErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Posts DEVICE_QUERY as false; a status code is attached only when Volley has a network
        // response for the failure.
        TaggedValue event = new TaggedValue(EventType.DEVICE_QUERY, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
