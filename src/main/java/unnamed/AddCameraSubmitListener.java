/*
 * Handles a click on the add-device screen of AddCameraBySNFragment. When the shared
 * NetWorkChangeReceiver.networkAvailable flag is true, it posts an EventBus string chosen by the
 * fragment's device type and then finishes the host activity. When the flag is false, it only
 * shows a network error toast, and the screen stays open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;

public class AddCameraSubmitListener implements View.OnClickListener {
    final AddCameraBySNFragment fragment;

    public AddCameraSubmitListener(AddCameraBySNFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable) {
            // A switch on a String throws if the type is null. A type other than these three posts
            // no event, but the activity is still finished.
            switch (AddCameraBySNFragment.getDeviceType(fragment)) {
                case "camera":
                    // Subscribers get plain strings, so their checks must match these exact texts.
                    EventBus.getDefault().post("add_camere_success");
                    break;
                case "nvr":
                    EventBus.getDefault().post("add_nvr_success");
                    break;
                case "gateway":
                    EventBus.getDefault().post("add_gateway_complete");
                    break;
                default:
                    break;
            }
            // getActivity() is only non-null while the fragment is attached, so the click must
            // arrive while it is on screen.
            fragment.getActivity().finish();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
