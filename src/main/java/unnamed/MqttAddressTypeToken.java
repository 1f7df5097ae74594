/*
 * Gson type token that keeps the List<MqttAddress> type for parsing the MQTT address reply.
 */
package unnamed;

import com.garrinor.smartstore.data.model.MqttAddress;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MqttAddressTypeToken extends TypeToken<List<MqttAddress>>
{
    final MqttAddressListener owner;

    MqttAddressTypeToken(MqttAddressListener listener)
    {
        owner = listener;
    }
}
