/*
 * Hosts a CaptureFragment under a toolbar that has an up arrow and no floating button. Its menu
 * offers manual serial entry, which opens AddCameraBySNActivity and passes on whether this screen
 * was started for a gateway or a camera.
 */
package com.garrinor.smartstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

public class CaptureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The layout's floating button is hidden on this screen.
        fab.setVisibility(View.GONE);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Replace puts a fresh fragment in the container on the first creation; after rotation
        // the restored one stays.
        if (savedInstanceState == null) {
            CaptureFragment newFragment = new CaptureFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, newFragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.input_sn) {
            // The launching intent must carry gateway_camera; otherwise getStringExtra returns
            // null and the equals call below throws.
            Intent intent = new Intent(this, AddCameraBySNActivity.class);
            Bundle b = new Bundle();
            // Both branches put type 0, and only gateway_camera differs: "gateway" when the caller
            // passed it, "camera" for any other value.
            if (getIntent().getStringExtra("gateway_camera").equals("gateway")) {
                b.putInt("type", 0);
                b.putString("gateway_camera", "gateway");
            } else {
                b.putString("gateway_camera", "camera");
                b.putInt("type", 0);
            }

            intent.putExtras(b);
            startActivity(intent);
            return true;
        }

        // Every other item, including home/up, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    @Subscribe
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
    }

}
