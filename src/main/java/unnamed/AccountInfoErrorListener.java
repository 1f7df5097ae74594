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
    public void onErrorResponse(VolleyError error)
    {
        // Posts ACCOUNT_INFO as false; the value holds the HTTP status code only when the server
        // actually sent a response.
        TaggedValue event = new TaggedValue(EventType.ACCOUNT_INFO, false);
        if (error.networkResponse != null)
        {
            event.setValue(Integer.valueOf(error.networkResponse.statusCode));
        }
        EventBus.getDefault().post(event);
    }
}
