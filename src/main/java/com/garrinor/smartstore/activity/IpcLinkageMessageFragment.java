/*
 * Lists IPC linkage messages in a RecyclerView, lets the user check and delete them, and adds new
 * ones that arrive on the EventBus. messages and checkedMap are the shared state: the list is what
 * the adapter shows, and the map holds each message id's checked flag. Deletion removes the list
 * entry, the map entry and the ipc_linkage_table row together. A long press on the list opens its
 * context menu, which toggles edit mode and the delete tools. Helper classes reach private fields
 * through the static accessors, and initViews must run after onCreateView has inflated rootView.
 */
package com.garrinor.smartstore.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;
import com.garrinor.smartstore.widget.MyRecycleView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AdapterRefreshRunnable;
import android.support.v7.widget.DividerItemDecoration;
import unnamed.LoadMessagesTask;
import unnamed.MessageAdapter;
import unnamed.ReloadMessagesRunnable;

public class IpcLinkageMessageFragment extends Fragment implements View.OnClickListener {
    public MessageAdapter adapter;
    View rootView;
    String logTag = "IpcLinkageMessageFragment";
    Button checkAllButton;
    Button deleteButton;
    Button cancelCheckAllButton;
    View deleteToolsLayout;
    /**
     * Newest first: messages that arrive as events are inserted at index 0.
     */
    private List<IpcLinkageMessage> messages;
    private DatabaseHelper databaseHelper;
    private MyRecycleView recyclerView;
    /**
     * Values of the ALARM_MESSAGE_TYPE extra: typeAll lists every message, and typeDevice lists
     * only those whose did matches deviceId.
     */
    private final int typeAll = 0;
    private final int typeDevice = 1;
    private int alarmType;
    private String deviceId = "";
    /**
     * Never reassigned here, so initViews always takes the linear-layout branch.
     */
    private int spanCount =1;
    private boolean editing = false;
    private boolean allChecked = false;
    /**
     * Maps a message id to its checked flag and is read by the adapter. deleteChecked unboxes the
     * value for each listed id, so every listed message needs an entry.
     */
    public HashMap<String, Boolean> checkedMap=new HashMap<>();
    public IpcLinkageMessageFragment() {
        messages=new ArrayList<>();
    }

    // 供辅助类访问私有成员
    public static DatabaseHelper getDatabaseHelper(IpcLinkageMessageFragment fragment) {
        return fragment.databaseHelper;
    }

    /**
     * Swaps the list reference; checkedMap is left as it is.
     */
    public static List setMessages(IpcLinkageMessageFragment fragment, List messages) {
        fragment.messages = messages;
        return messages;
    }

    public static void checkAllItems(IpcLinkageMessageFragment fragment, boolean checked) {
        fragment.setAllItemsChecked(checked);
    }

    public static int getAlarmType(IpcLinkageMessageFragment fragment) {
        return fragment.alarmType;
    }

    public static boolean setEditing(IpcLinkageMessageFragment fragment, boolean editing) {
        fragment.editing = editing;
        return editing;
    }

    public static String getDeviceId(IpcLinkageMessageFragment fragment) {
        return fragment.deviceId;
    }

    public static List getMessages(IpcLinkageMessageFragment fragment) {
        return fragment.messages;
    }

