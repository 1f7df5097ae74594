/*
 * Shows one device's history records from the cloud, page by page, with a spinner that filters by
 * record kind. initViews builds the filter items for the device's control type and wires the list,
 * spinner and refresh button to listeners that share this fragment's paging fields. It then
 * requests page 0. Replies come back as TaggedValue events on the default bus: page 0 replaces
 * historyPoints, later pages append to it, and pageIndex advances only after a full page.
 */
package com.garrinor.smartstore.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.HistoryPoint;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CloudManager;
import unnamed.DeviceHistoryAdapter;
import unnamed.HistoryItemSelectedListener;
import unnamed.HistoryRefreshClickListener;
import unnamed.HistoryScrollListener;
import unnamed.SequenceId;
import unnamed.TaggedValue;

@SuppressLint("ValidFragment")
public class ZigbeeDeviceHistoryFragment extends Fragment {

    View rootView;
    public ListView listView;
    public List<HistoryPoint> historyPoints;
    Spinner filterSpinner;
    DeviceHistoryAdapter adapter;
    Button identifyButton;
    TextView emptyText;
    List<String> filterItems = new ArrayList<>();
    public ZigbeeDeviceModel device;
    /**
     * Maps each spinner label to the filter key sent with the history request, with "全部" mapping
     * to "ALL". It is static, so every instance shares it.
     */
    public static Map<String,String> filterKeys = new HashMap<>();
    static {
        filterKeys.put("布撤防","arm");
        filterKeys.put("告警","w_mode");
        filterKeys.put("温度","temp");
        filterKeys.put("湿度","hum");
        filterKeys.put("在线状态","online");
        filterKeys.put("设备状态","status");
        filterKeys.put("全部","ALL");
    }

    public ZigbeeDeviceHistoryFragment(){

    }

    /**
     * The device must be supplied here before onCreateView, because initViews and buildFilterItems
     * read it directly.
     */
    public ZigbeeDeviceHistoryFragment(ZigbeeDeviceModel dev){
        device = dev;
    }

    public String filterKey;
    public boolean hasMore = false;
    /**
     * Index of the next page to request. It starts at 0, and in this file only the reply handler
     * advances it.
     */
    public int pageIndex = 0;
    /**
     * A reply holding exactly this many points is taken to mean more pages may follow.
     */
    final int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zigbee_device_history, container, false);

        initViews();

        return rootView;
    }

    private void initViews() {
        emptyText = (TextView) rootView.findViewById(R.id.nohistory);
        filterSpinner = (Spinner) rootView.findViewById(R.id.spinner);
        identifyButton = (Button) rootView.findViewById(R.id.begin_identify);

        listView = (ListView) rootView.findViewById(R.id.data_list);
        adapter = new DeviceHistoryAdapter(this);
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new HistoryScrollListener(this));

        buildFilterItems();

        // Built after buildFilterItems, so the spinner shows the labels in the order they were
        // added.
        ArrayAdapter<String> filterAdapter = new ArrayAdapter<String> (
                getActivity(), android.R.layout.simple_spinner_item, filterItems);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        filterSpinner.setAdapter(filterAdapter);
        filterSpinner.setOnItemSelectedListener(new HistoryItemSelectedListener(this));

        identifyButton.setOnClickListener(new HistoryRefreshClickListener(this));

        // The first request starts at page 0 with spinner position 0, which is "全部" for every
        // control type that opens this screen.
        CloudManager.getInstance().requestDeviceHistory(getActivity().getIntent().getStringExtra(Constants.DID),
                device.getNwk_addr(),
                device.getEp(),
                filterKeys.get(filterSpinner.getItemAtPosition(0).toString()),
                pageIndex,
                pageSize);
    }

    private void buildFilterItems() {
        // Item order matters because position 0 is requested first. Zone types "0015" and "002A"
        // (type 1) and "0115" (type 3) also get "设备状态". A siren (type 2) gets the items of
        // type 3. Type 6, the gateway's own card, opens its settings instead of this screen.
        switch (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type())) {
            case ZigbeeDeviceInfo.IAS_ON_OFF: //布防
                filterItems.add("全部");
                filterItems.add("布撤防");
                filterItems.add("告警");
                if (device.getZone_type().equals(ZigbeeDeviceInfo.Magnetic_Door) || device.getZone_type().equals(ZigbeeDeviceInfo.Water_immersion))
                    filterItems.add("设备状态");
                filterItems.add("在线状态");
                break;
            case ZigbeeDeviceInfo.DEVICE_ON_OFF://文字显示图标
                filterItems.add("全部");
                filterItems.add("设备状态");
                filterItems.add("在线状态");
                break;
            case ZigbeeDeviceInfo.IAS_SIREN: //警号
            case ZigbeeDeviceInfo.IAS_NOT_CONTROL: //图标24小时报警
                filterItems.add("全部");
                filterItems.add("告警");
                if (device.getZone_type().equals(ZigbeeDeviceInfo.Remote_control))
                    filterItems.add("设备状态");
                filterItems.add("在线状态");
                break;
            case ZigbeeDeviceInfo.DEVICE_TEMPERATURE: //温度湿度
                filterItems.add("全部");
                filterItems.add("温度");
                filterItems.add("湿度");
                filterItems.add("告警");
                filterItems.add("在线状态");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(TaggedValue tagValue) {
        // Only replies tagged as device history are handled; other TaggedValue events on the bus
        // are ignored.
        if (tagValue.getOwner() == SequenceId.DEVICE_HISTORY) {
            if (tagValue.isSuccess()) {
                List<HistoryPoint> points = (List<HistoryPoint>) tagValue.getValue();

                // Only the first point is checked against this device's nwk_addr and ep. A reply
                // for another device is dropped and leaves the paging state as it was.
                if (points.size() > 0 && !(points.get(0).getSensorId().equals(device.getNwk_addr())
                        && points.get(0).getSensorEp().equals(device.getEp()))) {
                    return;
                }

                // Decided before pageIndex changes. A reply of 10 points sets hasMore and moves
                // pageIndex from 0 to 1; a reply of 7 clears hasMore and leaves pageIndex where it
                // was.
                hasMore = points.size() == pageSize;

                // Page 0 replaces the list, so any request made with pageIndex 0 drops the pages
                // loaded before it. An empty first page shows the empty text in place of the list.
                if (pageIndex == 0) { //如果是第一页的数据
                    if (points.size() > 0) {
                        if (points.get(0).getSensorId().equals(device.getNwk_addr())
                                && points.get(0).getSensorEp().equals(device.getEp())){
                            historyPoints = points;

                            emptyText.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            listView.setSelection(0);
                        }
                    }
                    else {
                        historyPoints = points;

                        emptyText.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
                else {
                    // Later pages append. An empty later page changes neither the list nor the
                    // views, and it clears hasMore.
                    if (points.size() > 0){
                        if (points.get(0).getSensorId().equals(device.getNwk_addr())
                                && points.get(0).getSensorEp().equals(device.getEp())){
                            historyPoints.addAll(points);

                            emptyText.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (hasMore) pageIndex++;

                // Redraws even when nothing changed, for example after an empty later page.
                adapter.notifyDataSetChanged();
            }
            else if (tagValue.getValue() != null) {
                int statusCode = (int) tagValue.getValue();
                if (statusCode == 0) {
                    // 获取数据失败
                    Toast.makeText(getActivity(), "获取历史记录失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                else {
                    // 获取数据失败
                    Toast.makeText(getActivity(), "获取历史记录失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // 获取数据失败
                Toast.makeText(getActivity(), "获取历史记录失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
