/*
 * Shows the scenes as a grid: four built-in entries with ids -1 to -4, followed by the scenes read
 * from the database. setSelectedPosition is the only way selectedPosition changes in this class,
 * and the context menu reads the entry at that position. From that menu, Edit starts
 * SceneEditActivity in edit mode and Delete asks for confirmation. SmartStore.SSMsg events then
 * update the grid: type 13 reports failures as toasts, while type 315 removes, announces or
 * inserts and updates scenes by id. The adapter keeps a reference to sceneList, so every change is
 * followed by notifyDataSetChanged.
 */
package com.garrinor.smartstore.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.SceneModel;
import com.garrinor.smartstore.mqtttest.SmartStore;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.SceneAddClickListener;
import unnamed.SceneItemLongClickListener;
import unnamed.SceneItemClickListener;
import unnamed.SceneDeleteConfirmListener;
import unnamed.SceneDeleteCancelListener;
import unnamed.SceneGridAdapter;

public class SceneFragment extends Fragment{
    
    private GridView gridView = null;
    private SceneGridAdapter sceneAdapter = null;
    private List<SceneModel> sceneList = new ArrayList<>();
    /**
     * Index into sceneList used by the context menu and its actions; it starts at 0, the first
     * built-in entry.
     */
    private int selectedPosition = 0;
    /**
     * Holds the name from the most recent id lookup in onEventMainThread; if a later lookup finds
     * no match, the earlier name stays.
     */
    private String selectedName = null;
    public int sceneNumber = 0;
    /**
     * Public so other classes can set it. A type 315, subtype 3 event shows the "enabled" toast
     * only while this is 1 and then resets it to 0, so each setting to 1 yields at most one toast.
     */
    public int enablingFlag = 0;

    public static int setSelectedPosition(SceneFragment scene, int num) {
        scene.selectedPosition = num;
        return num;
    }

    public static List getSceneList(SceneFragment scene) {
        return scene.sceneList;
    }

    public static GridView getGridView(SceneFragment scene) {
        return scene.gridView;
    }

