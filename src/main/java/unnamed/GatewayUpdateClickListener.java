/*
 * Starts an update for the device id in the DID extra of the hosting activity's intent.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.GatewaySettingFragment;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.dialog.GatewayUpdateDialog;

public class GatewayUpdateClickListener implements View.OnClickListener {

    public GatewayUpdateClickListener(GatewaySettingFragment setFragment) {
        fragment = setFragment;
    }

    @Override
    public void onClick(View v) {
        // When the fragment has flagged a new version, a GatewayUpdateDialog is shown for the
        // device; otherwise DeviceControl.startGatewayUpdate is called directly.
        if (fragment.hasNewVersion) {
            GatewayUpdateDialog dialog = new GatewayUpdateDialog(true, fragment.getActivity().getIntent().getStringExtra(Constants.DID));
            dialog.show(fragment.getFragmentManager(), "");
        } else {
            DeviceControl.startGatewayUpdate(fragment.getActivity().getIntent().getStringExtra(Constants.DID));
        }
    }

    final GatewaySettingFragment fragment;
}
