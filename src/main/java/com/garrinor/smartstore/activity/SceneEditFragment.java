/*
 * Edits the list of device actions for one scene. The list is loaded from the database when the
 * hosting activity's intent says "edit", or starts empty for "new". onCreate must run before
 * onCreateView, because the view binds the adapter to the static actionList and puts sceneName
 * into an editable toolbar field. Actions are added through ListBundle events and removed through
 * the list's context menu. A "new/update scene" string event then reads the title field, passes
 * the name and actions to DeviceControl.saveScene and closes the activity.
 */
package com.garrinor.smartstore.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.SceneActionModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.SceneEditAddDeviceClickListener;
import unnamed.SceneEditDialogIgnoreListener;
import unnamed.SceneActionAdapter;
import unnamed.ListBundle;
import unnamed.SerialNumber;
import unnamed.DeviceControl;

public class SceneEditFragment extends Fragment {
    /**
     * Static, so one list is shared by every instance and by callers of getActionList, and each
     * onCreate replaces it. The adapter holds this same list object, so notifyDataSetChanged is
     * enough after each change.
     */
    private static List<SceneActionModel> actionList = null;
    private ListView actionListView;
    private SceneActionAdapter actionAdapter = null;
    private EditText titleEdit;
    private String sceneName;
    private String type;
    /**
     * Stays -3 unless an edit intent supplies "sceneID"; a new scene is saved with id 0 instead of
     * this value.
     */
    private int sceneId = -3;
    public SceneActionDeviceFragment deviceFragment;
    /**
     * These static accessors give the listener classes built with this fragment access to its
     * private fields.
     */
    public static EditText getTitleEdit(SceneEditFragment fragment) {
        return fragment.titleEdit;
    }

    public static String setSceneName(SceneEditFragment fragment, String sceneName) {
        fragment.sceneName = sceneName;
        return sceneName;
    }

    public static List getActionList() {
        return actionList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getActivity().getIntent();
        sceneName = intent.getStringExtra("sceneName");
        type = intent.getStringExtra("type");
        if (type.equals("edit")) {
            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getActivity());
            SQLiteDatabase db = dbHelper.getSQLiteDatabase();
            // -3 is the fallback when the extra is missing, matching the field's initial value.
            sceneId = intent.getIntExtra("sceneID",-3);
            actionList = dbHelper.querySceneActionList(db,sceneId);
        } else if (type.equals("new")) {
            actionList = new ArrayList<>();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_edit, container, false);

        actionListView = (ListView)view.findViewById(R.id.action_list);
        actionAdapter = new SceneActionAdapter(inflater);
        actionAdapter.setActions(actionList);
        actionListView.setAdapter(actionAdapter);
        SceneEditActivity sceneEditActivity = (SceneEditActivity)getActivity();
        sceneEditActivity.setMode(2);
        FloatingActionButton fab = (FloatingActionButton)view.findViewById(R.id.add_device_button);
        titleEdit = new EditText(getActivity());
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,Toolbar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        layoutParams.setMargins(5 , 0 , 5 , 0);
        titleEdit.setSingleLine(true);
        titleEdit.setLayoutParams(layoutParams);
        titleEdit.setText(sceneName);
        // Puts the cursor after the last character, so sceneName must be non-null by this point.
        titleEdit.setSelection(sceneName.length());
        titleEdit.setTextColor(getResources().getColor(R.color.white));
        // Only scene id 0 keeps a fixed activity title. Every other id, including the -3 of a new
        // scene, gets the editable field inserted as the toolbar's first child.
        if (sceneId == 0) {
            getActivity().setTitle(sceneName);
        } else {
            getActivity().setTitle("");
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

            toolbar.addView(titleEdit,0);
        }
        fab.setOnClickListener(new SceneEditAddDeviceClickListener(this));

        // The menu built in onCreateContextMenu applies to the rows of this list.
        registerForContextMenu(actionListView);

        return view;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        menu.setHeaderTitle("删除设备");
        // Item id 1 is the only entry, and onContextItemSelected acts on that id alone.
        menu.add(0, 1, 0, "删除");
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The pressed row index equals the index in actionList because the adapter shows that list
        // in order, so removing and then notifying keeps the view and the list aligned.
        int position = ((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;
        if(1==item.getItemId()){
            actionList.remove(position);
            actionAdapter.notifyDataSetChanged();
        }
        return super.onContextItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String msg){
        if(msg.equals("new/update scene")){
            // An empty action list is not saved; a dialog asks for a device and the activity stays
            // open.
            if(actionList.size() == 0){
                new AlertDialog.Builder(getActivity()).setMessage("请选择设备")
            .setPositiveButton("确定",new SceneEditDialogIgnoreListener(this)).show();
            } else {
                // The name saved is whatever the toolbar field holds now, not the name the intent
                // supplied.
                sceneName = titleEdit.getText().toString();
                if (type.equals("new")) {
                    // A new scene goes out with id 0 and false, while the edit branch below passes
                    // the stored sceneId and true. Both read the device id from the activity's
                    // intent under Constants.DID and close the activity right after.
                    DeviceControl.saveScene(getActivity().getIntent().getStringExtra(Constants.DID), 0, sceneName, false, actionList);
                    getActivity().supportFinishAfterTransition();
                } else if (type.equals("edit")) {
                    Log.i("ss", "dddd   diaoyongzhiqian");
                    DeviceControl.saveScene(getActivity().getIntent().getStringExtra(Constants.DID), sceneId, sceneName, true, actionList);
                    Log.i("ss", "dddd   diaoyongzhi    hou");
                    getActivity().supportFinishAfterTransition();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ListBundle settings){
        // Only bundles tagged SerialNumber.first are taken; all others are ignored.
        if(settings.getSerial() == SerialNumber.first){
            List<SceneActionModel> sceneActionList = (List<SceneActionModel>) settings.getItems();
            if (type.equals("edit")) {
                // When editing, each incoming action gets the scene's id before it is appended.
                // For a new scene the ids are left as received.
                for (SceneActionModel action : sceneActionList) {
                    action.setId(sceneId);
                    actionList.add(action);
                }
            } else {
                for (SceneActionModel action : sceneActionList) {
                    actionList.add(action);
                }
            }
            actionAdapter.notifyDataSetChanged();
        }
    }

}
