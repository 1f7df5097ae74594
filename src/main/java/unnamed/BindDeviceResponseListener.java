/*
 * Receives the JSON reply of a successful bind-device request, logs it and posts it on the default
 * EventBus as a success TaggedValue tagged BIND_INTERNET_DEVICE.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class BindDeviceResponseListener implements Response.Listener<JSONObject>
{
    final CloudManager owner;

    BindDeviceResponseListener(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        // postBindResult is public, so the same log-and-post can also run outside Volley's
        // callback.
        this.postBindResult(jsonObject);
    }

    public void postBindResult(final JSONObject jsonObject) {
        Log.i("bindInternetDevice onResponse", jsonObject.toString());
        EventBus.getDefault().post(new TaggedValue(SequenceId.BIND_INTERNET_DEVICE, true, jsonObject));
    }
}
