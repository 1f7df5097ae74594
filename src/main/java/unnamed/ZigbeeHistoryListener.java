/*
 * Success callback for the Zigbee history request. It parses the reply string, checks the result
 * field and posts a ZIGBEE_HISTORY event. On success the data element is mapped to HistoryPoint
 * objects and attached as the value; any other result posts a failure with value 0.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 获取历史记录请求 成功回调
 */
class ZigbeeHistoryListener implements Response.Listener {

    final CloudManager owner;

    ZigbeeHistoryListener(CloudManager cloudManager) {
        owner = cloudManager;
    }

    @Override
    public void onResponse(Object response)
    {
        handleZigbeeHistoryResponse((String)response);
    }

    public void handleZigbeeHistoryResponse(String response)
    {
        Gson gson = new Gson();
        // Malformed text makes parseString throw JsonSyntaxException, and a reply that is not an
        // object makes getAsJsonObject throw; neither is caught, so no event is posted.
        JsonObject jsonStringObject = JsonParser.parseString(response).getAsJsonObject();
        // A reply without a result key returns null from get, so this line throws
        // NullPointerException.
        if (jsonStringObject.get("result").getAsString().equals("success"))
        {
            Log.i("getZigbeeHistory onResponse", "success");
            List list = gson
                    .fromJson(jsonStringObject.get("data"), new ZigbeeHistoryTypeToken(this).getType());
            TaggedValue event = new TaggedValue(EventType.ZIGBEE_HISTORY, true);
            event.setValue(list);
            EventBus.getDefault().post(event);
        }
        else
        {
            TaggedValue event = new TaggedValue(EventType.ZIGBEE_HISTORY, false);
            // Value 0 matches no HTTP status, so subscribers can tell this failure apart from the
            // status codes the error listener posts.
            event.setValue(Integer.valueOf(0));
            EventBus.getDefault().post(event);
        }
    }
}
