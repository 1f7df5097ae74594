package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Same as the plain bind listener, but tagged BIND_INTERNET_DEVICE_ALT so subscribers can tell
 * which bind request answered.
 */
class BindDeviceResponseListenerAlt implements Response.Listener<JSONObject>
{
    final CloudManager owner;

    BindDeviceResponseListenerAlt(final CloudManager cloudManager) {
        super();
        this.owner = cloudManager;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        this.postBindResult(jsonObject);
    }

    public void postBindResult(final JSONObject jsonObject) {
        Log.i("bindInternetDevice onResponse", jsonObject.toString());
        final SequenceId sequenceId = SequenceId.BIND_INTERNET_DEVICE_ALT;
        EventBus.getDefault().post(new TaggedValue(sequenceId, true, jsonObject));
    }
}
