/*
 * Success callback for the set-password request. It is built with the new password so that it can
 * save the password once the server confirms. A success result stores the password in shared
 * preferences, and the reply is then posted as a SET_PASSWORD event flagged true.
 */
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
    final String password;

    SetPasswordListener(CloudManager cloudManager, String password) {
        owner = cloudManager;
        this.password = password;
    }

    @Override
    public void onResponse(Object response)
    {
        handleSetPasswordResponse((JSONObject)response);
    }

    public void handleSetPasswordResponse(JSONObject response)
    {
        // A reply without a result key throws JSONException, so neither the save nor the post
        // happens.
        try
        {
            if (response.getString("result").equals("success"))
            {
                SmartStoreSharedPreferences.getInstence().setLoginPassword(password);
            }

            // This event is posted with the flag true for any result value, so subscribers must
            // check result in the reply.
            TaggedValue event = new TaggedValue(EventType.SET_PASSWORD, true, response);
            EventBus.getDefault().post(event);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
