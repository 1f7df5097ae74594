/*
 * Volley success callback for the verify code request; the raw, untyped listener casts each
 * response to JSONObject before handing it to handleVerifyCodeResponse.
 */
package unnamed;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class VerifyCodeListener implements Response.Listener
{
    final CloudManager owner;

    VerifyCodeListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        handleVerifyCodeResponse((JSONObject)response);
    }

    /**
     * Forwards the raw reply with true without checking "result"; receivers must inspect the JSON
     * for the outcome.
     */
    public void handleVerifyCodeResponse(JSONObject response)
    {
        // Unlike the reset listener, the reply is posted without being logged.
        EventBus.getDefault().post(new TaggedValue(EventType.VERIFY_CODE, true, response));
    }
}
