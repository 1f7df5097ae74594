package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录 成功回调
 */
class UserLoginListener implements Response.Listener {

    final CloudManager owner;

    UserLoginListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object paramObject)
    {
        handleUserLoginResponse((JSONObject)paramObject);
    }

    public void handleUserLoginResponse(JSONObject paramJSONObject)
    {
        Log.i("userLoginAccount onResponse", "response received");

        // If "token" is missing, the stack trace is printed and str keeps this initial value,
        // which is still passed to ApiConfig.setToken.
        String str = "";
        try
        {
            str = paramJSONObject.getString("token");
        }
        catch (JSONException localJSONException1)
        {
            localJSONException1.printStackTrace();
        }

        ApiConfig.setToken(str);

        // The true event is posted even when no token was found.
        Object localObject = new TaggedValue(EventType.USER_LOGIN, Boolean.valueOf(true), paramJSONObject);
        EventBus.getDefault().post(localObject);
    }
}
