/*
 * Hosts GatewaySettingFragment in R.id.container under a toolbar with an up arrow and the title
 * "更多". Each onCreate puts a new fragment instance in the container, and String events go straight
 * to BaseActivity's handler.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class GatewaySettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("更多");
        GatewaySettingFragment gatewaySettingFragment=new GatewaySettingFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, not add, so the container holds one settings fragment after this commit.
        transaction.replace(R.id.container, gatewaySettingFragment);
        transaction.commit();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
    }
}
