/*
 * Lists stored alarm messages, either all of them or only those whose did matches the DID intent
 * extra, and lets the user select and delete them. AlarmMessageLoadTask is started from onCreate
 * with this fragment, and new messages arrive as AlarmMessage events that are put at the front of
 * the list. A long press on the list toggles edit mode, which shows the delete bar; checkedMap,
 * keyed by message id, holds which rows are selected. Deleting removes the checked rows from
 * alarm_message_table and from the list. The static accessors expose private state to helpers that
 * are given the fragment.
 */
package com.garrinor.smartstore.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.garrinor.smartstore.data.model.AlarmMessage;
import com.garrinor.smartstore.widget.MyRecycleView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AlarmMessageAdapter;
import unnamed.AlarmMessageLoadTask;
import android.support.v7.widget.DividerItemDecoration;
import unnamed.HideDeleteToolsRunnable;
import unnamed.RefreshMessagesRunnable;

public class AlarmMessageFragment extends Fragment implements View.OnClickListener {
    View rootView;
    String tag = "AlarmMessageFragment";
    /**
     * Values of the ALARM_MESSAGE_TYPE extra: TYPE_ALL lists every message, TYPE_DID only those of
     * one device.
     */
    private final int TYPE_ALL = 0;
    private final int TYPE_DID = 1;
    private DatabaseHelper databaseHelper;
    private MyRecycleView recyclerView;
    private int messageType;
    private String did = "";

    public static DatabaseHelper getDatabaseHelper(AlarmMessageFragment fragment) {
        return fragment.databaseHelper;
    }

    public AlarmMessageAdapter adapter;
    private int spanCount = 1;
    private boolean editing = false;
    private boolean checkAll = false;
    /**
     * true marks a message as selected. deleteSelected unboxes the entry for each listed id, so
     * every listed message needs an entry by then; new events add one set to false.
     */
    public HashMap<String, Boolean> checkedMap = new HashMap<>();

    public static List setMessages(AlarmMessageFragment fragment, List messages) {
        fragment.messages = messages;
        return messages;
    }

    public static void setCheckAll(AlarmMessageFragment fragment, boolean checkAll) {
        fragment.applyCheckAll(checkAll);
    }

    public static int getMessageType(AlarmMessageFragment fragment) {
        return fragment.messageType;
    }

    public static boolean setEditing(AlarmMessageFragment fragment, boolean editing) {
        fragment.editing = editing;
        return editing;
    }

    public static String getDid(AlarmMessageFragment fragment) {
        return fragment.did;
    }

    public static List getMessages(AlarmMessageFragment fragment) {
        return fragment.messages;
    }

    public static boolean isEditing(AlarmMessageFragment fragment) {
        return fragment.editing;
    }

