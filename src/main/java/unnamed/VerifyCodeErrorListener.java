/*
 * Volley error callback for the SMS verify code request, reporting the failure only as an event on
 * the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class VerifyCodeErrorListener implements Response.ErrorListener
{
    final CloudManager owner;

    VerifyCodeErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Posts VERIFY_CODE as false; the value holds the HTTP status code only when the server
        // actually sent a response.
        TaggedValue event = new TaggedValue(EventType.VERIFY_CODE, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        // Volley delivers errors on the main thread by default, so the event is posted from there.
        EventBus.getDefault().post(event);
    }
}
