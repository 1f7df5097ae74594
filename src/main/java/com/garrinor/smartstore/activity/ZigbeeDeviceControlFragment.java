/*
 * Shows one Zigbee device taken from the host activity's intent: a toggle icon, a status line,
 * temperature and humidity readings, and a single history tab. initViews finds the views, fills
 * them from the device model and decides whether taps are allowed. It then has updateArmStatus or
 * updateTriggerStatus draw the status text. While the fragment exists it is registered on the
 * default EventBus. Incoming SmartStore messages that match this device's nwk_addr, and usually
 * its ep, are written into the device object and redrawn. Switchboards follow trigger_status and
 * every other device follows arm.
 */
package com.garrinor.smartstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.garrinor.smartstore.mqtttest.SmartStore;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import java.util.ArrayList;
import unnamed.DeviceToggleClickListener;


public class ZigbeeDeviceControlFragment extends Fragment {
    View rootView;
    String tag = "ZigbeeDeviceControlFragment";

    public ZigbeeDeviceModel device;
    public ToggleButton controlButton;
    TextView temperatureText,humidityText,statusText,descriptionText;
    LinearLayout temperatureSensorLayout;
    private TabLayout tabs;
    private ViewPager pager;
    private ArrayList<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the host activity's intent, so the activity must put a ZigbeeDeviceModel under
        // Constants.PASS_OBJECT before this fragment is created; initViews dereferences it
        // throughout.
        device = (ZigbeeDeviceModel) getActivity().getIntent().getSerializableExtra(Constants.PASS_OBJECT);

        // Registration lasts until onDestroy, so events can arrive at any point while the fragment
        // exists, and the handlers write to views that are only created in onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_zigbee_device, null);

        initViews();

