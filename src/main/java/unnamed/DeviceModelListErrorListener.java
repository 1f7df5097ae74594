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
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // DEVICE_MODEL_LIST is posted as false; the value is the HTTP status code only when the
        // failed request got a response.
        Object localObject1 = new TaggedValue(EventType.DEVICE_MODEL_LIST, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }

}
