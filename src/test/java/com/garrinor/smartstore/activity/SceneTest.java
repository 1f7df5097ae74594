/*
 * Tests a gateway's scene grid in SceneFragment and the SceneEditActivity editor. It also provides
 * openGateway, fragment and DID, which LinkageTest reuses. openGateway registers one gateway with
 * standIns.cloud and standIns.gateways, logs in, taps the gateway on the devices tab, builds
 * GatewayListActivity from the started intent and turns the pager to the requested tab. The grid
 * starts with four built-in scenes, so stored scenes begin at position 4 and the grid counts 5
 * after one is added. Results are checked in the grid, in scenes stored through DatabaseHelper,
 * and in device and scene state read from standIns.gateways.
 */
package com.garrinor.smartstore.activity;

import static com.garrinor.smartstore.activity.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.SceneModel;
import com.google.protobuf.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import stubs.gateway.GatewayStandIn;
import unnamed.DeviceControl;

/** The scene grid of a gateway and the scene editor, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

    /**
     * Shared with LinkageTest through a static import.
     */
    static final String DID = "GW00000000000001";
    StandIns standIns;
    GatewayListActivity gateway;
    SceneFragment scenes;
    GridView grid;

    @Before
    public void open() throws Exception {
        standIns = StandIns.start();
        // Tab 1 of the gateway pager holds the scenes.
        gateway = openGateway(standIns, 1);
        scenes = fragment(gateway, SceneFragment.class);
        grid = SceneFragment.getGridView(scenes);
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    /** Logs in, opens the gateway from the devices tab (its load chain) and turns to the given tab. */
    static GatewayListActivity openGateway(StandIns standIns, int tab) throws Exception {
        standIns.cloud.addUser(GatewayTest.PHONE, "abc123");
        standIns.cloud.addGateway(GatewayTest.PHONE, DID, "网关01");
        // The gateway must also be added to standIns.gateways, or opening it from the devices tab
        // would time out, as GatewayTest shows.
        standIns.gateways.addGateway(DID);
        MainActivity main = GatewayTest.loginToMainScreen();
        android.widget.ExpandableListView list = GatewayTest.deviceList(main);
        list.performItemClick(null, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        GatewayListActivity gateway = Robolectric.buildActivity(GatewayListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ViewPager) gateway.findViewById(R.id.container)).setCurrentItem(tab);
        // The tab change, and creation of that tab's fragment, happen only once the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        return gateway;
    }

    static <T extends Fragment> T fragment(GatewayListActivity gateway, Class<T> type) {
        // Returns the first fragment of the given class among the activity's fragments, or null if
        // the pager has not created one yet.
        for (Fragment fragment : gateway.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static List<SceneModel> stored() {
        // Reads stored scenes straight from the database, apart from what the grid shows.
        return DatabaseHelper.getInstance(null).querySceneList(DatabaseHelper.getInstance(null).getSQLiteDatabase(), null, null);
    }

    @Test
    public void builtInScenesComeFirstRunAndCannotBeEdited() throws Exception {
        // Built-ins lead the grid: position 0 is 离店, and the fourth built-in has id -4.
        assertEquals("离店", ((SceneModel) grid.getAdapter().getItem(0)).getName());
        assertEquals(-4, ((SceneModel) grid.getAdapter().getItem(3)).getId());
        // Running a built-in must reach the gateway: position 2 sets the switch's trigger_status
        // to 1, and position 0 must then arm 1C03.
        grid.performItemClick(null, 2, 0);
        waitFor(() -> "开启全部开关已启用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, state("1A01", "trigger_status"));
        grid.performItemClick(null, 0, 0);
        waitFor(() -> "离店已启用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, state("1C03", "arm"));
        // A long press on a built-in opens no menu; it only shows the 默认情景，不可编辑 toast.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        assertEquals("默认情景，不可编辑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapAStoredSceneRunsIt() throws Exception {
        seedScene("情景1");
        // Position 4 is the first stored scene, after the four built-ins.
        grid.performItemClick(null, 4, 0);
        waitFor(() -> "情景1已启用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, state("1A01", "trigger_status"));
    }

    /** A field of a device's endpoint as the gateway stand-in now has it. */
    int state(String nwk, String field) {
        // Finds the device by nwk_addr and reads the field from its first endpoint through
        // GatewayStandIn.get. It returns -1 when no device has that address.
        for (Message device : standIns.gateways.gateways.get(DID).devices) {
            if (nwk.equals(GatewayStandIn.get(device, "nwk_addr"))) {
                return (Integer) GatewayStandIn.get((Message) ((List<?>) GatewayStandIn.get(device, "eps")).get(0), field);
            }
        }
        return -1;
    }

    /** Saves a scene with the switch in it through the app's own request and waits for it in the grid. */
    void seedScene(String name) throws Exception {
        SceneActionModel action = new SceneActionModel();
        action.setActtype(4);
        action.setObjectid("1A01");
        action.setEp("1");
        action.setPara1("1");
        action.setPara2("0002");
        action.setPara3("开关");
        // The scene holds the single switch action. The grid count of 5 confirms the four
        // built-ins plus this scene.
        DeviceControl.saveScene(DID, 0, name, false, Collections.singletonList(action));
        waitFor(() -> grid.getAdapter().getCount() == 5);
    }

    /** Picks an item of the context menu a long press opens. */
    static void contextMenu(AbsListView list, int position, String item) {
        // Calls the long-click listener directly, then scans the menu's items by label. Every item
        // with a matching label is clicked; a label that is missing clicks nothing and raises no
        // error.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (item.equals(menu.getListView().getAdapter().getItem(i).toString())) {
                menu.getListView().performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void deleteASceneFromItsContextMenu() throws Exception {
        seedScene("情景1");
        // 删除 needs the support-library confirmation before the scene leaves the grid, the database
        // and the gateway's scenes.
        contextMenu(grid, 4, "删除");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 4 && stored().isEmpty());
        assertEquals(0, standIns.gateways.gateways.get(DID).scenes.size());
    }

    @Test
    public void createASceneWithTheSwitchOn() throws Exception {
        scenes.getView().findViewById(R.id.new_scene_button).performClick();
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, shadowOf(gateway).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.add_device_button).performClick();
        // Tapping add device hides the button and fills action_list with the device picker.
        waitFor(() -> edit.findViewById(R.id.add_device_button).getVisibility() == View.GONE
                && ((ListView) edit.findViewById(R.id.action_list)).getChildCount() > 0);
        ListView picker = edit.findViewById(R.id.action_list);
        ((CheckBox) picker.getChildAt(0).findViewById(R.id.selected)).setChecked(true);
        // One row tall, the picker draws the checked row's view for the next device and back.
        picker.getLayoutParams().height = picker.getChildAt(0).getHeight();
        picker.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to row 1 and back makes the list reuse its single visible row view. The
        // checkbox must come back checked, so the checked state has to follow the device, not the
        // view.
        picker.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("门磁", ((TextView) picker.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        picker.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) picker.getChildAt(0).findViewById(R.id.selected)).isChecked());
        // The first sure confirms the picked devices, leaving one action. The second sure saves
        // the scene.
        shadowOf(edit).clickMenuItem(R.id.sure);
        waitFor(() -> ((ListView) edit.findViewById(R.id.action_list)).getAdapter().getCount() == 1);
        shadowOf(edit).clickMenuItem(R.id.sure);
        waitFor(() -> grid.getAdapter().getCount() == 5 && stored().size() == 1);
        // No name was typed, yet the scene is saved as 情景1 with a count of one action.
        assertEquals("情景1", stored().get(0).getName());
        assertEquals(1, stored().get(0).getCount());
    }

    @Test
    public void editAScenesNameAndTurnItsSwitchOff() throws Exception {
        seedScene("情景1");
        // 编辑 starts SceneEditActivity from the gateway screen. The seeded action must show as 开关
        // with the state 打开.
        contextMenu(grid, 4, "编辑");
        Intent intent = shadowOf(gateway).getNextStartedActivity();
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, intent).setup().get();
        SceneEditFragment fragment = (SceneEditFragment) edit.getSupportFragmentManager().findFragmentById(R.id.container);
        ListView actions = edit.findViewById(R.id.action_list);
        waitFor(() -> actions.getChildCount() == 1);
        assertEquals("开关", ((TextView) actions.getChildAt(0).findViewById(R.id.devices_name)).getText().toString());
        assertEquals("打开", ((TextView) actions.getChildAt(0).findViewById(R.id.arm_state)).getText().toString());
        // Flipping the switch and renaming the scene to 上班 must update the grid, the stored
        // scene's name, and the first stored action's para1, which becomes "0".
        actions.getChildAt(0).findViewById(R.id.arm_switch).performClick();
        SceneEditFragment.getTitleEdit(fragment).setText("上班");
        shadowOf(edit).clickMenuItem(R.id.sure);
        waitFor(() -> "上班".equals(((SceneModel) grid.getAdapter().getItem(4)).getName()) && "上班".equals(stored().get(0).getName()));
        DatabaseHelper db = DatabaseHelper.getInstance(null);
        assertEquals("0", db.querySceneActionList(db.getSQLiteDatabase(), stored().get(0).getId()).get(0).getPara1());
    }
}
