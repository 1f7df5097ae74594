/*
 * Hosts the serial-number search fragment under a toolbar with up navigation. The first back or up
 * press is turned into an input reset whenever the static inputReset flag is false. onCreate
 * builds a fresh AddCameraBySNFragment and replaces it into the container. The back and up
 * handlers rely on that fragment existing, because they call its resetInput.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

import unnamed.FabClickListener;

/**
 * 通过序列号添加设备  视图中包含一个fragment,AddCameraBySNFragment
 */
public class AddCameraBySNActivity extends BaseActivity {
    AddCameraBySNFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fragment = new AddCameraBySNFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Static, so one value is shared by every instance in the process. Both handlers set it to
     * true before calling resetInput, so a second press goes on to normal back or up behaviour.
     */
    public static boolean inputReset = true;

    @Override
    public void onBackPressed() {
        if (inputReset) {
            //当前处于重置状态则直接返回
            super.onBackPressed();
        } else {
            //当前没有处于重置状态，则首先进行重置。
            inputReset = true;
            fragment.resetInput();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // This mirrors onBackPressed. Returning true reports the up event as handled, so the
        // activity stays open while the input is reset.
        if (inputReset) {
            return super.onSupportNavigateUp();
        } else {
            inputReset = true;
            fragment.resetInput();
            return true;
        }
    }


    @Override
    @Subscribe
    public void onEventMainThread(String message) {
        super.onEventMainThread(message);
    }
}
