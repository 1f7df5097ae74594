/*
 * Shows the user's gateways and cameras in a two-level expandable list and keeps that list up to
 * date from events arriving over EventBus. onCreate registers for events, builds the group
 * headers, takes both lists from InternetDeviceDataUtil and starts a cloud login when that holder
 * is not ready. onCreateView binds the adapter and expands the groups. Long-press menus store the
 * chosen item in selectedDevice or selectedCamera, and later dialog callbacks and replies act on
 * that field, so each reply applies to whichever item was chosen last. Gateways are subscribed on
 * top_noti/<did> MQTT topics as they are added or loaded, and unsubscribed as they are removed,
 * and message types 1, 13 and 14 each send the next request of a chain for the selected gateway.
 */
package com.garrinor.smartstore.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.garrinor.smartstore.dialog.ChangeNameDialog;
import com.garrinor.smartstore.dialog.GatewayUpdateDialog;
import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.service.MqttService;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConnectTimeoutRunnable;
import unnamed.HideAnimatorListener;
import unnamed.ShowAnimatorListener;
import unnamed.ExpandLastGroupRunnable;
import unnamed.SetCameraNameRunnable;
import unnamed.NotifyDataChangedRunnable;
import unnamed.ResetGroupsRunnable;
import unnamed.HideLoadingRunnable;
import unnamed.UnsubscribeDeviceRunnable;
import unnamed.UnsubscribeDeviceTimeoutRunnable;
import unnamed.ServerConnectFailedRunnable;
import unnamed.DeviceSerialCallback;
import unnamed.DevicesCancelListener;
import unnamed.DeleteDeviceClickListener;
import unnamed.DismissDialogListener;
import unnamed.DeviceRenameCallback;
import unnamed.DeviceUnbindClickListener;
import unnamed.CancelDialogListener;
import unnamed.AddInternetDeviceClickListener;
import unnamed.InternetChildClickListener;
import unnamed.DevicesExpandableAdapter;
import unnamed.TaggedValue;
import unnamed.SequenceId;
import unnamed.MessageEvent;
import unnamed.CodeRegistry;
import unnamed.DeviceControl;
import unnamed.CloudManager;

/**
 * The adapter and listener classes are built with this fragment as an argument, and the public
 * fields and static accessors below give them its state.
 */
public class DevicesExpandableFragment extends Fragment {

    /**
     * Created in onCreate and used to cancel timeoutTask. It must exist before any handler calls
     * removeCallbacks on it.
     */
    private Handler handler;

    /**
     * Taken from InternetDeviceDataUtil in onCreate and reassigned from it on CAMERA_LIST_LOADED.
     * Child positions in the camera group index this list.
     */
    public List<EZCameraInfo> cameraInfoList;
    /**
     * Child positions in group 0 index this list. It is reassigned on DEVICE_LIST_LOADED and
     * edited in place on add, unbind, factory-reset and type 1000 messages.
     */
    public List<InternetDeviceModel> deviceModelList;
    /**
     * Set in onCreateView. Most event branches post work to it, or fade it in animateLoading.
     */
    public ExpandableListView expandableList;
    /**
     * Header labels, one per group. There is one entry when the getBindYingShiCloud flag is off
     * and two when it is on.
     */
    public List<String> groupNames;
    /**
     * Set in onContextItemSelected. The unbind, gateway-rename, ZigBee-list and typed-message
     * handlers read it instead of taking an id from the reply.
     */
    public InternetDeviceModel selectedDevice;
    /**
     * Camera chosen in onContextItemSelected for rename or delete.
     */
    public EZCameraInfo selectedCamera;
    /**
     * Assigned only when a camera menu item is chosen, and read by helper classes through
     * getEzOpenSDK.
     */
    private EZOpenSDK ezOpenSDK;
    /**
     * Built in onCreate. It is cancelled when a ZigBee-list reply arrives, and on the no-update
     * branch of a type 1 message.
     */
    private Runnable timeoutTask;
    /**
     * Mirrors the flag of the last MQTT_CONNECTION event and is written only in the MessageEvent
     * handler.
     */
    private boolean mqttConnected = false;

