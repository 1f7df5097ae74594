/*
 * Error callback for the set-password request. It posts an unsuccessful SET_PASSWORD event on the
 * default EventBus.
 */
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
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.SET_PASSWORD, false);
        // The status code is attached only when the error has an HTTP response, e.g. 400;
        // otherwise there is no value.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
