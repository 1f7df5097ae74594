/*
 * Gson type token whose subclass declaration keeps the List<InternetDeviceModel> type for parsing
 * the device model list.
 */
package unnamed;

import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DeviceModelTypeToken extends TypeToken<List<InternetDeviceModel>>
{
    final DeviceModelListListener owner;

    DeviceModelTypeToken(DeviceModelListListener listener)
    {
        owner = listener;
    }
}
