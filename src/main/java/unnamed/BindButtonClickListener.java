/*
 * Checks the typed serial number and the network flag, then asks CloudManager to bind it; the
 * outcome arrives later on the EventBus, not here.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddDeviceBySnFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

/**
 * Binds the gateway whose serial number was typed; the reply comes back as BIND_DEVICE.
 */
public class BindButtonClickListener implements View.OnClickListener {

    final AddDeviceBySnFragment fragment;

    public BindButtonClickListener(AddDeviceBySnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a serial made only of spaces counts as empty and shows the prompt.
        String sn = AddDeviceBySnFragment.getSnEdit(fragment).getText().toString().trim();
        if (sn.isEmpty()) {
            Toast.makeText(fragment.getActivity(), "请输入序列号", Toast.LENGTH_SHORT).show();
        } else if (!NetWorkChangeReceiver.networkAvailable) {
            Toast.makeText(fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        } else {
            CloudManager.getInstance().submitSerialNumber(sn);
        }
    }
}
