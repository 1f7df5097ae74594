package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * 绑定网络设备 失败回调
 */
class BindInternetDeviceErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    BindInternetDeviceErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        Object localObject1 = new TaggedValue(EventType.BIND_INTERNET_DEVICE, Boolean.valueOf(false));
        // Without a network response, such as on timeout or lost connection, the false event is
        // posted with no status code attached here.
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
