/*
 * Starts CaptureActivity from the fragment, tagged so the scan is treated as a camera.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.AddInternetDevicesFragment;
import com.garrinor.smartstore.activity.CaptureActivity;

/**
 * Opens the QR scan for a camera; its menu leads on to typing the serial number.
 */
public class AddCameraClickListener implements View.OnClickListener {

    final AddInternetDevicesFragment fragment;

    public AddCameraClickListener(AddInternetDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        // CaptureActivity reads "gateway_camera" to tell the device kind; the gateway and nvr
        // buttons send "gateway" and "nvr" under the same key.
        intent.putExtra("gateway_camera", "camera");
        fragment.startActivity(intent);
    }
}
