/*
 * Receives the JSON reply of a successful account registration, logs it and posts it on the
 * default EventBus as a success TaggedValue tagged REGISTER_ACCOUNT.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<JSONObject>
{
    final CloudManager owner;

    RegisterResponseListener(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        // postRegisterResult is public, so the same log-and-post can also run outside Volley's
        // callback.
        this.postRegisterResult(jsonObject);
    }

    public void postRegisterResult(final JSONObject jsonObject) {
        Log.i("userRegisterAccount onResponse", jsonObject.toString());
        EventBus.getDefault().post(new TaggedValue(SequenceId.REGISTER_ACCOUNT, true, jsonObject));
    }
}
