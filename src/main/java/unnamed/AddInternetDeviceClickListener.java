/*
 * Click handler that starts AddInternetDevicesActivity from the devices fragment, passing no
 * extras, so that screen opens in its default state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.AddInternetDevicesActivity;
import com.garrinor.smartstore.activity.DevicesExpandableFragment;

public class AddInternetDeviceClickListener implements View.OnClickListener {

    final DevicesExpandableFragment fragment;

    public AddInternetDeviceClickListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), AddInternetDevicesActivity.class));
    }
}
