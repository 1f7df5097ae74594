/*
 * Drives the app's Zigbee device screens under Robolectric against standIns, whose cloud and
 * gateways objects supply the account, the gateway and its devices. Before every test, start()
 * logs in, taps the first gateway row on the main screen, and keeps the opened GatewayListActivity
 * and its device grid. After every test, stop() shuts standIns down. card() maps a device name to
 * its grid card through the app's ZigbeeDeviceDataUtil list, and control() taps that card and
 * builds the control screen from the captured intent. Checks poll with AccountTest.waitFor instead
 * of asserting at once, because the screens change only as replies come in.
 */
package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.garrinor.smartstore.service.MqttService;
import com.google.protobuf.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.gateway.GatewayStandIn;

import java.util.List;

/** The Zigbee device jobs of one gateway, each from its screen, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ZigbeeDeviceTest {

    /**
     * Gateway id registered both in standIns.cloud and in standIns.gateways; control() also
     * expects it as the "did" extra of every control screen's intent.
     */
    static final String DID = "GW00000000000001";
    StandIns standIns;
    GatewayListActivity gateway;
    RecyclerView grid;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
        // Creates the account under GatewayTest.PHONE and binds gateway DID to it under the name
        // "网关01", so the main screen lists one gateway in group 0.
        standIns.cloud.addUser(GatewayTest.PHONE, "abc123");
        standIns.cloud.addGateway(GatewayTest.PHONE, DID, "网关01");
        // Appends the device named "警号" to the gateway's device list;
        // historyPagesInAndFiltersByAttribute later opens that device's screen by this name.
        standIns.gateways.addGateway(DID).devices.add(GatewayStandIn.device("00124B00010000E5", "1E05", "警号", "0104", "0403", "0225", "1", 0, 0));
        MainActivity main = GatewayTest.loginToMainScreen();
        AccountTest.waitFor(() -> main.findViewById(R.id.expandable_list) != null);
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandable_list);
        // A child count of 1 means gateway DID is listed under group 0. The tap is also held back
        // until MqttService.client reports it is connected.
        AccountTest.waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1 && MqttService.client.isConnected());
        // performItemClick takes a flat list position, so the group/child pair (0, 0) is packed
        // and then converted to one.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        // peek leaves the intent queued, so getNextStartedActivity on the next line still gets it
        // and removes it.
        AccountTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // setup() takes the activity through create, start and resume with the intent the gateway
        // row started.
        gateway = Robolectric.buildActivity(GatewayListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The device grid is page 0 of the ViewPager and exists only once the pager has added a
        // child view.
        AccountTest.waitFor(() -> ((ViewPager) gateway.findViewById(R.id.container)).getChildCount() > 0);
        grid = (RecyclerView) ((ViewPager) gateway.findViewById(R.id.container)).getChildAt(0);
    }

    @After
    public void stop() throws Exception {
        // JUnit runs this after failed tests too, so each test gets fresh standIns from start().
        standIns.stop();
    }

    /** The card of the device with this name in the gateway's grid. */
    View card(String name) throws Exception {
        // Card order is taken to follow this list: the index of the first device whose ep_name
        // equals name is used as the adapter position.
        List<ZigbeeDeviceModel> devices = ZigbeeDeviceDataUtil.getInstance().getZigbeeDeviceModelList();
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getEp_name().equals(name)) {
                int position = i;
                // RecyclerView has a holder only for positions it has laid out, so this waits for
                // the card to exist. A name that no device has falls through to the
                // AssertionError.
                AccountTest.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
                return grid.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError(name);
    }

    /** Opens the device's control screen by tapping its card. */
    ZigbeeDeviceControlFragment control(String name) throws Exception {
        card(name).performClick();
        // getNextStartedActivity removes the intent it returns, so each control() call reads the
        // activity that its own tap started.
        Intent intent = shadowOf(gateway).getNextStartedActivity();
        assertEquals(DID, intent.getStringExtra("did"));
        ZigbeeDeviceControlActivity activity = Robolectric.buildActivity(ZigbeeDeviceControlActivity.class, intent).setup().get();
        // The control fragment sits in R.id.container; the tests use its controlButton, its device
        // model and its first child fragment.
        return (ZigbeeDeviceControlFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void addingADeviceCountsDownAndListsTheDeviceThatJoined() throws Exception {
        // The floating button starts AddZigbeeDeviceActivity. Its controller is kept so the end of
        // the test can drive pause, stop and destroy.
        gateway.findViewById(R.id.fab).performClick();
        org.robolectric.android.controller.ActivityController<AddZigbeeDeviceActivity> screen = Robolectric.buildActivity(
                AddZigbeeDeviceActivity.class, shadowOf(gateway).getNextStartedActivity()).setup();
        AddZigbeeDeviceActivity add = screen.get();
        // Choosing the motion sensor puts ZigbeeAllowinAnimationFragment in the container, which
        // counts remainSeconds down.
        add.findViewById(R.id.motion_sensor_tv).performClick();
        AccountTest.waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ZigbeeAllowinAnimationFragment);
        ZigbeeAllowinAnimationFragment allowin = (ZigbeeAllowinAnimationFragment) add.getSupportFragmentManager().findFragmentById(R.id.container);
        // remainSeconds below 60 shows the countdown has ticked at least once, so its ticks are
        // running when the screen is left below.
        AccountTest.waitFor(() -> allowin.deviceListView.getCount() == 1 && allowin.remainSeconds < 60);
        assertEquals("人体感应", ((ZigbeeDeviceModel) allowin.deviceListView.getAdapter().getItem(0)).getEp_name());
        assertEquals("完成", allowin.retryButton.getText().toString());
        // The gateway grid reaches 6 cards; deleting one card in longPressOnACardDeletesTheDevice
        // leaves 4, so the joined device adds one card to the grid.
        AccountTest.waitFor(() -> grid.getAdapter().getItemCount() == 6);

        // Leaving the screen before the countdown ends stops its ticks.
        screen.pause().stop().destroy();
        // The short sleep and the idle main looper let already posted work run. The 1.5 s sleep
        // then outlasts a tick of a seconds countdown, so a tick still scheduled would show up as
        // a message with what 1.
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        assertFalse(allowin.handler.hasMessages(1));
    }

    @Test
    public void whenNoDeviceJoinsTheResetScreenExplainsHowToResetItAndRetryFindsIt() throws Exception {
        // Clearing joinable leaves the gateway with nothing to join. The message is kept so it can
        // be restored before the retry.
        GatewayStandIn.Gateway g = standIns.gateways.gateways.get(DID);
        Message motion = g.joinable;
        g.joinable = null;
        gateway.findViewById(R.id.fab).performClick();
        AddZigbeeDeviceActivity add = Robolectric.buildActivity(AddZigbeeDeviceActivity.class,
                shadowOf(gateway).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.motion_sensor_tv).performClick();
        AccountTest.waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ZigbeeAllowinAnimationFragment);
        ZigbeeAllowinAnimationFragment allowin = (ZigbeeAllowinAnimationFragment) add.getSupportFragmentManager().findFragmentById(R.id.container);
        // Lowering remainSeconds to 2 ends the countdown after a few ticks instead of a full wait.
        // The timeout shows setAgainButton and the "重试" label.
        allowin.remainSeconds = 2;
        AccountTest.waitFor(() -> allowin.setAgainButton.isShown());
        assertEquals("重试", allowin.retryButton.getText().toString());
        allowin.setAgainButton.performClick();
        // setAgainButton swaps the countdown for ResetZigbeeFragment. Its title and instruction
        // come from the motion sensor strings chosen earlier.
        AccountTest.waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ResetZigbeeFragment);
        ResetZigbeeFragment reset = (ResetZigbeeFragment) add.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(add.getString(R.string.add_motion_sensor), ((TextView) reset.getView().findViewById(R.id.zigbee_name)).getText().toString());
        assertEquals(add.getString(R.string.motion_sensor_reset_instruct), ((TextView) reset.getView().findViewById(R.id.reset_instruction)).getText().toString());
        // Back returns to the same countdown fragment still held in allowin. joinable is restored
        // before its retry, so this attempt finds the device.
        add.onBackPressed();
        g.joinable = motion;
        allowin.retryButton.performClick();
        AccountTest.waitFor(() -> allowin.deviceListView.getCount() == 1 && "完成".equals(allowin.retryButton.getText().toString()));
    }

    @Test
    public void armingTheDoorSensorAndSwitchingTheSwitchShowTheirNewState() throws Exception {
        ZigbeeDeviceControlFragment door = control("门磁");
        door.controlButton.performClick();
        // The wait is on the model's arm value, which changes when the reply arrives; the status
        // label is read only after that.
        AccountTest.waitFor(() -> door.device.getArm() == 1);
        assertEquals("布防", ((TextView) door.getView().findViewById(R.id.device_control_status)).getText().toString());
        // control() is called again from the same gateway screen; the door sensor's control
        // activity stays built but is not touched again.
        ZigbeeDeviceControlFragment light = control("开关");
        light.controlButton.performClick();
        AccountTest.waitFor(() -> light.device.getTrigger_status() == 1);
        assertEquals("打开", ((TextView) light.getView().findViewById(R.id.device_control_status)).getText().toString());
    }

    @Test
    public void screensFollowTemperatureHumidityAndPresence() throws Exception {
        ZigbeeDeviceControlFragment sensor = control("温湿度");
        TextView temperature = (TextView) sensor.getView().findViewById(R.id.device_temperature);
        // "23.5°C" is what the gateway data shows before any report arrives.
        assertEquals("23.5°C", temperature.getText().toString());
        // Report values are in hundredths, shown with one decimal: 2610 becomes "26.1°C" and 4800
        // becomes "48.0%".
        standIns.gateways.report(DID, 312, "1B02", "1", 2610);
        standIns.gateways.report(DID, 313, "1B02", "1", 4800);
        AccountTest.waitFor(() -> "26.1°C".equals(temperature.getText().toString()));
        AccountTest.waitFor(() -> "48.0%".equals(((TextView) sensor.getView().findViewById(R.id.device_humidity)).getText().toString()));
        ZigbeeDeviceControlFragment light = control("开关");
        TextView status = (TextView) light.getView().findViewById(R.id.device_control_status);
        // A "1A01" report with value 0 disables the button and shows "离线". Value 1 enables it
        // again with "关闭", since trigger_status is still 0.
        standIns.gateways.report(DID, 302, "1A01", "1", 0);
        AccountTest.waitFor(() -> !light.controlButton.isEnabled() && "离线".equals(status.getText().toString()));
        standIns.gateways.report(DID, 302, "1A01", "1", 1);
        AccountTest.waitFor(() -> light.controlButton.isEnabled() && "关闭".equals(status.getText().toString()));
    }

    @Test
    public void historyPagesInAndFiltersByAttribute() throws Exception {
        // Twelve "temp" rows one minute apart, with values 2300 to 2311, plus one "hum" row give
        // 13 history entries for "1B02".
        for (int i = 0; i < 12; i++) {
            standIns.cloud.addHistory(DID, "1B02", "1", "temp", 2300 + i, 1700000000000L + i * 60000L);
        }
        standIns.cloud.addHistory(DID, "1B02", "1", "hum", 5000, 1700000900000L);
        // The history screen is the first child fragment of the control fragment.
        ZigbeeDeviceHistoryFragment history = (ZigbeeDeviceHistoryFragment) control("温湿度").getChildFragmentManager().getFragments().get(0);
        // The first page holds 10 rows. Selecting row 9, the last one shown, loads the remaining
        // 3, for 13 in all.
        AccountTest.waitFor(() -> history.listView.getCount() == 10);
        history.listView.setSelection(9);
        AccountTest.waitFor(() -> history.listView.getCount() == 13);
        ((Spinner) history.getView().findViewById(R.id.spinner)).setSelection(2);
        // Spinner item 2 sets filterKey to "hum"; the query runs only when begin_identify is
        // tapped.
        AccountTest.waitFor(() -> "hum".equals(history.filterKey));
        history.getView().findViewById(R.id.begin_identify).performClick();
        AccountTest.waitFor(() -> history.listView.getCount() == 1);
        // The single humidity row shows 5000 as "湿度50.0%", on the same hundredths scale as the
        // temperature screen.
        assertEquals("湿度50.0%", ((TextView) history.listView.getAdapter().getView(0, null, history.listView).findViewById(R.id.data_value)).getText().toString());

        // This row is added before the siren's screen opens, so that screen's first query returns
        // only it.
        standIns.cloud.addHistory(DID, "1E05", "1", "w_mode", 1, 1700001000000L);
        ZigbeeDeviceHistoryFragment siren = (ZigbeeDeviceHistoryFragment) control("警号").getChildFragmentManager().getFragments().get(0);
        AccountTest.waitFor(() -> siren.listView.getCount() == 1);

        // The sensor's full first page reaches the siren's screen too, which keeps its own paging.
        ((Spinner) history.getView().findViewById(R.id.spinner)).setSelection(0);
        // Spinner item 0 sets filterKey to "ALL", so the next query brings back every attribute.
        AccountTest.waitFor(() -> "ALL".equals(history.filterKey));
        history.getView().findViewById(R.id.begin_identify).performClick();
        AccountTest.waitFor(() -> history.listView.getCount() == 10);
        // Ten rows meant for the sensor leave the siren's screen as it was: one row, page 0 and
        // hasMore false.
        assertEquals(1, siren.listView.getCount());
        assertEquals(0, siren.pageIndex);
        assertFalse(siren.hasMore);
    }

    @Test
    public void longPressOnACardDeletesTheDevice() throws Exception {
        card("门磁").performLongClick();
        // The long press opens an AlertDialog with a list menu, and the test takes item 0 as
        // delete.
        AccountTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        AccountTest.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // The device list's toString includes device names, so the name's absence shows the
        // gateway removed the device.
        assertFalse(standIns.gateways.gateways.get(DID).devices.toString().contains("门磁"));
    }
}
