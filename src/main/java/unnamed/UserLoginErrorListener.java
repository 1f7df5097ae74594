package unnamed;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 用户登录 失败回调
 */
class UserLoginErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    UserLoginErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        TaggedValue event = new TaggedValue(EventType.USER_LOGIN, Boolean.valueOf(false));
        // Timeouts are checked first and given 0, which no HTTP status uses, so receivers can tell
        // them apart from server errors.
        if ((paramVolleyError instanceof TimeoutError))
        {
            Integer error = Integer.valueOf(0);
            event.setValue(error);
        }
        else
        {
            // Other failures without a response post false with no value set here.
            if (paramVolleyError.networkResponse != null)
            {
                Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
                event.setValue(localObject2);
            }
        }

        EventBus.getDefault().post(event);
    }
}
