/*
 * Turns quiet mode on or off from a switch, for the device id in the DID extra of the hosting
 * activity's intent.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.garrinor.smartstore.activity.GatewaySettingFragment;
import com.garrinor.smartstore.data.Constants;

public class GatewaySwitchListener implements View.OnClickListener {

    public GatewaySwitchListener(GatewaySettingFragment setFragment) {
        fragment = setFragment;
    }

    public void onClick(View v)
    {
        // The view must be a SwitchCompat; it has already toggled when the click arrives, so
        // checked sends 1 and unchecked sends 0.
        SwitchCompat switchcompat = (SwitchCompat)v;
        if(switchcompat.isChecked())
            DeviceControl.setQuietMode(fragment.getActivity().getIntent().getStringExtra(Constants.DID), 1);
        else
            DeviceControl.setQuietMode(fragment.getActivity().getIntent().getStringExtra(Constants.DID), 0);
    }

    final GatewaySettingFragment fragment;
}
