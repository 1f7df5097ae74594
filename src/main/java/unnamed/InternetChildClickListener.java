/*
 * Sets shared state before any reply can arrive. selectedDevice, MainActivity.openingGateway and
 * the loading flag are set, both reply topics are subscribed and the timeout is armed, and only
 * then is the first request sent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.garrinor.smartstore.activity.MainActivity;
import com.garrinor.smartstore.activity.RealPlayActivity;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.service.MqttService;

import java.io.Serializable;

/**
 * A gateway row opens the gateway: its reply topics are subscribed and the load chain starts with
 * the gateway's info request, under the loading view and the timeout. A camera row opens live view.
 */
public class InternetChildClickListener implements ExpandableListView.OnChildClickListener {

    final DevicesExpandableFragment fragment;

    public InternetChildClickListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (groupPosition == 0) {
            // selectedDevice is updated even for an offline gateway, because it is set before the
            // check below.
            fragment.selectedDevice = fragment.deviceModelList.get(childPosition);
            // Only the online value 1 continues; any other value shows the offline toast and still
            // consumes the click.
            if (fragment.selectedDevice.getOnline() != 1) {
                Toast.makeText(fragment.getActivity(), "网关不在线", Toast.LENGTH_SHORT).show();
                return true;
            }
            String did = fragment.selectedDevice.getDid();
            MainActivity.openingGateway = true;
            DevicesExpandableFragment.setLoading(fragment, true);
            // Subscribing comes before the info request, so its reply cannot arrive on a topic
            // that is not yet subscribed.
            MqttService.subscribe("dev2app/" + did + "/" + SmartStoreSharedPreferences.getInstence().getUUid());
            MqttService.subscribe("dev2app/" + did);
            // The fragment's timeout task is queued on its handler to run 15000 ms (15 s) later.
            DevicesExpandableFragment.getHandler(fragment).postDelayed(DevicesExpandableFragment.getTimeoutTask(fragment), 15000);
            DeviceControl.getGatewayInfo(did);
        } else {
            Intent intent = new Intent(fragment.getActivity(), RealPlayActivity.class);
            // The tapped camera is passed as a Parcelable and the whole list as a Serializable,
            // along with the list size and the tapped index.
            intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", (Parcelable) fragment.cameraInfoList.get(childPosition));
            intent.putExtra("cameralist", (Serializable) fragment.cameraInfoList);
            intent.putExtra("num", fragment.cameraInfoList.size());
            intent.putExtra("position", childPosition);
            fragment.startActivity(intent);
        }
        // Returning true marks the click as handled on both branches.
        return true;
    }
}
