/*
 * Opens AddZigbeeDeviceActivity and passes along the DID extra from the list activity's own
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.AddZigbeeDeviceActivity;
import com.garrinor.smartstore.activity.GatewayListActivity;
import com.garrinor.smartstore.data.Constants;

public class OpenAddDeviceListener implements View.OnClickListener
{

    public OpenAddDeviceListener(GatewayListActivity gatewayListActivity)
    {
        activity = gatewayListActivity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(activity, AddZigbeeDeviceActivity.class);
        // A missing extra yields null, which is passed on unchanged.
        String did = activity.getIntent().getStringExtra(Constants.DID);
        intent.putExtra(Constants.DID, did);
        activity.startActivity(intent);
    }

    final GatewayListActivity activity;
}
