/*
 * Success callback for the device model list request. Gson parses the reply string into
 * InternetDeviceModel objects, and the list is stored in the InternetDeviceDataUtil singleton. A
 * successful DEVICE_MODEL_LIST event with no payload is then posted, so subscribers read the list
 * from the singleton.
 */
package unnamed;

import com.android.volley.Response;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 获取网络设备类型列表 成功回调
 */
class DeviceModelListListener implements Response.Listener {

    final CloudManager owner;
    final Gson gson;

    DeviceModelListListener(CloudManager cloudManager, Gson jsonMapper) {
        owner = cloudManager;
        gson = jsonMapper;
    }

    @Override
    public void onResponse(Object response)
    {
        handleDeviceModelResponse((String)response);
    }

    public void handleDeviceModelResponse(String response)
    {
        // A TypeToken subclass keeps the generic element type that Gson needs; a JSON reply of
        // null yields a null list.
        List<InternetDeviceModel> models = gson
                .fromJson(response, new DeviceModelTypeToken(this).getType());
        InternetDeviceDataUtil.getInstance().setDeviceModelList(models);

        EventBus.getDefault().post(new TaggedValue(EventType.DEVICE_MODEL_LIST, true));
    }
}
