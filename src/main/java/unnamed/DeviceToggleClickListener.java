/*
 * Sends an on or off command for the fragment's device when its toggle button is clicked. The
 * button's checked state sets the value, 1 when checked and 0 when not. Device id 0002 goes
 * through DeviceControl.setOutputState, and every other id goes through setSwitchState. Each call
 * gets the DID extra of the activity's intent plus the device's network address and endpoint.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.activity.ZigbeeDeviceControlFragment;
import com.garrinor.smartstore.data.Constants;

public class DeviceToggleClickListener implements View.OnClickListener{
    final ZigbeeDeviceControlFragment fragment;

    public DeviceToggleClickListener(ZigbeeDeviceControlFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        Log.i("ToggleButton", "====================>change ");
        // The toggle has already flipped when onClick runs, so isChecked is the state the user
        // just chose.
        if (fragment.controlButton.isChecked()) {
            if (fragment.device.getDevice_id().equals("0002")) {
                DeviceControl.setOutputState(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), 1);
            } else {
                DeviceControl.setSwitchState(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), 1);
            }
        } else {
            if (fragment.device.getDevice_id().equals("0002")) {
                DeviceControl.setOutputState(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), 0);
            } else {
                DeviceControl.setSwitchState(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), 0);
            }
        }
    }
}
