/*
 * When the network is available, maps the fragment's device type string to an index, posts the
 * matching continue-adding event on the default EventBus and finishes the activity. Otherwise it
 * shows the network error toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;

/**
 * “继续添加”按钮监听器
 *
 */
public class AddDeviceClickListener implements View.OnClickListener {
	
	private final AddCameraBySNFragment fragment;

	public AddDeviceClickListener(AddCameraBySNFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (NetWorkChangeReceiver.networkAvailable) {
			// Stays -1 for any other type string, so no event is posted, but the activity still
			// finishes.
			int deviceType = -1;
        	// For example, "nvr" gives 1, which posts "add_nvr_goon".
        	switch (AddCameraBySNFragment.getDeviceType(fragment)) {// 0：IPC 1：NVR 2：GATEWAY
        	case "camera":
        	    deviceType = 0;
        	    break;
        	case "nvr":
        	    deviceType = 1;
        	    break;
        	case "gateway":
        	    deviceType = 2;
        	    break;
        	}
        	switch (deviceType) {
        	case 0:
        	    EventBus.getDefault().post("add_camera_goon");
        	    break;
        	case 1:
        	    EventBus.getDefault().post("add_nvr_goon");
        	    break;
        	case 2:
        	    EventBus.getDefault().post("add_gateway_goon");
        	    break;
        	}
        	
            fragment.getActivity().finish();
		} else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
		}
	}

}
