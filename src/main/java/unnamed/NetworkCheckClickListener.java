/*
 * Reads the network flag kept by the network change receiver at click time. When it is set, the
 * fragment runs its search again; otherwise only the network error toast appears.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

/** Retry button of the error page: queries the serial again when the network is up. */
public class NetworkCheckClickListener implements View.OnClickListener {

    final AddCameraBySNFragment fragment;

    public NetworkCheckClickListener(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable)
            fragment.startSearch();
        else
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
}
