/*
 * Opens the control screen for one ZigBee device. The device model, passed as a Serializable under
 * Constants.PASS_OBJECT, supplies the title, and its device id picks the fragment placed in
 * R.id.container.
 */
package com.garrinor.smartstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import de.greenrobot.event.Subscribe;

public class ZigbeeDeviceControlActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // The extra must be present, since the model is used right away for the title.
        ZigbeeDeviceModel zigbeeDeviceModel = (ZigbeeDeviceModel)intent.getSerializableExtra(Constants.PASS_OBJECT);
        setTitle(zigbeeDeviceModel.getEp_name());
        Fragment fragment = null;
        // Device id "GATE" gets the gateway settings screen; any other id gets the generic control
        // fragment.
        if (zigbeeDeviceModel.getDevice_id().equals("GATE")) {
            fragment = new GatewaySettingFragment();
        } else {
            fragment = new ZigbeeDeviceControlFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,fragment);
        transaction.commit();
    }


    @Override
    @Subscribe
    public void onEventMainThread(String str) {
        super.onEventMainThread(str);

    }
}
