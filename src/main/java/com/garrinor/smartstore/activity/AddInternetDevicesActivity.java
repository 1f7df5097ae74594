/*
 * Hosts the fragment that lists device kinds to add, under a toolbar with up navigation. It
 * implements OnFragmentInteractionListener, which that fragment requires of its host in onAttach.
 * The activity closes itself when a completion string arrives on the event bus.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

import unnamed.InternetFabClickListener;
import unnamed.OnFragmentInteractionListener;

/**
 * 添加互联网设备的视图
 */
public class AddInternetDevicesActivity extends BaseActivity implements OnFragmentInteractionListener {

    /**
     * The transaction is kept as a field, though only onCreate uses it, to commit the single
     * replace.
     */
    FragmentTransaction transaction;
    AddInternetDevicesFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new InternetFabClickListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A new fragment is made on every onCreate and replaces whatever the container held.
        fragment = new AddInternetDevicesFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    /**
     * The base handler runs first, and any of the three
     * completion strings closes this activity. The strings must match the posted values exactly,
     * or the screen stays open.
     */
    @Override
    @Subscribe
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if(event.equals("add_gateway_complete")) {
            Log.i("输出log", "关闭扫描二维码activity,添加网关完成");
            finish();
        } else if(event.equals("add_camere_success")) {
            Log.i("输出log", "关闭扫描二维码activity,添加ipc完成");
            finish();
        } else if(event.equals("add_nvr_success")) {
            Log.i("输出log", "关闭扫描二维码activity,添加nvr完成");
            finish();
        }
    }

}
