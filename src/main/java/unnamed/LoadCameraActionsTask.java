/*
 * Builds, off the UI thread, the action list that OpenActionClickListener offers for linktype 2.
 * The list is stored in fragment.cameraActions and also returned. Zigbee devices with device id
 * "0002" contribute an on/off pair. Each serial in the IPC list that matches a known camera info
 * contributes one camera action.
 */
package unnamed;

import android.os.AsyncTask;

import com.garrinor.smartstore.activity.LinkageDetailFragment;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.List;

public class LoadCameraActionsTask extends AsyncTask<Void, Object, List<SceneActionModel>> {

    final LinkageDetailFragment fragment;

    public LoadCameraActionsTask(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected List<SceneActionModel> doInBackground(Void... voids) {
        // A new list replaces the field on each run, so entries from an earlier run never carry
        // over.
        fragment.cameraActions = new ArrayList<>();

        for (ZigbeeDeviceModel zigbeeDeviceModel : ZigbeeDeviceDataUtil.getInstance().getZigbeeDeviceModelList()) {
            // A matching device adds two acttype 4 actions, para1 "1" then "0", with para2 joining
            // the device id and zone type as LoadActionsTask does.
            if(zigbeeDeviceModel.getDevice_id().equals("0002")){
                SceneActionModel action1 = new SceneActionModel();
                action1.setActtype(4);
                action1.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action1.setEp(zigbeeDeviceModel.getEp());
                action1.setPara1("1");
                action1.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action1.setPara3(zigbeeDeviceModel.getEp_name());

                SceneActionModel action2 = new SceneActionModel();
                action2.setActtype(4);
                action2.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action2.setEp(zigbeeDeviceModel.getEp());
                action2.setPara1("0");
                action2.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action2.setPara3(zigbeeDeviceModel.getEp_name());

                fragment.cameraActions.add(action1);
                fragment.cameraActions.add(action2);
            }
        }

        List<EZCameraInfo> cameraInfos = InternetDeviceDataUtil.getInstance().getCameraInfoList();
        // The outer loop follows getIpcList, so camera actions keep its order. break stops at the
        // first info with the same serial, giving one action per serial entry. A serial with no
        // matching info adds nothing, and a serial listed twice adds two.
        for(String serial : ZigbeeDeviceDataUtil.getInstance().getIpcList()){
            for(EZCameraInfo info : cameraInfos){
                if(serial.equals(info.getDeviceSerial())){
                    SceneActionModel action = new SceneActionModel();
                    // Camera actions use acttype 2, the device serial as object id, the camera id
                    // as ep, and a fixed "1" for both para1 and para2.
                    action.setActtype(2);
                    action.setObjectid(info.getDeviceSerial());
                    action.setEp(info.getCameraId());
                    action.setPara1("1");
                    action.setPara2("1");
                    action.setPara3(info.getCameraName());

                    fragment.cameraActions.add(action);

                    break;
                }
            }

        }

        return fragment.cameraActions ;
    }

}
