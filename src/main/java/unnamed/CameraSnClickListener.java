/*
 * Handles a tap on the add-by-serial control. It checks the shared network flag, then reads and
 * trims the typed serial. For camera and nvr device types it starts the fragment's search; for
 * other types it submits the serial through CloudManager. Empty input and no network each end in a
 * short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNActivity;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class CameraSnClickListener
implements View.OnClickListener {
    final AddCameraBySNFragment fragment;

    public CameraSnClickListener(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Without network nothing else runs, and only the error toast at the end is shown.
        if (NetWorkChangeReceiver.networkAvailable) {
            AddCameraBySNActivity.inputReset = false;
            String sn = AddCameraBySNFragment.getSerialNumberEdit(this.fragment).getText().toString().trim();
            if (sn.length() == 0) {
                Toast.makeText(this.fragment.getActivity(), "\u8bf7\u8f93\u5165\u5e8f\u5217\u53f7", Toast.LENGTH_SHORT).show();
                return;
            }
            if (AddCameraBySNFragment.getDeviceType(this.fragment).equals("camera") || AddCameraBySNFragment.getDeviceType(this.fragment).equals("nvr")) {
                // When the serial differs from the stored one, or none is stored, the old verify
                // code and device key are dropped so they do not carry over to another device.
                if (AddCameraBySNFragment.getSerialNo(this.fragment) == null || !AddCameraBySNFragment.getSerialNo(this.fragment).equals(sn)) {
                    AddCameraBySNFragment.setVerifyCode(this.fragment, null);
                    AddCameraBySNFragment.setDeviceKey(this.fragment, "");
                }
                this.fragment.startSearch();
                return;
            }
            CloudManager.getInstance().submitSerialNumber(sn);
            return;
        }
        Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
}
