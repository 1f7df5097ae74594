/*
 * Hosts the bind screen. It sets up the toolbar with an up arrow, then places a BindYsFragment
 * into the container, and that fragment does all of the binding work.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

/**
 * 普通绑定界面Activity
 */
public class BindYsActivity extends BaseActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // There is no saved-state check, so every creation, rotation included, replaces the
        // container's content with a new fragment.
        BindYsFragment newFragment = new BindYsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, newFragment);
        transaction.commit();

    }

    @Override
    @Subscribe
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
    }
}
