/*
 * Lists Zigbee devices in a two-column grid backed by the device list held by
 * ZigbeeDeviceDataUtil. A long-press context menu asks DeviceControl to delete a device. The list
 * only changes when the deletion result comes back over the default EventBus, and device lists
 * posted on the bus are appended to it. Each change is followed by a task posted to the root view.
 * On destroy the fragment leaves the bus and unsubscribes from its MQTT topic.
 */
package com.garrinor.smartstore.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.service.MqttService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import unnamed.DeviceControl;
import unnamed.GridItemDecoration;
import unnamed.GridListRefreshTask;
import unnamed.GridListReloadTask;
import unnamed.ZigbeeDeviceAdapter;

public class ZigbeeDeviceGridListFragment extends Fragment {
    View rootView;

    /**
     * A value of 1 or less gives a single-column list; 2 gives a grid with two spans per row.
     */
    private int columns = 2;

    private List<ZigbeeDeviceModel> devices = null;
    private ZigbeeDeviceAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ZigbeeDeviceGridListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Fetched once, before onCreateView. The same list instance is handed to the adapter and
        // later edited by the event handlers.
        devices = ZigbeeDeviceDataUtil.getInstance().getZigbeeDeviceModelList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // The topic is "dev2app/<did>/<uuid>", built from the intent's did and the UUID stored in
        // shared preferences.
        String subTopic = "dev2app/" + getActivity().getIntent().getStringExtra("did")
                + "/" + SmartStoreSharedPreferences.getInstence().getUUid();
        MqttService.unsubscribe(subTopic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zigbee_grid_list, container, false);

        // Set the adapter
        if (rootView instanceof RecyclerView) {
            Context context = rootView.getContext();
            RecyclerView recyclerView = (RecyclerView) rootView;
            if (columns <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
            }

            //添加分隔线
            recyclerView.addItemDecoration(new GridItemDecoration(getActivity()));

            adapter = new ZigbeeDeviceAdapter(devices);
            recyclerView.setAdapter(adapter);
            this.registerForContextMenu(recyclerView);
        }

        return rootView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("删除此设备");
        menu.add(0, 1, 0, "删除");
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getGroupId() != 0) return false; // the scene and linkage tabs' menus (groups 1, 2) reach here first
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int index = menuInfo.position;
        // The menu position indexes devices directly, so the list order must match the order the
        // adapter shows.
        ZigbeeDeviceModel device = devices.get(index);

        // Only item id 1 sends a delete request, and the device stays listed until a successful
        // 301 result arrives.
        if (1 == item.getItemId()) {
            DeviceControl.deleteDevice(getActivity().getIntent().getStringExtra("did"),
                    device.getNwk_addr(),
                    device.getEp(),
                    device.getIeee());
        }
        return super.onContextItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SmartStore.SSMsg sMsg) {
        if(sMsg.getMsgType() == 301){ // 删除设备结果
            if(sMsg.getMsgSubType() == 0){
                // Removes only the first device whose nwk_addr matches. The break right after
                // remove stops the loop from iterating a list it has just modified, and other
                // endpoints at the same address stay listed.
                for(ZigbeeDeviceModel device:devices){
                    if (device.getNwk_addr().equals(sMsg.getUserName())) {
                        devices.remove(device);
                        break;
                    }
                }

                // Posted to the view's message queue rather than run inline.
                rootView.post(new GridListRefreshTask(this));
            }
            else {
                Toast.makeText(getActivity(), "删除ZigBee设备失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread. The list is appended without
     * any duplicate check, and the reload is posted to the view.
     */
    @Subscribe
    public void onEventMainThread(List<ZigbeeDeviceModel> models) {
        devices.addAll(models);

        rootView.post(new GridListReloadTask(this));
    }

    public static ZigbeeDeviceAdapter getAdapter(ZigbeeDeviceGridListFragment fragment) {
        return fragment.adapter;
    }
}
