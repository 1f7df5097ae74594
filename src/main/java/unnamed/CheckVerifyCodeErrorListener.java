/*
 * Failure half of the sms/check request that CloudManager sends; it turns a Volley error into the
 * same CHECK_VERIFY_CODE event the success listener posts, so receivers handle one event type.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class CheckVerifyCodeErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    CheckVerifyCodeErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Posts CHECK_VERIFY_CODE as false; a status code is attached only when Volley has a network
        // response for the failure.
        TaggedValue event = new TaggedValue(EventType.CHECK_VERIFY_CODE, false);
        if (error.networkResponse != null)
        {
            // Example: an HTTP 400 reply attaches 400; a timeout with no response attaches
            // nothing.
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
