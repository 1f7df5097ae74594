/*
 * Gives the tabbed screens the same network banner, EventBus registration and up handling, with
 * the tabbed layout as the content view.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BaseActivityWithTab extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseActivityWithTab", getClass().getSimpleName());
        // Registration lasts until onDestroy, so the banner keeps following network changes while
        // the activity exists.
        EventBus.getDefault().register(this);
        setContentView(com.garrinor.smartstore.R.layout.activity_main_withtab);
        networkStatusView = (TextView) findViewById(com.garrinor.smartstore.R.id.without_new_work);
        assert networkStatusView != null;
        // The initial state comes from the static flag, since a change before this point produced
        // no event for this activity.
        if (NetWorkChangeReceiver.networkAvailable) {
            networkStatusView.setVisibility(View.GONE);
        } else {
            networkStatusView.setVisibility(View.VISIBLE);
        }
    }

    TextView networkStatusView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pops a back-stack fragment if there is one, otherwise finishes; returning true means up
        // was handled either way.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            supportFinishAfterTransition();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String result) {
        if (result.equals("net_status_change")) {
            if (NetWorkChangeReceiver.networkAvailable) {
                networkStatusView.setVisibility(View.GONE);
            } else {
                networkStatusView.setVisibility(View.VISIBLE);
            }
        }
    }
}
