/*
 * Drives gateway features through the real screens under Robolectric. Each test starts a fresh
 * StandIns with one user who owns two gateways, each registered with both standIns.cloud and
 * standIns.gateways. It then logs in through GatewayTest's helpers and waits until the devices tab
 * lists both gateways. The helper next follows a flow one hop at a time: it waits for the activity
 * the previous screen started, checks its class, and builds it from that same intent. The list
 * field, gateways and gateway read group 0 of the expandable list, which holds the gateway rows.
 * Assertions poll with AccountTest.waitFor because replies from the StandIns side arrive
 * asynchronously.
 */
package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.InternetDeviceModel;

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

    /**
     * Serial of the gateway most tests act on. Setup names each gateway "网关" plus the characters
     * from index 14 of its serial, so this one becomes 网关01 and the second becomes 网关02.
     */
    static final String DID = "GW00000000000001";
    StandIns standIns;
    MainActivity main;
    ExpandableListView list;

    @Before
    public void start() throws Exception {
        // A new StandIns per test, stopped in stop, so each test begins with only the user and the
        // two gateways added here.
        standIns = StandIns.start();
        standIns.cloud.addUser(GatewayTest.PHONE, "abc123");
        // Each serial goes to the cloud under the user's phone and also to standIns.gateways, so
        // the gateway answers when the app opens it; GatewayTest shows that a gateway missing from
        // standIns.gateways times out.
        for (String did : new String[]{DID, "GW00000000000002"}) {
            standIns.cloud.addGateway(GatewayTest.PHONE, did, "网关" + did.substring(14));
            standIns.gateways.addGateway(did);
        }
        main = GatewayTest.loginToMainScreen();
        list = GatewayTest.deviceList(main);
        // Setup returns only once both rows are listed, so tests may use indexes 0 and 1 at once.
        AccountTest.waitFor(() -> gateways() == 2);
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    int gateways() {
        // Group 0 is the group that holds the gateway rows.
        return list.getExpandableListAdapter().getChildrenCount(0);
    }

    InternetDeviceModel gateway(int i) {
        // Indexes follow the adapter's order; the tests expect 网关01 at 0 and 网关02 at 1.
        return (InternetDeviceModel) list.getExpandableListAdapter().getChild(0, i);
    }

    /** The next screen the given activity started, opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // The activity may start only after an asynchronous reply. So it polls with
        // peekNextStartedActivity, which leaves the intent queued, before consuming it with
        // getNextStartedActivity.
        AccountTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the flow opened a different screen than the caller expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the intent the previous screen sent, so that screen's extras reach the new
        // one as they would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The devices tab's "+", 网关, then 输入序列号 on the scan screen: the screens opened, in order. */
    Activity[] openAddGatewayBySerialNumber() throws Exception {
        ((View) list.getParent()).findViewById(R.id.fab).performClick();
        // The devices tab's floating button opens the add-devices screen; its gateway entry then
        // opens the scan screen.
        AddInternetDevicesActivity add = next(main, AddInternetDevicesActivity.class);
        add.findViewById(R.id.add_gateway).performClick();
        CaptureActivity capture = next(add, CaptureActivity.class);
        // The serial entry is reached through a menu item of the scan screen, not a button.
        shadowOf(capture).clickMenuItem(R.id.input_sn);
        // All three screens are returned so a test can check that finishing the flow closes every
        // one of them.
        return new Activity[]{add, capture, next(capture, AddCameraBySNActivity.class)};
    }

    @Test
    public void addGatewayBySerialNumberRefusingABlankOrAnAddedOne() throws Exception {
        Activity[] screens = openAddGatewayBySerialNumber();
        Activity bySn = screens[2];
        EditText serial = (EditText) bySn.findViewById(R.id.seriesNumberEt);
        View addButton = bySn.findViewById(R.id.searchBtn);

        // The add button starts disabled while the field is empty. Sixteen spaces enable it, but
        // the click is refused with the 请输入序列号 toast, so whitespace is judged blank on click, not
        // by the button state.
        assertFalse(addButton.isEnabled());
        serial.setText("                ");
        assertTrue(addButton.isEnabled());
        addButton.performClick();
        assertEquals("请输入序列号", ShadowToast.getTextOfLatestToast());

        // A serial added nowhere in setup is accepted. The list grows to three, the new gateway
        // becomes the last row (index 2), and its name ends in the last four digits, 0009.
        serial.setText("GW00000000000009");
        addButton.performClick();
        AccountTest.waitFor(() -> gateways() == 3);
        assertEquals("网关0009", gateway(2).getDevice_name());
        assertEquals(View.VISIBLE, bySn.findViewById(R.id.add_camera_result).getVisibility());
        // Done must close the whole add chain: the add-devices, scan and serial screens all end up
        // finishing.
        bySn.findViewById(R.id.done).performClick();
        for (Activity screen : screens) {
            assertTrue(screen.isFinishing());
        }

        // The same serial, entered again through a fresh chain, must fail: the title becomes 添加失败
        // and the reason view shows 该网关已被添加.
        Activity again = openAddGatewayBySerialNumber()[2];
        ((EditText) again.findViewById(R.id.seriesNumberEt)).setText("GW00000000000009");
        again.findViewById(R.id.searchBtn).performClick();
        AccountTest.waitFor(() -> "添加失败".equals(again.getTitle().toString()));
        TextView reason = (TextView) again.findViewById(R.id.add_gateway_fmsg);
        assertTrue(reason.isShown());
        assertEquals("该网关已被添加", reason.getText().toString());
    }

    /** Long-presses the first gateway row and picks an item of its context menu. */
    void gatewayMenu(int item) throws Exception {
        // Child 0 of the list view is the group header, so child 1 is the first gateway row.
        list.getChildAt(1).performLongClick();
        // The context menu is a framework AlertDialog, while the dialogs its items open are
        // support-library ones.
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, 0);
        // Idling the main looper lets the item's handler run and show its follow-up dialog before
        // the caller reads ShadowDialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void renameGatewayFromItsContextMenu() throws Exception {
        // Item 0 is rename. The dialog's EditText is the only child of its custom panel.
        gatewayMenu(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("仓库网关");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new name must come back into the adapter's model, not just into the dialog.
        AccountTest.waitFor(() -> "仓库网关".equals(gateway(0).getDevice_name()));
    }

    @Test
    public void unbindGatewayFromItsContextMenu() throws Exception {
        // Item 1 unbinds after a confirmation that names the gateway. Afterwards 网关02 is the only
        // row and moves to index 0.
        gatewayMenu(1);
        AccountTest.confirmDialog("确定要删除 网关01？");
        AccountTest.waitFor(() -> gateways() == 1);
        assertEquals("网关02", gateway(0).getDevice_name());
    }

    /** Opens the first gateway from the devices tab, then its own card (GATE) in the device grid. */
    ZigbeeDeviceControlActivity openGatewaySettings() throws Exception {
        // The flat position is taken from packed child (0, 0), so the click lands on the first
        // gateway and not on the group header.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        GatewayListActivity gateway = next(main, GatewayListActivity.class);
        ViewPager pager = (ViewPager) gateway.findViewById(R.id.container);
        // The pager fills its pages only after the gateway's data arrives, so it is polled rather
        // than read at once.
        AccountTest.waitFor(() -> pager.getChildCount() > 0);
        RecyclerView grid = (RecyclerView) pager.getChildAt(0);
        // Adapter position 0 of the first page is the gateway's own card, which opens
        // ZigbeeDeviceControlActivity.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(gateway, ZigbeeDeviceControlActivity.class);
    }

    @Test
    public void quietModeSwitchSetsTheGatewaysQuietMode() throws Exception {
        // The switch must start unchecked. One click has to reach both the gateway's quietMode and
        // the app's shared preferences, both ending at 1, and the switch must then read checked.
        SwitchCompat quiet = (SwitchCompat) openGatewaySettings().findViewById(R.id.quiet_switch);
        assertFalse(quiet.isChecked());
        quiet.performClick();
        AccountTest.waitFor(() -> standIns.gateways.gateways.get(DID).quietMode == 1
                && SmartStoreSharedPreferences.getInstence().getGatewayQuietmode() == 1);
        assertTrue(quiet.isChecked());
    }

    @Test
    public void firmwareQueryOffersTheUpdateAndTheUpdateFinishes() throws Exception {
        ZigbeeDeviceControlActivity settings = openGatewaySettings();
        TextView version = (TextView) settings.findViewById(R.id.new_version);
        // Before any query, the version view shows the gateway's current version, 1.0.0.
        assertEquals("1.0.0", version.getText().toString());
        // Raising latestSwVersion on the gateway is what makes the next query report an update.
        standIns.gateways.gateways.get(DID).latestSwVersion = "1.1.0";
        settings.findViewById(R.id.update_sw).performClick();
        AccountTest.waitFor(() -> "新版本1.1.0".equals(version.getText().toString()));
        // The query's answer first rewrites the view to 新版本1.1.0 and then shows the offer dialog.
        // The negative button declines the offer.
        AccountTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offered = (AlertDialog) ShadowDialog.getLatestDialog();
        offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The update found is remembered: a second tap offers it at once, without a new query.
        settings.findViewById(R.id.update_sw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the second tap, only idling the looper, with no polling, is enough for a new
        // dialog, distinct from the declined one, to be showing.
        assertTrue(ShadowDialog.getLatestDialog() != offered && ShadowDialog.getLatestDialog().isShowing());
        AccountTest.confirmDialog("网关有新版本固件，是否升级？");
        AccountTest.waitFor(() -> "1.1.0".equals(version.getText().toString()));
        // Once the update is confirmed, the view goes back to the plain version, drawn in
        // Color.GRAY, and the gateway itself reports swVersion 1.1.0.
        assertEquals(Color.GRAY, version.getCurrentTextColor());
        assertEquals("1.1.0", standIns.gateways.gateways.get(DID).swVersion);
    }

    @Test
    public void openingAGatewayWithOldFirmwareOffersTheUpdate() throws Exception {
        // With an older swVersion set before the tap, just opening the gateway from the list
        // offers the update. Confirming it brings the gateway to 1.0.0.
        standIns.gateways.gateways.get(DID).swVersion = "0.9";
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        AccountTest.confirmDialog("网关有新版本固件，是否升级？");
        AccountTest.waitFor(() -> "1.0.0".equals(standIns.gateways.gateways.get(DID).swVersion));
    }

    @Test
    public void gatewayNoticesReachTheDevicesTab() throws Exception {
        // Each notice, and each presence change below, must flip the first row's getOnline. Every
        // step waits for its change before sending the next, so a missed update stalls the test at
        // that wait.
        standIns.gateways.event(DID, 310, 0);
        AccountTest.waitFor(() -> gateway(0).getOnline() == 0);
        standIns.gateways.event(DID, 311, 0);
        AccountTest.waitFor(() -> gateway(0).getOnline() == 1);
        // Presence messages carry the same online state by a second route, checked in both
        // directions.
        standIns.gateways.presence(DID, false);
        AccountTest.waitFor(() -> gateway(0).getOnline() == 0);
        standIns.gateways.presence(DID, true);
        AccountTest.waitFor(() -> gateway(0).getOnline() == 1);

        // This notice ends in a dialog naming 网关01. Once that dialog is confirmed, only one row is
        // left.
        standIns.gateways.event(DID, 309, 0);
        AccountTest.confirmDialog("网关01已恢复出厂设置，请重新添加");
        assertEquals(1, gateways());
        // A notice for the second gateway removes it as well, leaving group 0 empty.
        standIns.gateways.event("GW00000000000002", 1000, 0);
        AccountTest.waitFor(() -> gateways() == 0);
    }
}
