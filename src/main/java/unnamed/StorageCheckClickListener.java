/*
 * Starts the SD-card check on a new background thread while the network flag is set, so the SDK
 * query runs off the UI thread; with no network it only shows the network-error toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RealPlayFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class StorageCheckClickListener implements View.OnClickListener {
    final RealPlayFragment fragment;

    public StorageCheckClickListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable) {
            (new Thread(new StorageStatusTask(this))).start();
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
