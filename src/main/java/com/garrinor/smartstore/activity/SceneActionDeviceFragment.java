/*
 * Lets the user pick devices to add as actions to a scene inside SceneEditActivity. The full
 * device list comes from the "list" argument and is shown through SceneDeviceSelectAdapter. The
 * host is switched to mode 3, so its confirm menu item posts "select scene device" on EventBus.
 * That message turns each selected device into a SceneActionModel, posts the list in a ListBundle
 * and goes back; "cancel select scene device" only clears the adapter's selection.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListBundle;
import unnamed.SceneDeviceSelectAdapter;
import unnamed.SerialNumber;

public class SceneActionDeviceFragment extends Fragment
{
    //总设备列表
    private List<ZigbeeDeviceModel> devices;

    //已选择设备列表
    private List<ZigbeeDeviceModel> selectedDevices;

    //设备列表
    private ListView actionListView;

    //设备列表适配器
    private SceneDeviceSelectAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the "list" argument must hold a List of ZigbeeDeviceModel.
        devices = (List<ZigbeeDeviceModel>) getArguments().get("list");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //进入选择设备模式
        ((SceneEditActivity)getActivity()).setMode(3);

        View view = inflater.inflate(R.layout.fragment_action_edit,container,false);
        // The shared action layout's add button is hidden on this screen.
        view.findViewById(R.id.add_device_button).setVisibility(View.GONE);
        actionListView = (ListView) view.findViewById(R.id.action_list);
        adapter = new SceneDeviceSelectAdapter(inflater);
        adapter.setDevices(devices);
        actionListView.setAdapter(adapter);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        // Any sceneID extra other than 0 removes the toolbar's first child view, including a
        // missing extra, which defaults to -3.
        if (getActivity().getIntent().getIntExtra("sceneID",-3) != 0)
            toolbar.removeViewAt(0);
        getActivity().setTitle("添加设备");
        getActivity().findViewById(R.id.fab).setVisibility(View.GONE);

        return  view;
    }

    @Subscribe
    public void onEventMainThread(String message)
    {
        if(message.equals("select scene device"))
        {
            selectedDevices = adapter.getSelectedDevices();

            List<SceneActionModel> actions = new ArrayList<>();

            for (ZigbeeDeviceModel device : selectedDevices)
            {
                SceneActionModel action = new SceneActionModel();

                // Switch boards get action type 4 and every other device type gets 1; para1 starts
                // at "0" and para3 carries the endpoint name.
                if (device.getDevice_id().equals(ZigbeeDeviceInfo.SWITCH_BOARD))
                    action.setActtype(4);
                else
                    action.setActtype(1);

                action.setObjectid(device.getNwk_addr());
                action.setEp(device.getEp());
                action.setPara1("0");
                action.setPara2(device.getDevice_id()+device.getZone_type());
                action.setPara3(device.getEp_name());
                actions.add(action);
            }

            // The actions go out tagged SerialNumber.first. onBackPressed then runs while the host
            // is still in mode 3, so it takes the normal back path instead of the discard dialog.
            ListBundle bundle = new ListBundle(SerialNumber.first,actions);
            EventBus.getDefault().post(bundle);
            getActivity().onBackPressed();
        }

        else if(message.equals("cancel select scene device"))
        {
            // Cancelling only clears the selection; the screen stays open and nothing is posted.
            adapter.clearSelected();
        }
    }
}
