/*
 * Base for the toolbar-only screens. It registers on the EventBus for the activity's lifetime and
 * sets the common layout. It shows an offline banner while the static NetWorkChangeReceiver flag
 * is false and updates the banner on each "net_status_change" string event.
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

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseActivity", getClass().getSimpleName());
        // Unregistered in onDestroy; string events reach onEventMainThread on the main thread,
        // where views may be touched.
        EventBus.getDefault().register(this);
        setContentView(com.garrinor.smartstore.R.layout.activity_main_onlytoolbar);
        networkStatusView = (TextView) findViewById(com.garrinor.smartstore.R.id.without_new_work);
        assert networkStatusView != null;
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
        // Up first pops a back-stack fragment; only when none is left does it finish the activity.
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
