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
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // Posts DEVICE_QUERY as false; a status code is attached only when Volley has a network
        // response for the failure.
        Object localObject1 = new TaggedValue(EventType.DEVICE_QUERY, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
