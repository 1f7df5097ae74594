package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class ConfigErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    ConfigErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // CONFIG is posted as false; the HTTP status code becomes the value only if the failed
        // request got a response.
        Object localObject1 = new TaggedValue(EventType.CONFIG, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
