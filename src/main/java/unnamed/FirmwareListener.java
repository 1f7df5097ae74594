/*
 * Success callback for the firmware request. It logs the JSON reply, then posts it as a successful
 * FIRMWARE event on the default EventBus.
 */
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
    public void onResponse(Object response)
    {
        // The cast expects a JSONObject reply; a different type throws ClassCastException and
        // nothing is posted.
        handleFirmwareResponse((JSONObject)response);
    }

    public void handleFirmwareResponse(JSONObject response)
    {
        Log.i("bindInternetDevice onResponse", response.toString());
        EventBus.getDefault().post(new TaggedValue(EventType.FIRMWARE, true, response));
    }
}
