/*
 * Error callback for the user login request. It posts an unsuccessful USER_LOGIN event on the
 * default EventBus and uses the value to tell a timeout apart from an HTTP error.
 */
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
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.USER_LOGIN, false);
        // A timeout is reported as value 0, which no HTTP status uses. Other errors carry the
        // status code, e.g. 403, or no value when there was no response.
        if ((error instanceof TimeoutError))
        {
            event.setValue(Integer.valueOf(0));
        }
        else
        {
            if (error.networkResponse != null)
            {
                event.setValue(Integer.valueOf(error.networkResponse.statusCode));
            }
        }

        EventBus.getDefault().post(event);
    }
}
