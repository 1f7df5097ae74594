package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class BindDeviceErrorListenerAlt implements Response.ErrorListener
{
    final CloudManager owner;

    BindDeviceErrorListenerAlt(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Posts a failed BIND_INTERNET_DEVICE_ALT. The HTTP status is set only when a network
        // response exists, otherwise no code is attached.
        final TaggedValue taggedValue = new TaggedValue(SequenceId.BIND_INTERNET_DEVICE_ALT, false);
        if (volleyError.networkResponse != null) {
            taggedValue.setValue(Integer.valueOf(volleyError.networkResponse.statusCode));
        }
        EventBus.getDefault().post(taggedValue);
    }
}
