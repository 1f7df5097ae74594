/*
 * Volley success callback for the unbind request, typed to JSONObject so no cast is needed;
 * onResponse just forwards to postBindResult, which logs the reply and posts it with success true.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Same as the bind listener, but tagged DEVICE_UNBOUND so subscribers can tell the unbind reply
 * from the bind reply.
 */
class UnbindDeviceResponseListener implements Response.Listener<JSONObject>
{
    final CloudManager owner;

    UnbindDeviceResponseListener(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        this.postBindResult(jsonObject);
    }

    public void postBindResult(final JSONObject jsonObject) {
        Log.i("bindInternetDevice onResponse", jsonObject.toString());
        // Success true only means an HTTP reply arrived; the JSON is passed on without being
        // inspected.
        EventBus.getDefault().post(new TaggedValue(SequenceId.DEVICE_UNBOUND, true, jsonObject));
    }
}
