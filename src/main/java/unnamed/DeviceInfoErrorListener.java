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
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // The false event carries the HTTP status code when one exists; failures without a
        // response, like timeouts, carry none from here.
        Object localObject1 = new TaggedValue(EventType.DEVICE_INFO, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
