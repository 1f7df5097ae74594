/*
 * Starts CaptureActivity from the fragment, tagged so the scan is treated as a gateway.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.AddInternetDevicesFragment;
import com.garrinor.smartstore.activity.CaptureActivity;

/**
 * Opens the QR scan for a gateway; its menu leads on to typing the serial number.
 */
public class AddGatewayClickListener implements View.OnClickListener {

    final AddInternetDevicesFragment fragment;

    public AddGatewayClickListener(AddInternetDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        // Same key as the camera and nvr buttons; only the value "gateway" sets this scan apart
        // from theirs.
        intent.putExtra("gateway_camera", "gateway");
        fragment.startActivity(intent);
    }
}
