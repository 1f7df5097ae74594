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
    public void onResponse(Object response)
    {
        handleUserLoginResponse((JSONObject)response);
    }

    public void handleUserLoginResponse(JSONObject response)
    {
        Log.i("userLoginAccount onResponse", "response received");

        // If "token" is missing, the stack trace is printed and token keeps this initial value,
        // which is still passed to ApiConfig.setToken.
        String token = "";
        try
        {
            token = response.getString("token");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        ApiConfig.setToken(token);

        // The true event is posted even when no token was found.
        TaggedValue event = new TaggedValue(EventType.USER_LOGIN, true, response);
        EventBus.getDefault().post(event);
    }
}