    public static boolean isEditing(IpcLinkageMessageFragment fragment) {
        return fragment.editing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Defaults to typeAll when the extra is missing; deviceId stays "" unless the type is
        // typeDevice.
        alarmType = getActivity().getIntent().getIntExtra(Constants.ALARM_MESSAGE_TYPE, typeAll);
        if (alarmType == typeDevice) {
            deviceId = getActivity().getIntent().getStringExtra(Constants.DID);
        }
        databaseHelper=DatabaseHelper.getInstance(getActivity());
        // Started after alarmType, deviceId and databaseHelper are set, and the accessors above
        // expose those fields to it.
        new LoadMessagesTask(this).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_alarmmessage_list,container,false);
        return rootView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Opening the context menu toggles edit mode instead of building menu items; with no
        // messages it always leaves edit mode.
        refreshEditMode();
        if(editing) {
            ((AlarmMessageActivity) getActivity()).setIpcDelToolsShown(true);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    public void initViews(){
        deleteToolsLayout =rootView.findViewById(R.id.deletetools);
        checkAllButton=(Button) rootView.findViewById(R.id.check_all);
        deleteButton=(Button) rootView.findViewById(R.id.delete);
        cancelCheckAllButton=(Button) rootView.findViewById(R.id.cancel_check_all);
        checkAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelCheckAllButton.setOnClickListener(this);
        recyclerView = (MyRecycleView) rootView.findViewById(R.id.list);
        // Registering the list for a context menu is what routes long presses to
        // onCreateContextMenu.
        registerForContextMenu(recyclerView);
        if (recyclerView instanceof RecyclerView) {
            FragmentActivity context = getActivity();
            RecyclerView list = recyclerView;
            if (spanCount <= 1) {
                list.setLayoutManager(new LinearLayoutManager(context));
            } else {
                list.setLayoutManager(new GridLayoutManager(context, spanCount));
            }
            list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            adapter = new MessageAdapter(this);
            list.setAdapter(adapter);
        }
    }

    /**
     * Writes an entry for every listed id, so it also creates missing entries, e.g. three listed
     * messages always end with three entries for their ids.
     */
    private void setAllItemsChecked(boolean checked) {
        for (int i=0; i < messages.size(); i++) {
            checkedMap.put(messages.get(i).getId(), checked);
        }
    }

    public void deleteChecked() {
        SQLiteDatabase db=databaseHelper.getSQLiteDatabase();
        // The explicit iterator allows removal during the walk without a
        // ConcurrentModificationException. The row, the list entry and the map entry are removed
        // together, so the three stay in step.
        Iterator<IpcLinkageMessage> iterator = messages.iterator();
        while (iterator.hasNext()){
            IpcLinkageMessage m = iterator.next();
            String id = m.getId();
            if (checkedMap.get(id)) {
                deleteById(db,id);
                iterator.remove();
                checkedMap.remove(id);
            }
        }
    }

    public void deleteById(SQLiteDatabase db, String id) {
        // Deletes the ipc_linkage_table row whose _id equals the message id, which is passed as a
        // bound argument.
        db.delete("ipc_linkage_table","_id=?", new String[]{id});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_all:
                allChecked = true;
                updateCheckState();
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                // Counts the true flags, e.g. {a=false, b=true} gives 1 and deletion goes ahead.
                // With none true it breaks out and stays in edit mode; an empty map skips the
                // count.
                if (checkedMap.size()!=0) {
                    int cnt = 0;
                    for (Boolean b : checkedMap.values())
                        if (b)cnt++;
                    Log.i(logTag,"选中的消息个数："+cnt);
                    if (cnt==0) {
                        Log.i(logTag, "没有要删除的消息");
                        break;
                    }
                }
                deleteChecked();
                hideDeleteTools();
                editing = false;
                adapter.notifyDataSetChanged();
                break;
            case R.id.cancel_check_all:
                // Unlike exitEditMode, this clears every flag but keeps edit mode and the delete
                // tools on.
                allChecked = false;
                setAllItemsChecked(false);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    public void updateCheckState() {
        if (allChecked) {
            setAllItemsChecked(true);
        }else {
            setAllItemsChecked(false);
        }
    }

    public void showDeleteTools() {
        deleteToolsLayout.setVisibility(View.VISIBLE);
    }

    public void hideDeleteTools() {
        deleteToolsLayout.setVisibility(View.GONE);
    }

    /**
     * Each mode change calls notifyDataSetChanged, so the adapter redraws its rows with the new
     * editing state.
     */
    public void enterEditMode() {
        showDeleteTools();
        editing = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaving edit mode also clears every check, so the next time edit mode is entered nothing is
     * selected.
     */
    public void exitEditMode() {
        hideDeleteTools();
        editing = false;
        allChecked = false;
        updateCheckState();
        adapter.notifyDataSetChanged();
    }

    public void refreshEditMode() {
        // A null or empty list always forces exit, so edit mode can't be entered with nothing to
        // select; otherwise each call flips the mode.
        if (messages == null || messages.size() == 0)
            exitEditMode();
        else {
            if (editing)
                exitEditMode();
            else
                enterEditMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(IpcLinkageMessage ipcLinkageMessage){
        // A message stored before the table was read is listed already.
        for (IpcLinkageMessage listed : messages) {
            if (listed.getId().equals(ipcLinkageMessage.getId())) {
                return;
            }
        }
        // Only messages matching the list's type are added, each with an unchecked entry in
        // checkedMap; a typeDevice list skips other devices' messages.
        if (alarmType==typeAll){
            messages.add(0,ipcLinkageMessage);
            checkedMap.put(ipcLinkageMessage.getId(),false);
        }else if (alarmType==typeDevice && ipcLinkageMessage.getDid().equals(deviceId)){
            messages.add(0,ipcLinkageMessage);
            checkedMap.put(ipcLinkageMessage.getId(),false);
        }
        // The refresh is posted through the view. Before LoadMessagesTask has run initViews there
        // is no list yet, and it shows the message when it is built.
        if (recyclerView != null)
            recyclerView.post(new AdapterRefreshRunnable(this));
    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Only the "hideIpcDelTools" event is handled, and the reload is posted to run on the
        // list's message queue.
        if (event.equals("hideIpcDelTools")) {
            recyclerView.post(new ReloadMessagesRunnable(this));
        }
    }
}
