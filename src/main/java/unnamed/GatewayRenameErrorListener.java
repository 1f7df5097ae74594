/*
 * Turns a failed rename request into a GATEWAY_RENAMED event marked false and posts it on the
 * default bus, so receivers handle success and failure through one event type.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 重命名网关 失败回调
 */
class GatewayRenameErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    GatewayRenameErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.GATEWAY_RENAMED, false);
        // Without a network response, such as on timeout or lost connection, the false event is
        // posted with no status code attached here.
        if (error.networkResponse != null)
        {
            // When a status is known it becomes the event value; for example, HTTP 404 is posted
            // as Integer 404.
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
