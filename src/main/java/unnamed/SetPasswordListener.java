package unnamed;

import com.android.volley.Response;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置登录密码 成功回调：
 */
class SetPasswordListener implements Response.Listener {

    final CloudManager owner;
    /**
     * The password sent with the request, kept so it can be saved once the server confirms.
     */
    final String password;

    SetPasswordListener(CloudManager cloudManager, String password) {
        owner = cloudManager;
        this.password = password;
    }

    @Override
    public void onResponse(Object loginJson)
    {
        handleLoginResponse((JSONObject)loginJson);
    }

    public void handleLoginResponse(JSONObject paramJSONObject)
    {
        try
        {
            // Saved locally only on "success", but the true event goes out for any reply that has
            // a "result" field.
            if (paramJSONObject.getString("result").equals("success"))
            {
                SmartStoreSharedPreferences.getInstence().setLoginPassword(password);
            }

            Object localObject = new TaggedValue(EventType.SET_PASSWORD, Boolean.valueOf(true), paramJSONObject);
            EventBus.getDefault().post(localObject);
        }
        catch (JSONException localJSONException)
        {
            localJSONException.printStackTrace();
        }
    }
}
