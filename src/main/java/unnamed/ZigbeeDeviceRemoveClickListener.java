/*
 * Asks for one Zigbee device to be removed when a dialog button is pressed, whichever button it
 * is.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.ZigbeeDeviceGridListFragment;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

public class ZigbeeDeviceRemoveClickListener implements DialogInterface.OnClickListener {

    public ZigbeeDeviceRemoveClickListener(ZigbeeDeviceGridListFragment fragment, ZigbeeDeviceModel item) {
        this.fragment = fragment;
        model = item;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The device id comes from the hosting activity's "did" extra, and the device to remove is
        // named by the model's nwk_addr, ep and ieee values.
        String did = fragment.getActivity().getIntent().getStringExtra("did");
        DeviceControl.removeZigbeeDevice(did, model.getNwk_addr(), model.getEp(), model.getIeee());
    }

    final ZigbeeDeviceGridListFragment fragment;
    final ZigbeeDeviceModel model;
}
