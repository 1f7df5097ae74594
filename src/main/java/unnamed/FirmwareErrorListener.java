package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class FirmwareErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    FirmwareErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // FIRMWARE is posted as false; a status code is attached only when the server answered,
        // not on timeouts or lost connections.
        Object localObject1 = new TaggedValue(EventType.FIRMWARE, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
