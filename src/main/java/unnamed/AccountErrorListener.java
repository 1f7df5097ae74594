package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

/**
 * Error side of an account request: posts ACCOUNT with false, carrying the HTTP status code when
 * the server sent a response.
 */
class AccountErrorListener implements Response.ErrorListener {

    final CloudManager owner;

    AccountErrorListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
        Object localObject1 = new TaggedValue(EventType.ACCOUNT, Boolean.valueOf(false));
        if (paramVolleyError.networkResponse != null)
        {
            Object localObject2 = Integer.valueOf(paramVolleyError.networkResponse.statusCode);
            ((TaggedValue)localObject1).setValue(localObject2);
        }
        EventBus.getDefault().post(localObject1);
    }

}
