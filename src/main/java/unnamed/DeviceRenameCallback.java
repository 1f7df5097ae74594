/*
 * Turns a name entered in the rename dialog into a cloud rename request for the gateway the
 * devices fragment has selected at the moment the name arrives.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

public class DeviceRenameCallback implements DeviceNameCallback {

    final DevicesExpandableFragment fragment;

    public DeviceRenameCallback(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNameEntered(String name) {
        // Sends the rename for the selected gateway; the list changes when the reply arrives.
        CloudManager.getInstance().renameGateway(fragment.selectedDevice.getDid(), name);
    }
}
