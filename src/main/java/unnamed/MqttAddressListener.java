package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.MqttAddress;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 获取MQTT链接地址 成功回调
 */
class MqttAddressListener implements Response.Listener {

    final CloudManager owner;
    final Gson gson;

    MqttAddressListener(CloudManager cloudManager, Gson jsonMapper) {
        owner = cloudManager;
        gson = jsonMapper;
    }

    @Override
    public void onResponse(Object response)
    {
        handleMqttAddressResponse((String)response);
    }

    public void handleMqttAddressResponse(String response)
    {
        Log.i("getMQTTServiceAddress", response);
        // Only the first parsed address is stored; an empty list stores nothing and posts failure.
        List<MqttAddress> addresses = gson
                .fromJson(response, new MqttAddressTypeToken(this).getType());
        // The address is stored before the event goes out, so subscribers read the new one.
        if (!addresses.isEmpty())
            SmartStoreSharedPreferences.getInstence().setMqttAddress(addresses.get(0));
        TaggedValue event = new TaggedValue(EventType.MQTT_ADDRESS, !addresses.isEmpty());
        EventBus.getDefault().post(event);
    }
}
