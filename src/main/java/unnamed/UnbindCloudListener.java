/*
 * Success callback for the cloud-account unbind request. When the JSON reply's result is success,
 * it clears the bound flag in shared preferences. It then posts the reply as an UNBIND_CLOUD event
 * flagged true.
 */
package unnamed;

import com.android.volley.Response;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解绑定云管家账号 成功回调
 */
class UnbindCloudListener implements Response.Listener {

    final CloudManager owner;

    UnbindCloudListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        handleUnbindResponse((JSONObject)response);
    }

    public void handleUnbindResponse(JSONObject response)
    {
        // A reply without a result key throws JSONException here; the flag is left as it was and
        // no event is posted.
        try
        {
            if (response.getString("result").equals("success"))
            {
                SmartStoreSharedPreferences.getInstence().setBindYingShiCloud(false);
            }

            // The event is posted for any result value, so subscribers must check the attached
            // reply's result.
            TaggedValue event = new TaggedValue(EventType.UNBIND_CLOUD, true, response);
            EventBus.getDefault().post(event);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
