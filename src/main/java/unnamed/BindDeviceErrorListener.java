/*
 * Reports a failed bind-device request by posting a failure TaggedValue tagged
 * BIND_INTERNET_DEVICE on the default EventBus.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class BindDeviceErrorListener implements Response.ErrorListener
{
    final CloudManager owner;

    BindDeviceErrorListener(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        final TaggedValue taggedValue = new TaggedValue(SequenceId.BIND_INTERNET_DEVICE, false);
        // With no HTTP reply, networkResponse is null and the posted value carries no status code.
        if (volleyError.networkResponse != null) {
            taggedValue.setValue(Integer.valueOf(volleyError.networkResponse.statusCode));
        }
        EventBus.getDefault().post(taggedValue);
    }
}
