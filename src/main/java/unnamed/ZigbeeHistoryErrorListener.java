/*
 * Error callback for the Zigbee history request. It posts an unsuccessful ZIGBEE_HISTORY event on
 * the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 获取历史记录请求 失败回调
 */
class ZigbeeHistoryErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    ZigbeeHistoryErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        TaggedValue event = new TaggedValue(EventType.ZIGBEE_HISTORY, false);
        // A status code is attached only if the error has an HTTP response, e.g. 500; otherwise
        // the value is left unset.
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
