package unnamed;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class AccountInfoListener implements Response.Listener
{
    final CloudManager owner;

    AccountInfoListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object paramObject)
    {
        handleAccountInfoResponse((JSONObject)paramObject);
    }

    /**
     * Forwards the raw reply with true without checking "result"; receivers must inspect the JSON
     * for the outcome.
     */
    public void handleAccountInfoResponse(JSONObject paramJSONObject)
    {
        EventBus.getDefault().post(new TaggedValue(EventType.ACCOUNT_INFO, true, paramJSONObject));
    }
}
