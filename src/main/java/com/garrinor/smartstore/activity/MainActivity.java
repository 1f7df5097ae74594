/*
 * Hosts the two-tab main screen after sign-in and owns the lifetime of MqttService, starting it on
 * create and stopping it on destroy. It listens for string events from EventBus. One event
 * reconnects MQTT when the network returns; another sends the user back to sign-in after a
 * password change. A static flag lets another screen take over the back button while a gateway is
 * being opened.
 */
package com.garrinor.smartstore.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;
import com.garrinor.smartstore.service.MqttService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import unnamed.ExitDialogListener;
import unnamed.TaggedValue;
import unnamed.SequenceId;

public class MainActivity extends BaseActivityWithTab {

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;


    public boolean ready = false;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;
    /**
     * Static, so it is shared across instances; while true, a back press becomes a BACK_PRESSED
     * event instead of leaving the screen.
     */
    public static boolean openingGateway = false;
    /**
     * False until the first net_status_change message, which only sets it and triggers no
     * reconnect.
     */
    private boolean networkStarted = false;
    NetWorkChangeReceiver networkReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored value comes from the login reply's returncode. When it is 12, a dialog is
        // shown that touch and back cannot dismiss, and its only button is handled by
        // ExitDialogListener.
        if (SmartStoreSharedPreferences.getInstence().getAccountActive() == 12){
            android.support.v7.app.AlertDialog activeDialog = new AlertDialog.Builder(this)
                    .setMessage("请登录邮箱激活账号")
                    .setPositiveButton("确定", new ExitDialogListener(MainActivity.this))
                    .create();

            activeDialog.setCanceledOnTouchOutside(false);
            activeDialog.setCancelable(false);
            activeDialog.show();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("智慧商铺");

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        View fab = findViewById(R.id.fab);
        fab.setVisibility(View.GONE);

        // Started here and stopped in onDestroy, so the service runs only while this activity
        // exists.
        startService(new Intent(this, MqttService.class));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetWorkChangeReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        this.unregisterReceiver(networkReceiver);
        super.onDestroy();
        stopService(new Intent(this, MqttService.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_alarm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean processed = false;

        int id = item.getItemId();

        if (id == R.id.action_alarm_message) {
            Intent intent = new Intent(MainActivity.this, AlarmMessageActivity.class);
            // Type 0 is passed to AlarmMessageActivity under Constants.ALARM_MESSAGE_TYPE.
            intent.putExtra(Constants.ALARM_MESSAGE_TYPE, 0);
            startActivity(intent);
            processed = true;
        } else
            processed = super.onOptionsItemSelected(item);

        return processed;
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared before posting, so the next back press sends the task to the
        // background instead of finishing this activity.
        if (openingGateway) {
            openingGateway = false;
            EventBus.getDefault().post(new TaggedValue(SequenceId.BACK_PRESSED, true));
        } else
            moveTaskToBack(false);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String msg){
        // The base class handles every message first.
        super.onEventMainThread(msg);

        if (msg.equals("net_status_change")){

            // Reconnect only on later network changes, not the first broadcast
            if (NetWorkChangeReceiver.networkAvailable) {
                // Reconnects only when the network is up and MqttService.client reports it is not
                // connected.
                if (networkStarted && (!MqttService.client.isConnected()))
                    MqttService.connect(this);
            }
            networkStarted = true;
        }

        if (msg.equals("changePasswordDone")){
            // After a password change the user goes back to sign-in, and this activity finishes.
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            supportFinishAfterTransition();
        }
    }


}
