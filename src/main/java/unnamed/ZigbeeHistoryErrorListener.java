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
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        Object localObject1 = new TaggedValue(EventType.ZIGBEE_HISTORY, Boolean.valueOf(false));
        // The HTTP status code is attached only when a response exists; a timeout or lost
        // connection posts false without one.
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
