package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 设置登录密码 失败回调
 */
class SetPasswordErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    SetPasswordErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        Object localObject1 = new TaggedValue(EventType.SET_PASSWORD, Boolean.valueOf(false));
        // Receivers get the HTTP status code as the value when one exists; otherwise the false
        // event arrives with no code set here.
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
