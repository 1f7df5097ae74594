/*
 * Success half of the sms/check request: logs the reply and posts it on the EventBus as
 * CHECK_VERIFY_CODE.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class CheckVerifyCodeListener implements Response.Listener {

    final CloudManager owner;

    CheckVerifyCodeListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        // The raw Listener receives an Object, and replies to CloudManager.post are cast to
        // JSONObject here.
        handleCheckVerifyCodeResponse((JSONObject)response);
    }

    /**
     * Passes the reply through unchecked; true means a response arrived, and receivers must read
     * the JSON for the query result.
     */
    public void handleCheckVerifyCodeResponse(JSONObject response)
    {
        Log.i("bindInternetDevice onResponse", response.toString());

        EventBus.getDefault().post(new TaggedValue(EventType.CHECK_VERIFY_CODE, true, response));
    }
}
