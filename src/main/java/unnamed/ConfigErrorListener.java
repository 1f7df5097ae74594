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
    public void onErrorResponse(VolleyError error)
    {
        // CONFIG is posted as false; the HTTP status code becomes the value only if the failed
        // request got a response.
        TaggedValue event = new TaggedValue(EventType.CONFIG, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
