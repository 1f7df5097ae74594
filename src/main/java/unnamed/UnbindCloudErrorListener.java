/*
 * Error callback for the cloud-account unbind request. It posts an unsuccessful UNBIND_CLOUD event
 * on the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 解绑定云管家账号 失败回调
 */
class UnbindCloudErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    UnbindCloudErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.UNBIND_CLOUD, false);
        // When the error carries an HTTP response, its status code, e.g. 401, becomes the value;
        // otherwise no value is set.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
