package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.garrinor.smartstore.service.MqttService;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A gateway's own jobs: adding one by serial, renaming, unbinding, its settings and its notices. */
@RunWith(RobolectricTestRunner.class)
public class GatewaySettingsTest {

    static final String DID = "GW00000000000001";
    StandIns standIns;
    MainActivity main;
    ExpandableListView list;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
        standIns.cloud.addUser(GatewayTest.PHONE, "abc123");
        standIns.cloud.addGateway(GatewayTest.PHONE, DID, "网关01");
        standIns.gateways.addGateway(DID);
        main = GatewayTest.loginToMainScreen();
        ViewPager pager = (ViewPager) main.findViewById(R.id.container);
        AccountTest.waitFor(() -> pager.findViewById(R.id.expandable_list) != null);
        list = (ExpandableListView) pager.findViewById(R.id.expandable_list);
        AccountTest.waitFor(() -> gateways() == 1 && MqttService.client.isConnected());
    }

    @After
    public void stop() throws Exception {
        // The EventBus outlives the test: the devices tab of this test leaves it.
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            EventBus.getDefault().unregister(tab);
        }
        standIns.stop();
    }

    int gateways() {
        return list.getExpandableListAdapter().getChildrenCount(0);
    }

    InternetDeviceModel gateway(int i) {
        return (InternetDeviceModel) list.getExpandableListAdapter().getChild(0, i);
    }

    /** The next screen the given activity started, opened. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) throws Exception {
        AccountTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addGatewayBySerialNumberRefusingAnEmptyOne() throws Exception {
        ((View) list.getParent()).findViewById(R.id.fab).performClick();
        AddInternetDevicesActivity add = next(main, AddInternetDevicesActivity.class);
        add.findViewById(R.id.add_gateway).performClick();
        CaptureActivity capture = next(add, CaptureActivity.class);
        shadowOf(capture).clickMenuItem(R.id.input_sn);
        AddCameraBySNActivity bySn = next(capture, AddCameraBySNActivity.class);
        EditText serial = (EditText) bySn.findViewById(R.id.seriesNumberEt);
        View addButton = bySn.findViewById(R.id.searchBtn);

        assertFalse(addButton.isEnabled());
        addButton.performClick();
        assertEquals("请输入序列号", ShadowToast.getTextOfLatestToast());

        serial.setText("GW00000000000009");
        assertTrue(addButton.isEnabled());
        addButton.performClick();
        AccountTest.waitFor(() -> gateways() == 2);
        assertEquals("网关0009", gateway(1).getDevice_name());
        assertEquals(View.VISIBLE, bySn.findViewById(R.id.add_camera_result).getVisibility());
    }

    /** Long-presses the first gateway row and picks an item of its context menu. */
    void gatewayMenu(int item) throws Exception {
        list.getChildAt(1).performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void renameGatewayFromItsContextMenu() throws Exception {
        gatewayMenu(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("仓库网关");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountTest.waitFor(() -> "仓库网关".equals(gateway(0).getDevice_name()));
    }

    @Test
    public void unbindGatewayFromItsContextMenu() throws Exception {
        gatewayMenu(1);
        AccountTest.confirmDialog("确定要删除 网关01？");
        AccountTest.waitFor(() -> gateways() == 0);
    }
}
