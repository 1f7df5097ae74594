/*
 * Hides the fragment's lock image and starts the preview while the network flag is set; with no
 * network it only shows the network-error toast and leaves the lock image in place.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RealPlayFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class RealPlayHideMenuClickListener implements View.OnClickListener {
    final RealPlayFragment fragment;

    public RealPlayHideMenuClickListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable) {
            RealPlayFragment.getLockImage(this.fragment).setVisibility(View.GONE);

            // Runs after the lock image is hidden, on the thread that delivered the click.
            RealPlayFragment.startPreviewOf(this.fragment);
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
