/*
 * Runs the screen for adding a Zigbee device. onCreate shows a device-type picker fragment in the
 * container. addZigbee is called with the tapped view: it asks the device named by the "did"
 * intent extra to allow joining, then swaps in a join-animation fragment whose Bundle is chosen
 * from the view id. The picker stays on the back stack, so up navigation handled in BaseActivity
 * returns to it. All of this is gated on the static network flag kept by NetWorkChangeReceiver;
 * when offline, only a toast appears.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.Subscribe;

import unnamed.AddZigbeeClickListener;
import unnamed.DeviceControl;

public class AddZigbeeDeviceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate sets the toolbar-only content view and registers on the EventBus,
        // so the toolbar and fab lookups below must come after it.
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new AddZigbeeClickListener(this));
        // getSupportActionBar returns the toolbar only after setSupportActionBar above; before
        // that call it would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The picker is not added to the back stack, so with only it showing, up navigation finds
        // nothing to pop and finishes the activity.
        Fragment fragment = new AddZigbeeDeviceFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

    }

    public void addZigbee(View view) {
        // The flag is read at tap time, so a connection lost after the screen opened is still
        // caught here.
        if (NetWorkChangeReceiver.networkAvailable) {
            String did = getIntent().getStringExtra("did");
            // The join request goes out before the view id is examined, so it is sent for any
            // tapped view, including one that matches no case below.
            DeviceControl.allowJoin(did);
            Fragment fragment = new ZigbeeAllowinAnimationFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // Keeps the picker on the back stack so back or up returns to it instead of closing
            // the activity.
            fragmentTransaction.addToBackStack(null);
            Bundle bundle = new Bundle();
            // Only the switch case sets switchBoard to true and leaves out "instruct"; every other
            // case fills name, drawable, instruct and resetInstruction. An id matching no case
            // leaves the Bundle empty, and the animation fragment is still shown.
            switch (view.getId()) {
                case R.id.switch_tv:
                    bundle.putBoolean("switchBoard", true);
                    bundle.putString("name", getString(R.string.add_switch));
                    bundle.putString("resetInstruction", getResources().getString(R.string.switch_board_reset_instruct));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_switch_board_join_net_img);
                    break;
                case R.id.tem_hum_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_tem_hum));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_temperaturesensor_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.tem_hum_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.tem_hum_reset_instruct));
                    break;
                case R.id.motion_sensor_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_motion_sensor));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_motion_sensor_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.motion_sensor_instruct));
                    bundle.putString("resetInstruction", getResources().getString(com.garrinor.smartstore.R.string.motion_sensor_reset_instruct));
                    break;
                case R.id.magnetic_door_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_magnetic_door));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_magnetic_door_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.magnetix_door_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.magnetix_door_reset_instruct));
                    break;
                case R.id.smoke_detectors_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_smoke_detectors));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_smoke_detectors_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.smoke_detectors_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.smoke_detectors_reset_instruct));
                    break;
                case R.id.water_immersion_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_water_immersion));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_water_immersion_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.water_immersion_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.water_immersion_reset_instruct));
                    break;
                case R.id.emergency_button_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_emergency_button));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_emergency_button_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.emergency_button_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.emergency_button_reset_instruct));
                    break;
                case R.id.remote_control_tv:
                    bundle.putBoolean("switchBoard", false);
                    bundle.putString("name", getString(R.string.add_remote_control));
                    bundle.putInt("drawable", com.garrinor.smartstore.R.drawable.zigbee_remote_control_join_net_animation);
                    bundle.putString("instruct", getResources().getString(R.string.remote_control_instruct));
                    bundle.putString("resetInstruction", getResources().getString(R.string.remote_control_reset_instruct));
                    break;
            }
            // Arguments are attached before commit, while the fragment is not yet added, which is
            // when setArguments is allowed.
            fragment.setArguments(bundle);
            fragmentTransaction.commit();
        } else {
            // When offline, no join request is sent and the picker stays on screen.
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only delegates, so the offline banner handled in BaseActivity keeps reacting to
     * "net_status_change".
     */
    @Override
    @Subscribe
    public void onEventMainThread(String result) {
        super.onEventMainThread(result);
    }
}
