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
    public void onResponse(Object paramObject)
    {
        handleMqttAddressResponse((String)paramObject);
    }

    public void handleMqttAddressResponse(String paramString)
    {
        Log.i("getMQTTServiceAddress", paramString);
        // Only the first parsed address is stored; an empty list stores nothing and posts failure.
        List<MqttAddress> addresses = (List<MqttAddress>)gson
                .fromJson(paramString, new MqttAddressTypeToken(this).getType());
        // The address is stored before the event goes out, so subscribers read the new one.
        if (!addresses.isEmpty())
            SmartStoreSharedPreferences.getInstence().setMqttAddress((MqttAddress)addresses.get(0));
        Object localObject = new TaggedValue(EventType.MQTT_ADDRESS, Boolean.valueOf(!addresses.isEmpty()));
        EventBus.getDefault().post(localObject);
    }
}
