/*
 * Confirm button of the unbind dialog: on click it reads the fragment's selected gateway and asks
 * the cloud manager to unbind that did, without changing anything locally.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

public class DeviceUnbindClickListener implements DialogInterface.OnClickListener {

    final DevicesExpandableFragment fragment;

    public DeviceUnbindClickListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The gateway leaves the list when the DEVICE_UNBOUND reply arrives.
        CloudManager.getInstance().unbindDevice(fragment.selectedDevice.getDid());
    }
}
