/*
 * Click handler that starts the add flow on the serial-number camera fragment. It checks a static
 * network flag kept by NetWorkChangeReceiver. The fragment supplies the action, the activity and
 * the message text.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class AddCameraBySnClickListener implements View.OnClickListener {

    /**
     * Fragment whose onAddClicked is called, and which also gives the toast its context and
     * string.
     */
    final AddCameraBySNFragment fragment;

    public AddCameraBySnClickListener(AddCameraBySNFragment addCameraBySNFragment) {
        fragment = addCameraBySNFragment;
    }

    @Override
    public void onClick(View view) {
        // onAddClicked runs only while NetWorkChangeReceiver.networkAvailable is true; otherwise a short
        // network_error toast is shown instead.
        if (NetWorkChangeReceiver.networkAvailable)
            fragment.onAddClicked();
        else
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

}
