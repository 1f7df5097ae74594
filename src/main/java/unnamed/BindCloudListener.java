/*
 * Success callback for the cloud-account bind request. When the JSON reply's result is success, it
 * marks the account as bound in shared preferences and gives the returned token to EZOpenSDK. It
 * then posts a BIND_CLOUD event that carries the whole reply.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.videogo.openapi.EZOpenSDK;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定云管家账号 成功回调
 */
class BindCloudListener implements Response.Listener{

    final CloudManager owner;

    BindCloudListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        handleBindResponse((JSONObject)response);
    }

    public void handleBindResponse(JSONObject response)
    {
        // A reply without result, or a success reply without token, throws JSONException, so no
        // event is posted.
        try
        {
            if (response.getString("result").equals("success"))
            {
                SmartStoreSharedPreferences.getInstence().setBindYingShiCloud(true);
                String token = response.getString("token");
                Log.i("输出log", "获取到token");
                EZOpenSDK.getInstance().setAccessToken(token);
            }

            // The event is posted with the flag true for any result value, so subscribers must
            // read result from the attached reply.
            EventBus.getDefault().post(new TaggedValue(EventType.BIND_CLOUD, true, response));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
