/*
 * Volley success callback for the password reset request: the untyped listener casts each reply to
 * JSONObject and hands it to handleResetPasswordResponse, which logs it and posts it on the
 * default EventBus.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class ResetPasswordListener implements Response.Listener
{
    final CloudManager owner;

    ResetPasswordListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        // The cast assumes the request parses to a JSONObject; any other response type throws
        // ClassCastException here.
        handleResetPasswordResponse((JSONObject)response);
    }

    /**
     * Logs and forwards the reply unchecked; the true flag only says the request completed, so
     * receivers parse the JSON themselves.
     */
    public void handleResetPasswordResponse(JSONObject response)
    {
        Log.i("bindInternetDevice onResponse", response.toString());

        EventBus.getDefault().post(new TaggedValue(EventType.RESET_PASSWORD, true, response));
    }
}
