/*
 * Shows a linkage message as video or as a picture, chosen from the int extra "TYPE". A value of 1
 * puts the video fragment in R.id.container, and any other value, including a missing extra
 * (default 0), puts the picture fragment there. The floating button of the shared toolbar layout
 * is hidden. The empty onEventMainThread overrides BaseActivity's without calling super, so String
 * events do nothing here.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

public class IpcLinkageMsgPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_onlytoolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.fab).setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int type=getIntent().getIntExtra("TYPE",0);
        if (type==1){
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction transaction=fragmentManager.beginTransaction();
            transaction.replace(R.id.container,new IpcLinkageMsgPlayVideoFragment());
            transaction.commit();
        }else {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction transaction=fragmentManager.beginTransaction();
            transaction.replace(R.id.container,new IpcLinkageMsgPlayPicFragment());
            transaction.commit();
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(String event) {
    }
}