    /**
     * Newest first, since incoming messages are inserted at index 0.
     */
    private List<AlarmMessage> messages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy. Messages are
        // delivered on the main thread, so none is handled before onCreateView has set rootView.
        EventBus.getDefault().register(this);
        getActivity().setTitle("消息管理");
        // did is read only for TYPE_DID; otherwise it keeps its initial value.
        messageType = getActivity().getIntent().getIntExtra(Constants.ALARM_MESSAGE_TYPE, TYPE_ALL);
        if (messageType == TYPE_DID) {
            did = getActivity().getIntent().getStringExtra(Constants.DID);
        }
        databaseHelper = DatabaseHelper.getInstance(getActivity());
        new AlarmMessageLoadTask(this).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_alarmmessage_list, container, false);
        return rootView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Each long press toggles edit mode, or leaves it when there are no messages. When edit
        // mode is now on, the activity is told, so back or a page swipe can close the bar. The
        // host must be an AlarmMessageActivity for the cast to succeed.
        refreshDeleteTools();
        if (editing) {
            ((AlarmMessageActivity) getActivity()).setArmDelToolsShown(true);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    public void initViews() {
        // Reads from rootView, so this can only run after onCreateView.
        recyclerView = (MyRecycleView) rootView.findViewById(R.id.list);
        deleteTools = rootView.findViewById(R.id.deletetools);
        checkAllButton = (Button) rootView.findViewById(R.id.check_all);
        deleteButton = (Button) rootView.findViewById(R.id.delete);
        cancelCheckAllButton = (Button) rootView.findViewById(R.id.cancel_check_all);
        checkAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelCheckAllButton.setOnClickListener(this);
        if (recyclerView instanceof RecyclerView) {
            FragmentActivity context = getActivity();
            // spanCount is 1, so the list is linear; a larger value would give a grid.
            if (spanCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            }
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            adapter = new AlarmMessageAdapter(this);
            recyclerView.setAdapter(adapter);
        }
        // Makes a long press on the list open a context menu, which reaches onCreateContextMenu
        // and toggles edit mode.
        registerForContextMenu(recyclerView);
    }

    private void applyCheckAll(boolean checkAll) {
        // Only ids of messages now listed are set; entries for other ids keep their value.
        for (int i = 0; i < messages.size(); i++) {
            checkedMap.put(messages.get(i).getId(), checkAll);
        }
    }

    View deleteTools;
    Button checkAllButton;
    Button deleteButton;
    Button cancelCheckAllButton;

    public void deleteSelected() {
        SQLiteDatabase db = databaseHelper.getSQLiteDatabase();

        // Removing through the iterator lets the list shrink while it is walked, without a
        // ConcurrentModificationException.
        Iterator<AlarmMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            AlarmMessage message = iterator.next();
            String id = message.getId();
            if (checkedMap.get(id)) {
                deleteMessage(db, id);
                iterator.remove();
                // The database row, the list entry and the map entry are dropped together so the
                // three stay in step.
                checkedMap.remove(id);
            }
        }
    }

    public void deleteMessage(SQLiteDatabase db, String id) {
        // Rows are matched on _id, with the message id bound as a parameter.
        db.delete("alarm_message_table", "_id=?", new String[]{id});
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_all:
                checkAll = true;
                updateCheckAll();
                // Redraws the rows so their check boxes follow the map.
                adapter.notifyDataSetChanged();
                break;
            case R.id.cancel_check_all:
                checkAll = false;
                applyCheckAll(false);
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                // With entries present but none true, nothing is deleted and edit mode stays on;
                // for example {a: false, b: false} counts 0 and breaks. With {a: true, b: false}
                // the count is 1 and the delete goes ahead, as it also does when the map is empty.
                if (checkedMap.size() != 0) {
                    int checkedSize = 0;
                    Collection<Boolean> checkedList = checkedMap.values();
                    Iterator<Boolean> iterator = checkedList.iterator();
                    while (iterator.hasNext()) {
                        checkedSize = iterator.next() ? checkedSize + 1 : checkedSize;
                    }
                    Log.i(tag, "选中的消息个数：" + checkedSize);
                    if (checkedSize == 0) {
                        Log.i(tag, "没有要删除的消息");
                        break;
                    }
                }
            deleteSelected();
            // Every checked listed message was removed just above, so the entries left for listed
            // messages are all false when edit mode ends.
            hideDeleteTools();
            editing = false;
            adapter.notifyDataSetChanged();
            break;
        }
    }

    public void updateCheckAll() {
        // Copies the checkAll flag onto every listed message.
        if(checkAll){
            applyCheckAll(true);
        }else{
            applyCheckAll(false);
        }
    }

    public void showDeleteTools() {
        deleteTools.setVisibility(View.VISIBLE);
    }

    public void hideDeleteTools() {
        deleteTools.setVisibility(View.GONE);
    }

    public void enterEditMode() {
        showDeleteTools();
        editing = true;
        adapter.notifyDataSetChanged();
    }

    public void exitEditMode() {
        hideDeleteTools();
        editing = false;
        // Leaving edit mode clears the selection, so entering it again starts with nothing
        // checked.
        checkAll = false;
        updateCheckAll();
        adapter.notifyDataSetChanged();
    }

    public void refreshDeleteTools() {
        // With no messages, edit mode is always left; otherwise each call flips it.
        if (messages == null || messages.size() == 0) {
            exitEditMode();
        } else {
            if (editing)
                exitEditMode();
            else enterEditMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(AlarmMessage message) {
        // A message stored before the table was read is listed already.
        for (AlarmMessage listed : messages) {
            if (listed.getId().equals(message.getId())) {
                return;
            }
        }
        // In TYPE_ALL every new message is listed; in TYPE_DID only one whose did equals the extra
        // is listed.
        if (messageType == TYPE_ALL) {
            messages.add(0, message);
            checkedMap.put(message.getId(), false);
        } else if (messageType == TYPE_DID) {
            if (message.getDid().equals(did)) {
                messages.add(0, message);
                checkedMap.put(message.getId(), false);
            }
        }
        // The refresh is posted even when the message was filtered out; posting to rootView needs
        // onCreateView to have run.
        rootView.post(new RefreshMessagesRunnable(this));
    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Sent by AlarmMessageActivity on back press or when the pager comes to rest; other
        // strings are ignored here.
        if (event.equals("hideArmDelTools")) {
            recyclerView.post(new HideDeleteToolsRunnable(this));
        }
    }
}
