package unnamed;

import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class FirmwareListener implements Response.Listener
{
    final CloudManager owner;

    FirmwareListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object paramObject)
    {
        handleFirmwareResponse((JSONObject)paramObject);
    }

    /**
     * The whole reply is logged and posted as true without inspection; receivers decide from the
     * JSON whether it reports success.
     */
    public void handleFirmwareResponse(JSONObject paramJSONObject)
    {
        Log.i("bindInternetDevice onResponse", paramJSONObject.toString());
        EventBus.getDefault().post(new TaggedValue(EventType.FIRMWARE, true, paramJSONObject));
    }
}