    /**
     * Progress indicator that animateLoading swaps with expandableList.
     */
    private View progressView;
    /**
     * Built in onCreate, before onCreateView attaches it to the list.
     */
    public DevicesExpandableAdapter adapter;

    /**
     * Static accessors give helper classes access to private members.
     */
    public static EZOpenSDK getEzOpenSDK(DevicesExpandableFragment fragment) {
        return fragment.ezOpenSDK;
    }

    /**
     * Routes to animateLoading, so outside callers get the same SDK-version branching.
     */
    public static void setLoading(DevicesExpandableFragment fragment, boolean loading) {
        fragment.animateLoading(loading);
    }

    public static Runnable getTimeoutTask(DevicesExpandableFragment fragment) {
        return fragment.timeoutTask;
    }

    public static Handler getHandler(DevicesExpandableFragment fragment) {
        return fragment.handler;
    }

    public static View getProgressView(DevicesExpandableFragment fragment) {
        return fragment.progressView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before loadDeviceList, so replies to the login that call starts can
        // reach this fragment.
        EventBus.getDefault().register(this);
        handler = new Handler();
        timeoutTask = new ConnectTimeoutRunnable(this);
        groupNames = new ArrayList<>();
        buildGroupNames();
        cameraInfoList = InternetDeviceDataUtil.getInstance().getCameraInfoList();
        deviceModelList = InternetDeviceDataUtil.getInstance().getDeviceModelList();
        // Loads only when the shared holder reports it is not ready. Otherwise the lists it
        // already holds are shown as they are.
        if (!InternetDeviceDataUtil.getInstance().isReady()) {
            loadDeviceList();
        }
        // Created only after groupNames and both lists have been set.
        adapter = new DevicesExpandableAdapter(this, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume for as long as both lists are still empty.
        if (cameraInfoList.size() == 0 && deviceModelList.size() == 0)
            loadDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. Events keep arriving until the fragment itself is
        // destroyed, even after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the list first, so repeated calls don't duplicate headers. With the
     * getBindYingShiCloud flag on there are two groups, gateways at 0 and cameras at 1. With it
     * off there is only group 0.
     */
    private void buildGroupNames() {
        groupNames.clear();
        if (SmartStoreSharedPreferences.getInstence().getBindYingShiCloud()) {
            groupNames.add("智能网关");
            groupNames.add("摄像机");
        } else {
            groupNames.add("智能网关");
        }
    }

    private void loadDeviceList() {
        // Both branches log in to CloudManager with the stored user id. Only the flag-on branch
        // also calls connectCamera(true).
        if (SmartStoreSharedPreferences.getInstence().getBindYingShiCloud()) {
            CloudManager.getInstance().login(SmartStoreSharedPreferences.getInstence().getUserId());
            CloudManager.getInstance().connectCamera(true);
        } else {
            CloudManager.getInstance().login(SmartStoreSharedPreferences.getInstence().getUserId());
        }
    }

    /**
     * Only child rows get menu items; a long-press on a group header leaves the menu empty. The
     * menu group id records which list the child belongs to (0 for gateways, 1 for cameras), and
     * item ids 1 and 2 mean rename and delete. For example, group 1, child 2 titles the menu with
     * the name of cameraInfoList.get(2).
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
            int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
            // Group 0 is the gateway list. Any other group index is treated as the camera list.
            if (groupPos == 0) {
                menu.setHeaderTitle(deviceModelList.get(childPos).getDevice_name());
                menu.add(0, 1, 0, "重命名");
                menu.add(0, 2, 0, "删除设备");
            } else {
                menu.setHeaderTitle(cameraInfoList.get(childPos).getCameraName());
                menu.add(1, 1, 0, "重命名");
                menu.add(1, 2, 0, "删除设备");
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Branches on the menu group id set in onCreateContextMenu rather than on the packed group. It
     * saves the chosen item before opening a dialog, because the dialog callbacks read that field
     * afterwards.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
        int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
        int group = item.getGroupId();
        int itemId = item.getItemId();
        if (group == 1) {
            selectedCamera = cameraInfoList.get(childPos);
            // Fetched here so the camera callbacks can reach it through getEzOpenSDK.
            ezOpenSDK = EZOpenSDK.getInstance();
            if (itemId == 1) {
                new ChangeNameDialog(getActivity(), "重命名", new DeviceSerialCallback(this), selectedCamera.getCameraName());
            } else if (itemId == 2) {
                new AlertDialog.Builder(getActivity())
                        .setMessage("确定要删除 " + selectedCamera.getCameraName() + "？")
                        .setNegativeButton("取消", new DismissDialogListener(this))
                        .setPositiveButton("确定", new DeleteDeviceClickListener(this))
                        .show();
            }
        } else if (group == 0) {
            selectedDevice = deviceModelList.get(childPos);
            if (itemId == 1) {
                Log.i("输出log", "点击修改网关名称");
                new ChangeNameDialog(getActivity(), "重命名", new DeviceRenameCallback(this), selectedDevice.getDevice_name());
            } else if (itemId == 2) {
                new AlertDialog.Builder(getActivity())
                        .setMessage("确定要删除 " + selectedDevice.getDevice_name() + "？")
                        .setNegativeButton("取消", new CancelDialogListener(this))
                        .setPositiveButton("确定", new DeviceUnbindClickListener(this))
                        .show();
            }
        }
        // Returns the superclass result, even when the item was handled here.
        return super.onContextItemSelected(item);
    }

    /**
     * Context menus are registered on the list before the adapter is set. The add button gets its
     * click listener here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices_expandable, container, false);
        view.findViewById(R.id.fab).setOnClickListener(new AddInternetDeviceClickListener(this));
        expandableList = (ExpandableListView) view.findViewById(R.id.expandable_list);
        progressView = view.findViewById(R.id.zigbeelist_progress);
        registerForContextMenu(expandableList);
        expandableList.setAdapter(adapter);
        // Expands each group counted in groupNames at this moment, so children show without a tap.
        for (int i = 0; i < groupNames.size(); i++) {
            expandableList.expandGroup(i);
        }
        expandableList.setOnChildClickListener(new InternetChildClickListener(this));
        return view;
    }

    /**
     * With loading true, hides the list and shows the progress view; false does the reverse. On
     * API 13 and later both views also fade their alpha over the platform's short animation time,
     * and listener objects receive the flag. Older versions only switch visibility.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void animateLoading(final boolean loading) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            expandableList.setVisibility(loading ? View.GONE : View.VISIBLE);
            expandableList.animate().setDuration(shortAnimTime).alpha(
                    loading ? 0 : 1).setListener(new HideAnimatorListener(this, loading));
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(
                    loading ? 1 : 0).setListener(new ShowAnimatorListener(this, loading));
        } else {
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
            expandableList.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * JSON replies are acted on only when isSuccess() is true and their result field equals
     * "success". A missing field throws JSONException, which is printed and otherwise ignored.
     */
    @Subscribe
    public void onEventMainThread(TaggedValue value) {
        // Events are dispatched on getOwner(); isSuccess() marks a successful request, and
        // getValue() then carries the reply payload.
        if (value.getOwner() == SequenceId.DEVICE_ADDED) {
            if (value.isSuccess()) {
                JSONObject jObj = (JSONObject)value.getValue();
                try {
                    String result = jObj.getString("result");
                    if (result.equals("success")) {
                        String did = jObj.getString("did");
                        String deviceName = jObj.getString("device_name");
                        // A newly added gateway starts online and is subscribed on its top_noti
                        // topic at once, like gateways that arrive through a list load.
                        InternetDeviceModel deviceModel = new InternetDeviceModel();
                        deviceModel.setOnline(1);
                        deviceModel.setDid(did);
                        deviceModel.setDevice_name(deviceName);
                        deviceModelList.add(deviceModel);
                        adapter.notifyDataSetChanged();
                        MqttService.subscribe("top_noti/" + did);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (value.getOwner() == SequenceId.DEVICE_UNBOUND) {
            if (value.isSuccess()) {
                JSONObject jObj = (JSONObject)value.getValue();
                try {
                    String result = jObj.getString("result");
                    if (result.equals("success")) {
                        // Removes selectedDevice, so the reply applies to whichever gateway is
                        // selected when it arrives.
                        deviceModelList.remove(selectedDevice);
                        adapter.notifyDataSetChanged();
                        MqttService.unsubscribe("top_noti/" + selectedDevice.getDid());
                    } else {
                        Toast.makeText(getActivity(), "解绑失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the value is either an Integer error code, which is appended to the
                // toast, or null.
                if (value.getValue() != null)
                    Toast.makeText(getActivity(), "解绑请求失败,错误" + (Integer)value.getValue(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), "解绑请求失败", Toast.LENGTH_SHORT).show();
            }
        } else if (value.getOwner() == SequenceId.CAMERA_LIST_LOADED) {
            if (value.isSuccess()) {
                // Reassigns the field from the holder. The list update is posted to the list's
                // message queue.
                cameraInfoList = InternetDeviceDataUtil.getInstance().getCameraInfoList();
                expandableList.post(new ExpandLastGroupRunnable(this));
            }
        } else if (value.getOwner() == SequenceId.CAMERA_RENAMED) {
            if (value.isSuccess()) {
                String cameraName = (String) value.getValue();
                expandableList.post(new SetCameraNameRunnable(this, cameraName));
            } else {
                // The failure value is unboxed as an Integer code and shown in the toast.
                int errorCode = (Integer) value.getValue();
                Toast.makeText(getActivity(), "修改摄像头名称失败"+errorCode, Toast.LENGTH_SHORT).show();
            }
        } else if (value.getOwner() == SequenceId.DEVICE_LIST_LOADED) {
            if (value.isSuccess()) {
                Log.i("TEST", "1~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                deviceModelList = InternetDeviceDataUtil.getInstance().getDeviceModelList();
                // Subscribes the loaded gateways only if the MQTT client is connected now.
                // Otherwise the MQTT_CONNECTION handler subscribes them once a connection is
                // reported.
                if (MqttService.client != null && MqttService.client.isConnected()) {
                    for (final InternetDeviceModel deviceModel : deviceModelList) {
                        MqttService.subscribe("top_noti/" + deviceModel.getDid());
                    }
                }
                Log.i("TEST", "2~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                expandableList.post(new NotifyDataChangedRunnable(this));
            }
        } else if (value.getOwner() == SequenceId.GATEWAY_RENAMED) {
            if (value.isSuccess()) {
                // This reply is a Bundle with result and name strings, unlike the JSON replies
                // above.
                Bundle bundle = (Bundle)value.getValue();
                String result = bundle.getString("result");
                if (result.equals("success")) {
                    String newName = bundle.getString("name");
                    selectedDevice.setDevice_name(newName);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "修改网关名称失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (value.getValue() != null)
                    Toast.makeText(getActivity(), "修改网关名称请求失败,错误" + (Integer)value.getValue(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), "修改网关名称请求失败", Toast.LENGTH_SHORT).show();
            }
        } else if (value.getOwner() == SequenceId.GROUPS_CHANGED) {
            if (value.isSuccess()) {
                JSONObject jObj = (JSONObject)value.getValue();
                try {
                    String result = jObj.getString("result");
                    if (result.equals("success")) {
                        // Rebuilds the headers only. Unlike GROUPS_RESET, nothing is posted to the
                        // list.
                        buildGroupNames();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (value.getOwner() == SequenceId.GROUPS_RESET) {
            if (value.isSuccess()) {
                JSONObject jObj = (JSONObject) value.getValue();
                try {
                    String result = jObj.getString("result");
                    if (result.equals("success")) {
                        buildGroupNames();
                        expandableList.post(new ResetGroupsRunnable(this));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (value.getOwner() == SequenceId.ZIGBEE_LIST_LOADED) { //获取ZB设备列表
            // The reply is acted on only while MainActivity.openingGateway is set. Clearing it and
            // the timeout task makes any later reply of this type a no-op.
            if (MainActivity.openingGateway) {
                handler.removeCallbacks(timeoutTask);
                MainActivity.openingGateway = false;
                if (value.isSuccess()) {
                    Log.i("输出log", "获取ZigBee列表成功。。。。。");
                    // Passes the selected gateway's did and name to GatewayListActivity. The
                    // loading view is hidden 200 ms after the activity is started.
                    Intent intent = new Intent(getActivity(), GatewayListActivity.class);
                    intent.putExtra(Constants.DID, selectedDevice.getDid());
                    intent.putExtra(Constants.PASS_OBJECT, selectedDevice.getDevice_name());
                    startActivity(intent);
                    expandableList.postDelayed(new HideLoadingRunnable(this), 200);
                } else {
                    Log.i("输出log", "获取ZigBee列表失败。。。。。");
                    // On failure, work is posted to the list and a toast is shown.
                    expandableList.post(new UnsubscribeDeviceRunnable(this));
                    Toast.makeText(getActivity(), "获取ZigBee设备失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (value.getOwner() == SequenceId.REQUEST_TIMEOUT) {
            // Handled whatever isSuccess() returns.
            expandableList.post(new UnsubscribeDeviceTimeoutRunnable(this));
        } else if (value.getOwner() == SequenceId.CAMERA_STATUS_CHANGED) {
            // Updates only the first camera whose serial matches. The adapter is refreshed even
            // when no camera matches.
            EZCameraInfo cameraInfo = (EZCameraInfo) value.getValue();
            String deviceSerial = cameraInfo.getDeviceSerial();
            int status = cameraInfo.getOnlineStatus();
            for (EZCameraInfo info : cameraInfoList) {
                if (info.getDeviceSerial().equals(deviceSerial)) {
                    info.setOnlineStatus(status);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * MQTT_CONNECTION events report connect or disconnect through isFlag(). On connect, every
     * known gateway is subscribed on its top_noti topic. Code 1 reports one gateway's online flag,
     * with its did as the value.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == CodeRegistry.MQTT_CONNECTION) {
            if (event.isFlag()) {
                mqttConnected = true;
                for (final InternetDeviceModel deviceModel : deviceModelList) {
                    MqttService.subscribe("top_noti/" + deviceModel.getDid());
                }
            } else {
                mqttConnected = false;
                // The failure runnable is posted only if the client is still disconnected when
                // this event is handled.
                if (!MqttService.client.isConnected()) {
                    expandableList.post(new ServerConnectFailedRunnable(this));
                }
            }
        } else if (event.getCode() == 1) {
            String did = (String)event.getValue();
            for (int i = 0; i < deviceModelList.size(); i++) {
                if (did.equals(deviceModelList.get(i).getDid())) {
                    // A true flag maps to online 1 and false to 0. Only the first matching did is
                    // updated.
                    deviceModelList.get(i).setOnline(event.isFlag() ? 1 : 0);
                    break;
                }
            }
            expandableList.post(new NotifyDataChangedRunnable(this));
        }
    }

    /**
     * Branches on message type. Type 1 carries device info whose software version picks the next
     * step. Types 309, 310, 311 and 1000 concern the single gateway whose did equals getUid().
     * Types 13 and 14 each send the next request of the chain.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SmartStore.SSMsg msg) {
        if (msg.getMsgType() == 1) {
            String version = msg.getDevInfo().getSwVer();
            boolean needUpdate = false;
            // Only dotted versions are compared. Examples: "2.3" gives major 2 and triggers the
            // upgrade; "1.0.5" reaches the third part, which is 0 or more, and also triggers it,
            // as "1.0" without one does; "0.9", or a part that is not a number, does not and shows
            // the dialog.
            if (version.contains(".")) {
                String [] verArr = version.split("\\.");
                try {
                    int major = Integer.parseInt(verArr[0]);
                    if (major > 1) {
                        needUpdate = true;
                    } else if (major == 1) {
                        int minor = Integer.parseInt(verArr[1]);
                        if (minor > 0) {
                            needUpdate = true;
                        } else if (minor == 0) {
                            if (verArr.length < 3 || Integer.parseInt(verArr[2]) >= 0) {
                                needUpdate = true;
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    needUpdate = false;
                }
            }

            if (needUpdate) {
                // The camera list is requested before the scene list.
                DeviceControl.requestIpcList(selectedDevice.getDid());
                DeviceControl.requestSceneList(selectedDevice.getDid());
            } else {
                // Otherwise loading ends, the pending timeout is cancelled and both dev2app topics
                // for the gateway are unsubscribed, with and without this app's UUID suffix,
                // before the update dialog opens.
                animateLoading(false);
                handler.removeCallbacks(timeoutTask);
                MqttService.unsubscribe("dev2app/" + selectedDevice.getDid() + "/" + SmartStoreSharedPreferences.getInstence().getUUid());
                MqttService.unsubscribe("dev2app/" + selectedDevice.getDid());
                new GatewayUpdateDialog(true, selectedDevice.getDid())
                        .show(getFragmentManager(), "");
            }
        } else if (msg.getMsgType() == 310) {
            // Type 310 marks the matching gateway offline and 311 marks it online. An unknown uid
            // changes nothing but still refreshes the adapter.
            for (int i = 0; i < deviceModelList.size(); i++) {
                if (msg.getUid().equals(deviceModelList.get(i).getDid())) {
                    deviceModelList.get(i).setOnline(0);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (msg.getMsgType() == 311) {
            for (int i = 0; i < deviceModelList.size(); i++) {
                if (msg.getUid().equals(deviceModelList.get(i).getDid())) {
                    deviceModelList.get(i).setOnline(1);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (msg.getMsgType() == 309) {
            for (int i = 0; i < deviceModelList.size(); i++) {
                if (msg.getUid().equals(deviceModelList.get(i).getDid())) {
                    // The notice reads the name before the entry is removed at index i. The loop
                    // breaks right after the removal, because the indices after i have shifted.
                    new AlertDialog.Builder(getActivity())
                            .setMessage(deviceModelList.get(i).getDevice_name() + "已恢复出厂设置，请重新添加")
                            .setPositiveButton("确定", new DevicesCancelListener(this))
                            .show();
                    deviceModelList.remove(i);
                    MqttService.unsubscribe("top_noti/" + msg.getUid());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (msg.getMsgType() == 13) {
            // Only replies with error code 1 are handled. Sub type 0 sends the linkage-list
            // request; any other sub type ends loading with a toast.
            if (msg.getErrorCode() == 1) {
                if (msg.getMsgSubType() == 0) {
                    DeviceControl.requestLinkageList(selectedDevice.getDid());
                    Log.i("输出log", "获取情景列表成功。。。。。");
                } else {
                    Log.i("输出log", "获取情景列表失败。。。。。");
                    animateLoading(false);
                    Toast.makeText(getActivity(), "获取情景列表失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (msg.getMsgType() == 14) {
            // Same pattern as type 13: sub type 0 sends the device-list request, and any other
            // ends loading with a toast.
            if (msg.getErrorCode() == 1) {
                if (msg.getMsgSubType() == 0) {
                    DeviceControl.requestDeviceList(selectedDevice.getDid());
                    Log.i("输出log", "获取联动列表成功。。。。。");
                } else {
                    Log.i("输出log", "获取联动列表失败。。。。。");
                    animateLoading(false);
                    Toast.makeText(getActivity(), "获取联动列表失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (msg.getMsgType() == 1000) {
            // Removes the gateway only when getTimeout() is 0. The topic is unsubscribed first,
            // because the did is read through index i before the removal.
            if (msg.getTimeout() == 0) {
                for (int i = 0; i < deviceModelList.size(); i++) {
                    if (msg.getUid().equals(deviceModelList.get(i).getDid())) {
                        MqttService.unsubscribe("top_noti/" + deviceModelList.get(i).getDid());
                        deviceModelList.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}
