package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class AccountInfoErrorListener implements Response.ErrorListener
{
    final CloudManager owner;

    AccountInfoErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        // Posts ACCOUNT_INFO as false; the value holds the HTTP status code only when the server
        // actually sent a response.
        Object localObject1 = new TaggedValue(EventType.ACCOUNT_INFO, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }
}
