/*
 * Turns any Volley failure of the cloud-account bind request into an unsuccessful BIND_CLOUD event
 * and posts it on the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 绑定云管家账号 失败回调
 */
class BindCloudErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    BindCloudErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.BIND_CLOUD, false);
        // An error with an HTTP response carries its status code as the value, e.g. 401; an error
        // without one is posted with no value.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
