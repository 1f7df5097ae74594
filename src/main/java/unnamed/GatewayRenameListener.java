/*
 * Converts the rename reply into a GATEWAY_RENAMED event. It is true, with a Bundle of the device
 * name and the server's result string, when the reply parses, and false with no value when it does
 * not.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重命名网关 成功回调
 */
class GatewayRenameListener implements Response.Listener {

    final CloudManager owner;
    /**
     * Echoed back in the event so receivers know which device the reply belongs to.
     */
    final String deviceName;

    GatewayRenameListener(CloudManager cloudManager, String deviceName) {
        owner = cloudManager;
        this.deviceName = deviceName;
    }

    @Override
    public void onResponse(Object response)
    {
        // The listener is raw, so the response is cast here; a reply that is not a JSONObject
        // throws ClassCastException instead of posting a false event.
        handleRenameResponse((JSONObject)response);
    }

    public void handleRenameResponse(JSONObject response)
    {
        Log.i("bindInternetDevice onResponse", response.toString());
        try
        {
            // Any "result" string is forwarded, not just "success", so the Bundle carries the
            // outcome; a reply without "result" throws and posts failure below.
            String result = response.getString("result");

            // Receivers read the keys "name" and "result".
            Bundle bundle = new Bundle();
            bundle.putString("name", deviceName);
            bundle.putString("result", result);

            TaggedValue event = new TaggedValue(EventType.GATEWAY_RENAMED, true);
            event.setValue(bundle);
            EventBus.getDefault().post(event);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A failure carries no value, so receivers need to check the flag before reading a
            // Bundle.
            EventBus.getDefault().post(new TaggedValue(EventType.GATEWAY_RENAMED, false));
        }
    }
}
