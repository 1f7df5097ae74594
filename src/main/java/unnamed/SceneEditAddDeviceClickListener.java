/*
 * Opens the device picker for a scene being edited. It first saves the title text as the scene
 * name. It then collects every known Zigbee device whose control type is IAS on/off or device
 * on/off, and drops each one whose network address already appears as an action's object id. The
 * rest go as a Serializable list to a new SceneActionDeviceFragment, which replaces the container
 * and is added to the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.SceneActionDeviceFragment;
import com.garrinor.smartstore.activity.SceneEditFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SceneEditAddDeviceClickListener implements View.OnClickListener {

    final SceneEditFragment fragment;

    public SceneEditAddDeviceClickListener(SceneEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Copies the typed title into the stored scene name before this fragment's view is
        // replaced.
        SceneEditFragment.setSceneName(fragment, SceneEditFragment.getTitleEdit(fragment).getText().toString());
        Bundle bundle = new Bundle();
        List<ZigbeeDeviceModel> deviceList = new ArrayList();
        List<ZigbeeDeviceModel> existingList = new ArrayList();
        Iterator<ZigbeeDeviceModel> deviceIterator = ZigbeeDeviceDataUtil.getInstance().getZigbeeDeviceModelList().iterator();

        // 只保留控制类型为1或4的设备
        while(deviceIterator.hasNext()) {
            ZigbeeDeviceModel device = deviceIterator.next();
            // A device whose control type matches either constant is kept; every other control
            // type is left out of the picker.
            if (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type()) == ZigbeeDeviceInfo.IAS_ON_OFF || ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type()) == ZigbeeDeviceInfo.DEVICE_ON_OFF) {
                deviceList.add(device);
            }
        }

        // Matching compares action object ids with candidate nwk_addr values. For example, actions
        // A1 and B2 with candidates A1 and C3 leave only C3. The size check only skips the loop
        // when there are no actions.
        if (SceneEditFragment.getActionList().size() != 0) {
            Iterator actionIterator = SceneEditFragment.getActionList().iterator();

            while(actionIterator.hasNext()) {
                SceneActionModel action = (SceneActionModel)actionIterator.next();
                String objectId = action.getObjectid();
                Iterator<ZigbeeDeviceModel> candidateIterator = deviceList.iterator();

                while(candidateIterator.hasNext()) {
                    ZigbeeDeviceModel candidate = candidateIterator.next();
                    // objectId must be non-null or equals throws; a candidate that matches several
                    // actions is added to existingList more than once.
                    if (objectId.equals(candidate.getNwk_addr())) {
                        existingList.add(candidate);
                    }
                }
            }
        }

        // 去掉情景中已有的设备
        Iterator<ZigbeeDeviceModel> removeIterator = existingList.iterator();

        // Removal happens after the scan so deviceList is not changed while it is being iterated.
        // List.remove drops the first equal element, so a repeated entry for a device that appears
        // once removes nothing more.
        while(removeIterator.hasNext()) {
            ZigbeeDeviceModel existing = removeIterator.next();
            deviceList.remove(existing);
        }

        // The cast holds because deviceList is an ArrayList, which is Serializable; its elements
        // must also be serializable for the bundle to be saved.
        bundle.putSerializable("list", (Serializable) deviceList);
        fragment.deviceFragment = new SceneActionDeviceFragment();
        fragment.deviceFragment.setArguments(bundle);
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment.deviceFragment);
        // The back stack entry lets the back key return to this editor instead of leaving the
        // activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
