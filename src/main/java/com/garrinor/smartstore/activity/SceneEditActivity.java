/*
 * Hosts scene editing and changes its behaviour by an int mode: 2 while SceneEditFragment is
 * shown, and 3 once a fragment calls setMode(3) for device selection. The confirm menu item posts
 * a string on EventBus, chosen by mode, for the fragment of that mode to handle. In mode 2, both
 * the up arrow and the back key ask before discarding edits, each with its own pair of listeners.
 * In other modes they behave as the base activity does.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import unnamed.SceneEditDismissListener;
import unnamed.SceneEditExitListener;
import unnamed.SceneEditIgnoreListener;
import unnamed.SceneEditLeaveListener;

public class SceneEditActivity extends BaseActivity
{
    /**
     * Starts at 0 until onCreate sets editMode; after that only setMode changes it.
     */
    private int mode = 0;
    private int editMode = 2;
    private int selectDeviceMode = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SceneEditFragment sceneEditFragment = new SceneEditFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,sceneEditFragment);
        // Set together with installing SceneEditFragment, so the first confirm posts "new/update
        // scene".
        mode = editMode;
        transaction.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_ok,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.sure:
                // In any mode other than 2 or 3 the item is still consumed, but nothing is posted.
                if (mode == selectDeviceMode)
                    EventBus.getDefault().post("select scene device");
                else if (mode == editMode)
                    EventBus.getDefault().post("new/update scene");
                return  true;

            default:
                return false;
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Returning true consumes the up action, so nothing else happens until a dialog button is
        // chosen.
        if (mode == editMode)
        {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage("确定放弃本次编辑？")
                    .setNegativeButton("取消", new SceneEditIgnoreListener(this))
                    .setPositiveButton("确定", new SceneEditExitListener(this))
                    .create();
            alertDialog.show();
            return true;
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed()
    {
        if (mode == editMode)
        {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage("确定放弃本次编辑？")
                    .setNegativeButton("取消", new SceneEditDismissListener(this))
                    .setPositiveButton("确定", new SceneEditLeaveListener(this))
                    .create();
            alertDialog.show();
        }

        else
            super.onBackPressed();
    }

    /**
     * SceneActionDeviceFragment calls this with 3 when its view is created.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }

    @Override
    @Subscribe
    public void onEventMainThread(String message)
    {
        // Declared again with @Subscribe and passes each String message on to BaseActivity's
        // handler.
        super.onEventMainThread(message);
    }
}
