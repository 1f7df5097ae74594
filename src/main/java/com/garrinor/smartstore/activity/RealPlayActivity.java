/*
 * Shows a single RealPlayFragment under a toolbar with an up button. Back leaves fullscreen before
 * it leaves the screen. The fullscreen flag is set from outside through setFullscreen.
 */
package com.garrinor.smartstore.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

public class RealPlayActivity extends BaseActivity {

    boolean fullscreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RealPlayFragment fragment = new RealPlayFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back forces portrait and then hands orientation back to the sensor so
        // rotation works again; the activity stays open.
        if (fullscreen){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("RealPlayActivity", "点击返回退出全屏，fullscreen:" + fullscreen);
            fullscreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else
            super.onBackPressed();
    }

    public void setFullscreen(boolean value){
        fullscreen = value;
    }

    /**
     * Only passes the message on to the base class.
     */
    @Override
    @Subscribe
    public void onEventMainThread(String msg){
        super.onEventMainThread(msg);
    }

}
