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
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        Object localObject1 = new TaggedValue(EventType.BIND_CLOUD, Boolean.valueOf(false));
        // The value becomes the HTTP status code only when a response arrived; failures with no
        // response, such as a timeout, set none here.
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
