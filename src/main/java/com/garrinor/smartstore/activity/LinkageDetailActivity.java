/*
 * Hosts LinkageDetailFragment for creating or editing one linkage and adds a toolbar with an up
 * arrow and an OK menu item. Pressing OK posts the string "add_linkage" on the default EventBus,
 * where LinkageDetailFragment's subscriber checks and saves the linkage. Back and up each ask
 * first whether to discard the edit.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import unnamed.DetailDialogDismissListener;
import unnamed.DetailDismissListener;
import unnamed.LinkageDetailExitListener;
import unnamed.LinkageDetailFinishListener;

public class LinkageDetailActivity extends BaseActivity {

    /**
     * Values of the SMART_CONTROL_TYPE intent extra; TYPE_NEW is the default when the extra is
     * absent, both here and in LinkageDetailFragment.
     */
    public static int TYPE_NEW = 1;
    public static int TYPE_EDIT = 2;
    private int controlType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlType = getIntent().getIntExtra(Constants.SMART_CONTROL_TYPE,TYPE_NEW);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinkageDetailFragment fragment = new LinkageDetailFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,fragment);
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.sure){
            // The activity saves nothing itself; only subscribers registered at that moment, such
            // as LinkageDetailFragment, receive the event.
            EventBus.getDefault().post("add_linkage");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the activity directly; leaving depends on
        // the dialog's positive listener.
        new AlertDialog.Builder(this).setMessage("确定放弃本次编辑？")
                .setNegativeButton("取消",new DetailDialogDismissListener(this))
                .setPositiveButton("确定", new LinkageDetailFinishListener(this)).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        new AlertDialog.Builder(this).setMessage("确定放弃本次编辑？")
                .setNegativeButton("取消",new DetailDismissListener(this))
                .setPositiveButton("确定",new LinkageDetailExitListener(this)).show();
        // Returning true marks the up action as handled while the dialog waits for an answer.
        return true;
    }

    @Subscribe
    @Override
    public void onEventMainThread(String message) {
        super.onEventMainThread(message);
    }
}
