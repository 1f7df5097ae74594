/*
 * Volley error callback for the password reset request; it only posts an event on the default
 * EventBus, so a screen learns of the failure by subscribing and matching the RESET_PASSWORD tag.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class ResetPasswordErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    ResetPasswordErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // RESET_PASSWORD is posted as false; the HTTP status code becomes the value only if the failed
        // request got a response.
        TaggedValue event = new TaggedValue(EventType.RESET_PASSWORD, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
