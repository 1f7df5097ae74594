/*
 * Lists the stored linkages and keeps that list in step with EventBus traffic.
 * LoadLinkageListTask, started in onCreate, loads the list. The floating button, item clicks and a
 * long-press delete menu hand off to listeners that receive this fragment. Two subscribers edit
 * linkages in place, one for MessageEvent with LINKAGE_CHANGED and one for SSMsg, and each ends
 * with notifyDataSetChanged so the adapter redraws.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.mqtttest.SmartStore.SSMsg;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddLinkageClickListener;
import unnamed.CodeRegistry;
import unnamed.DeleteLinkageListener;
import unnamed.DialogCancelListener;
import unnamed.LinkageItemClickListener;
import unnamed.LinkageListAdapter;
import unnamed.LoadLinkageListTask;
import unnamed.MessageEvent;

/**
 * A simple {@link Fragment} subclass.
 */

public class LinkageFragment extends Fragment {

    /**
     * Indexes here match ListView positions because the only extra row is a footer placed after
     * the items.
     */
    public List<LinkageModel> linkages = new ArrayList<>();
    public LinkageListAdapter adapter;

    View view;
    ListView listView;
    private DatabaseHelper databaseHelper;

    /**
     * Static accessor that lets classes outside this one reach the private helper of a given
     * fragment.
     */
    public static DatabaseHelper getDatabaseHelper(LinkageFragment fragment) {
        return fragment.databaseHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        databaseHelper = DatabaseHelper.getInstance(getActivity());
        new LoadLinkageListTask(this).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_linkage, container, false);

        listView = (ListView) view.findViewById(R.id.linkage_list);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new AddLinkageClickListener(this));

        //添加footer
        LinearLayout footer = (LinearLayout) getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_linkage_footer, listView, false);
        // Added as not selectable, so tapping the footer does not reach the item click listener.
        listView.addFooterView(footer, null, false);
        listView.setFooterDividersEnabled(false);

        adapter = new LinkageListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LinkageItemClickListener(this));

        registerForContextMenu(listView);

        return view;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("删除联动");
        // Group 2 and item id 1 identify this entry, and onContextItemSelected checks both.
        menu.add(2, 1, 0, "删除");
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections are offered to every fragment, so items from other groups return
        // false and are left to their owners.
        if (item.getGroupId() == 2) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
            // info.position indexes linkages directly because the footer comes after all items.
            final LinkageModel model = linkages.get(info.position);
            if (1 == item.getItemId()){
                new AlertDialog.Builder(getActivity()).setMessage("确定要删除联动?")
                        .setNegativeButton("取消",new DialogCancelListener(this))
                        .setPositiveButton("确定", new DeleteLinkageListener(this,model)).show();
            }
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {

        if(event.getCode() == CodeRegistry.LINKAGE_CHANGED) {
            LinkageModel newModel = (LinkageModel) event.getValue();
            if (linkages.size() > 0) {
                // Together the two tests mean the new id is strictly greater than the last entry's
                // id, which assumes the list is in ascending id order. With ids 3, 5 and 8, id 9
                // is appended and scrolled to, id 5 replaces the entry at index 1, and id 4
                // matches nothing and leaves the list unchanged.
                if (newModel.getId() >= linkages.get(linkages.size() - 1).getId()
                        && newModel.getId() != linkages.get(linkages.size() - 1).getId()) {
                    linkages.add(newModel);
                    listView.setSelection(linkages.size() - 1);
                } else {
                    for (int i = 0; i < linkages.size(); i++) {
                        if (linkages.get(i).getId() == newModel.getId()) {
                            linkages.remove(i);
                            linkages.add(i, newModel);
                            break;
                        }
                    }
                }
            } else {
                // An empty list takes the new model without any id comparison.
                linkages.add(newModel);
                listView.setSelection(linkages.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SSMsg msg) {
        // Only message type 316 is handled. Error code 2 removes the entry whose id equals
        // getTotal(), error code 3 sets that entry's enable value from getOrder(), and any other
        // code does nothing.
        if (msg.getMsgType() == 316) {

            if (msg.getErrorCode() == 2) {
                for (LinkageModel m : linkages) {
                    if (m.getId() == msg.getTotal()) {
                        // The loop breaks right after remove, so the for-each iterator is not used
                        // again and cannot throw ConcurrentModificationException.
                        linkages.remove(m);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
            if ( msg.getErrorCode() == 3) {
                for (int i = 0; i < linkages.size(); i++) {
                    if (linkages.get(i).getId() == msg.getTotal()) {
                        linkages.get(i).setEnable(msg.getOrder());
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