    public static int getSelectedPosition(SceneFragment sceneFragment) {
        return sceneFragment.selectedPosition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getActivity());
        SQLiteDatabase db = dbHelper.getSQLiteDatabase();
        List<SceneModel> dbSceneList = dbHelper.querySceneList(db,null,null);
        // The built-ins take fixed indexes 0 to 3 with negative ids, so the database scenes
        // appended below start at index 4.
        SceneModel outScene = new SceneModel();
        outScene.setId(-1);
        outScene.setName(getString(R.string.out_scene));
        sceneList.add(0,outScene);
        SceneModel cancelArmScene = new SceneModel();
        cancelArmScene.setId(-2);
        cancelArmScene.setName(getString(R.string.cancel_arm));
        sceneList.add(1,cancelArmScene);
        SceneModel openAllScene = new SceneModel();
        openAllScene.setId(-3);
        openAllScene.setName(getString(R.string.open_all_switch));
        sceneList.add(2,openAllScene);
        SceneModel closeAllScene = new SceneModel();
        closeAllScene.setId(-4);
        closeAllScene.setName(getString(R.string.close_all_switch));
        sceneList.add(3,closeAllScene);
        // Database scenes keep the order returned by the query.
        for (SceneModel sceneModel : dbSceneList) {
            sceneList.add(sceneModel);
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
        View view = inflater.inflate(R.layout.fragment_scene, container, false);
        gridView = (GridView)view.findViewById(R.id.scene_grid);
        FloatingActionButton fab = (FloatingActionButton)view.findViewById(R.id.new_scene_button);
        fab.setOnClickListener(new SceneAddClickListener(this));
        sceneAdapter = new SceneGridAdapter(inflater);
        sceneAdapter.setScenes(sceneList);
        gridView.setAdapter(sceneAdapter);
        // Both registerForContextMenu and the explicit listener route menu creation to
        // onCreateContextMenu below.
        registerForContextMenu(gridView);
        gridView.setOnCreateContextMenuListener(this);
        gridView.setOnItemLongClickListener(new SceneItemLongClickListener(this));
        gridView.setOnItemClickListener(new SceneItemClickListener(this));
        return view;
    }



    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(sceneList.get(selectedPosition).getName());
        // An entry with id 0 gets only Edit; every other entry, built-ins included, also gets
        // Delete as item 2. Both items use group 1, which onContextItemSelected checks first.
        if (sceneList.get(selectedPosition).getId() == 0) {
            menu.add(1, 1, 0, "编辑");
        } else {
            menu.add(1, 1, 0, "编辑");
            menu.add(1, 2, 0, "删除");
        }

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if(item.getGroupId()==1){
            if(1 == itemId){
                Intent intent = new Intent(getActivity(),SceneEditActivity.class);
                // SceneEditFragment reads these extras: "type", "sceneName", "sceneID" and the
                // device id under Constants.DID, which is passed on from this activity's own
                // intent.
                intent.putExtra("type", "edit");
                intent.putExtra("sceneName",sceneList.get(selectedPosition).getName());
                intent.putExtra("sceneID",sceneList.get(selectedPosition).getId());
                intent.putExtra(Constants.DID,getActivity().getIntent().getStringExtra(Constants.DID));
                startActivity(intent);
            }else if(2 == itemId){
                // The list is not changed here; deletion runs only through the dialog's confirm
                // listener.
                new AlertDialog.Builder(getActivity()).setMessage("确定要删除 "+sceneList.get(selectedPosition).getName()+"?")
                        .setNegativeButton("取消", new SceneDeleteCancelListener(this))
                        .setPositiveButton("确定", new SceneDeleteConfirmListener(this))
                        .create().show();
            }
        }
        return super.onContextItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SmartStore.SSMsg ssMsg){
        int type = ssMsg.getMsgType();
        // Type 13 only reports failures: a non-zero result shows a toast, and a result of zero
        // does nothing.
        if (type==13) {
            int subtype = ssMsg.getSubtype();
            if (subtype == 3) {
                if (ssMsg.getResult() != 0) {
                    Toast.makeText(getActivity(),"删除失败",Toast.LENGTH_SHORT).show();
                }
            } else if (3 != subtype && 4 == subtype) {
                if (ssMsg.getResult() != 0) {
                    // Finds the scene name for the toast by message id. For example, id -2 matches
                    // the built-in cancel-arm entry.
                    for (SceneModel scene : sceneList) {
                        if (scene.getId() == ssMsg.getId()) {
                            selectedName = scene.getName();
                            break;
                        }
                    }
                    Toast.makeText(getActivity(), "启用" + selectedName + "情景失败", Toast.LENGTH_SHORT).show();
                }
            } else if (2 == subtype) {
                if (ssMsg.getResult() !=0) {
                    Toast.makeText(getActivity(), "新建（更新）情景失败", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (type == 315) {
            int subtype = ssMsg.getSubtype();
            // Removes only the first entry whose id matches. The adapter is refreshed even when
            // nothing matched.
            if (subtype == 2) {
                for (int i = 0;i < sceneList.size();i++) {
                    if (sceneList.get(i).getId() == ssMsg.getId()) {
                        sceneList.remove(i);
                        break;
                    }
                }
                sceneAdapter.notifyDataSetChanged();
            } else if (subtype == 3) {
                int sceneId = ssMsg.getId();
                for (SceneModel scene : sceneList) {
                    if (scene.getId() == sceneId) {
                        selectedName = scene.getName();
                        break;
                    }
                }
                // The name is looked up on every such event, but the toast appears only while
                // enablingFlag is 1.
                if (enablingFlag == 1) {
                    Toast.makeText(getActivity(),selectedName+ "已启用",Toast.LENGTH_SHORT).show();
                    enablingFlag = 0;
                }

            } else if (subtype == 1) {
                    // Update an existing scene, or add it if it is not yet in the list
                    boolean found = false;
                    for (SceneModel scene : sceneList) {
                        // On an id match, the entry takes the new name and action count. With no
                        // match, a new entry is appended after all existing ones, built-in and
                        // database alike.
                        if (scene.getId() == ssMsg.getId()) {
                            scene.setName(ssMsg.getName());
                            scene.setCount(ssMsg.getActionListCount());
                            sceneAdapter.notifyDataSetChanged();
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        SceneModel newScene = new SceneModel();
                        newScene.setId(ssMsg.getId());
                        newScene.setName(ssMsg.getName());
                        newScene.setCount(ssMsg.getActionListCount());
                        sceneList.add(newScene);
                        sceneAdapter.notifyDataSetChanged();
                    }
            }
        }

    }

}