        return rootView;
    }

    private void initViews() {
        controlButton = (ToggleButton) rootView.findViewById(R.id.device_control_button);
        controlButton.setBackgroundResource(ZigbeeDeviceInfo.getZigbeeDevicesControlIcon(device.getDevice_id(),device.getZone_type()));
        // Only an online value of exactly 1 enables the button; 0 or any other value disables it.
        controlButton.setEnabled(device.getOnline() == 1);

        statusText = (TextView)rootView.findViewById(R.id.device_control_status);

        descriptionText = (TextView)rootView.findViewById(R.id.device_description);

        temperatureSensorLayout = (LinearLayout)rootView.findViewById(R.id.device_temperaturesensor);
        temperatureText = (TextView)rootView.findViewById(R.id.device_temperature);
        humidityText = (TextView)rootView.findViewById(R.id.device_humidity);

        // Readings are stored as hundredths: a temp of 2350 shows as 23.5°C and a hum of 4567 as
        // 45.67%. The layout that holds them is only made visible later, in isClickableType.
        if (device.getDevice_id().equals(ZigbeeDeviceInfo.TEMPTURE_SENSOR_DEVICETYPE)) {
            temperatureText.setText((float)device.getTemp()/100 + "°C");
            humidityText.setText((float)device.getHum()/100 + "%");
        }

        pager = (ViewPager) rootView.findViewById(R.id.pager);
        tabs = (TabLayout) rootView.findViewById(R.id.tabs);

        fragments = new ArrayList<>();

        fragments.add(new ZigbeeDeviceHistoryFragment(device));

        // The child fragment manager is used because the pager sits inside this fragment. The
        // adapter reports one page, which matches the one fragment in the list.
        pagerAdapter = new HistoryPagerAdapter(this, getChildFragmentManager(),fragments);
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager);

        // Switchboards reflect trigger_status and all other device types reflect arm; the
        // online-status handler repeats the same split.
        if (device.getDevice_id().equals(ZigbeeDeviceInfo.SWITCH_BOARD)) {
            controlButton.setChecked(device.getTrigger_status() == 1);

            updateTriggerStatus();
        }
        else {
            controlButton.setChecked(device.getArm() == 1);

            updateArmStatus();
        }

        // Called after the views above are found because it also sets visibility and clickability
        // as a side effect. The listener is attached only for the types it reports as clickable.
        if (isClickableType()) {
            controlButton.setOnClickListener(new DeviceToggleClickListener(this));
        }
    }

    private HistoryPagerAdapter pagerAdapter;

    /**
     * Besides returning whether taps should toggle the device, it shows the description and status
     * text or the readings layout, and turns off clicks for display-only types. For example,
     * DEVICE_ON_OFF shows both texts and returns true, while DEVICE_TEMPERATURE shows the readings
     * layout and returns false.
     */
    public boolean isClickableType(){
        boolean clickable = false;

        switch (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type())) {
            case ZigbeeDeviceInfo.IAS_ON_OFF: //布防
            case ZigbeeDeviceInfo.IAS_SIREN:
            case ZigbeeDeviceInfo.DEVICE_LEVEL: //图标打开关闭
                descriptionText.setVisibility(View.VISIBLE);
                clickable = true;
                break;
            case ZigbeeDeviceInfo.IAS_NOT_CONTROL: //图标24小时报警
                controlButton.setClickable(false);
                break;
            case ZigbeeDeviceInfo.DEVICE_ON_OFF://文字显示图标
                statusText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                clickable = true;
                break;
            case ZigbeeDeviceInfo.DEVICE_NOT_CONTROL: //图标仅显示不可点击
                controlButton.setClickable(false);
                break;
            case ZigbeeDeviceInfo.DEVICE_TEMPERATURE: //温度湿度
                controlButton.setClickable(false);
                temperatureSensorLayout.setVisibility(View.VISIBLE);
                break;
            default:
                controlButton.setClickable(false);
                break;
        }

        return clickable;
    }

    /**
     * When the device is offline the text is replaced but the color stays as it was. When armed,
     * IAS_NOT_CONTROL gets its own label. When disarmed, that type and any unlisted type keep the
     * previous text while the color still turns gray.
     */
    public void updateArmStatus(){
        if (device.getOnline() != 1)
            statusText.setText("离线");
        else {
            if (device.getArm() == 1) {
                statusText.setTextColor(Color.GREEN);

                switch (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type())) {
                    case ZigbeeDeviceInfo.IAS_ON_OFF: //布防
                        statusText.setText("布防");
                        break;
                    case ZigbeeDeviceInfo.IAS_SIREN:
                        statusText.setText("停止报警");
                        break;
                    case ZigbeeDeviceInfo.IAS_NOT_CONTROL: //图标24小时报警
                        statusText.setText("24小时布防");
                        break;
                    case ZigbeeDeviceInfo.DEVICE_LEVEL:
                        statusText.setText("打开");
                        break;
                    default:
                        break;
                }
            } else {
                statusText.setTextColor(Color.GRAY);

                switch (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type())) {
                    case ZigbeeDeviceInfo.IAS_ON_OFF: //布防
                        statusText.setText("撤防");
                        break;
                    case ZigbeeDeviceInfo.IAS_SIREN:
                        statusText.setText("停止报警");
                        break;
                    case ZigbeeDeviceInfo.DEVICE_LEVEL:
                        statusText.setText("关闭");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Follows the same offline rule as updateArmStatus. An online device with a trigger_status of
     * 1 shows green with the on text; any other value shows gray with the off text.
     */
    public void updateTriggerStatus(){
        if (device.getOnline() != 1)
            statusText.setText("离线");
        else {
            if (device.getTrigger_status() == 1) {
                statusText.setTextColor(Color.GREEN);
                statusText.setText("打开");
            } else {
                statusText.setTextColor(Color.GRAY);
                statusText.setText("关闭");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate; without it the default bus would keep a
        // reference to the destroyed fragment and keep delivering messages to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every SmartStore message on the default bus. Types 6 and 16 only
     * show a toast when the subtype is nonzero, whatever device the message concerns. The other
     * types carry device data in reused fields: userName is compared with nwk_addr and password
     * with ep, while status, roomId, updateTime, priority and devType carry the online, arm,
     * temperature, humidity and trigger values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SmartStore.SSMsg sMsg) {
        if(sMsg.getMsgType() == 6){ // 操作结果
            if(sMsg.getMsgSubType() != 0) {
                Toast.makeText(getActivity(), "操作设备失败", Toast.LENGTH_SHORT).show();
            }
        }
        else if(sMsg.getMsgType() == 16){ // 操作结果
            if(sMsg.getMsgSubType() != 0) {
                Toast.makeText(getActivity(), "操作设备失败", Toast.LENGTH_SHORT).show();
            }
        }
        else if(sMsg.getMsgType() == 304){ // 布撤防状态
            if (device.getNwk_addr().equals(sMsg.getUserName())
                    && device.getEp().equals(sMsg.getPassword())) {
                // The model is updated first because updateArmStatus reads device.getArm.
                device.setArm(sMsg.getRoomId());

                updateArmStatus();
                // setChecked does not invoke the DeviceToggleClickListener, so syncing the toggle
                // here triggers no click handling.
                controlButton.setChecked(sMsg.getRoomId() == 1);
            }
        }
        else if(sMsg.getMsgType() == 302){ // 在线状态
            // Matched on nwk_addr only, so the status applies to every endpoint at that address.
            // The status text is redrawn as initViews draws it: "离线", or the state once back.
            if (device.getNwk_addr().equals(sMsg.getUserName())) {
                device.setOnline(sMsg.getStatus());

                controlButton.setEnabled(sMsg.getStatus() == 1);
                if (device.getDevice_id().equals(ZigbeeDeviceInfo.SWITCH_BOARD)) updateTriggerStatus(); else updateArmStatus();
            }
        }
        else if(sMsg.getMsgType() == 312){ // 温度
            if (device.getNwk_addr().equals(sMsg.getUserName())
                    && device.getEp().equals(sMsg.getPassword())) {
                // Temperature arrives in hundredths like the initial value, so -50 shows as
                // -0.5°C. The text is set even while the readings layout is hidden.
                device.setTemp(sMsg.getUpdateTime());

                temperatureText.setText((float)device.getTemp()/100 + "°C");
            }
        }
        else if(sMsg.getMsgType() == 313){ // 湿度
            if (device.getNwk_addr().equals(sMsg.getUserName())
                    && device.getEp().equals(sMsg.getPassword())) {
                device.setHum(sMsg.getPriority());

                humidityText.setText((float)device.getHum()/100 + "%");
            }
        }
        else if(sMsg.getMsgType() == 319){ // 设备状态
            if (device.getNwk_addr().equals(sMsg.getUserName())
                    && device.getEp().equals(sMsg.getPassword())) {
                // Stored and drawn as trigger status whatever the device type is; the toggle is
                // checked only for a value of 1.
                device.setTrigger_status(sMsg.getDevType());

                updateTriggerStatus();
                controlButton.setChecked(sMsg.getDevType() == 1);
            }
        }
    }

    /**
     * Supplies the pager's single page. The count comes from titles, so the fragments list must
     * hold at least that many entries. getItem returns the prebuilt fragment rather than creating
     * a new one.
     */
    public static class HistoryPagerAdapter
            extends FragmentPagerAdapter {
        final ZigbeeDeviceControlFragment controlFragment;
        //定义选项卡标题
        private final String[] titles = {"历史记录"};
        private ArrayList<Fragment> fragments;

        public HistoryPagerAdapter(ZigbeeDeviceControlFragment controlFragment, FragmentManager fm, ArrayList fragments) {
            super(fm);
            this.controlFragment = controlFragment;
            this.fragments = fragments;
        }

        //配置选项卡每一项要显示的Fragment组件
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        //配置选项卡每一项要显示的文字
        @Override
        public CharSequence getPageTitle(int i) {
            return titles[i];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
