/*
 * Volley error callback for the device unbind request, reporting the failure as a single event on
 * the default EventBus for whichever screen subscribes.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

class UnbindDeviceErrorListener implements Response.ErrorListener
{
    final CloudManager owner;

    UnbindDeviceErrorListener(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Posts a failed DEVICE_UNBOUND. The HTTP status is set only when a network
        // response exists, otherwise no code is attached.
        final TaggedValue taggedValue = new TaggedValue(SequenceId.DEVICE_UNBOUND, false);
        if (volleyError.networkResponse != null) {
            // The boxed Integer is what receivers get back from getValue; e.g. a 404 reply yields
            // Integer 404, while a timeout leaves it null.
            taggedValue.setValue(Integer.valueOf(volleyError.networkResponse.statusCode));
        }
        EventBus.getDefault().post(taggedValue);
    }
}
