/*
 * Volley error callback for the register request, which reports a failure only as one event on the
 * default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * Error side of the register request: posts REGISTER with false, carrying the HTTP status code when
 * the server sent a response.
 */
class RegisterErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    RegisterErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.REGISTER, false);
        // A timeout or connection failure has no networkResponse, so the event then carries a null
        // value and receivers must check before unboxing it.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }

}
