package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class ConfigListener implements Response.Listener
{
    final CloudManager owner;

    ConfigListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object paramObject)
    {
        handleConfigResponse((JSONObject)paramObject);
    }

    /**
     * Logs and forwards the reply unchecked; the true flag only says the request completed, so
     * receivers parse the JSON themselves.
     */
    public void handleConfigResponse(JSONObject paramJSONObject)
    {
        Log.i("bindInternetDevice onResponse", paramJSONObject.toString());

        EventBus.getDefault().post(new TaggedValue(EventType.CONFIG, true, paramJSONObject));
    }
}
