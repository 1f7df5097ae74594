/*
 * Tests a gateway's linkage rules through LinkageFragment and the LinkageDetailActivity editor,
 * reusing SceneTest.openGateway and SceneTest's gateway serial. Each change is checked in the
 * fragment's in-memory linkages list and in the rows stored through DatabaseHelper. Deletion is
 * also checked against the links held by standIns.gateways. Rules are seeded with
 * DeviceControl.addLinkage, the app's own request path. Edits go through the detail fragment's
 * condition and action dialogs, which are child DialogFragments found under an empty tag. detail
 * waits for the fragment's action lists before any card is tapped.
 */
package com.garrinor.smartstore.activity;

import static com.garrinor.smartstore.activity.AccountTest.waitFor;
import static com.garrinor.smartstore.activity.SceneTest.DID;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.model.LinkageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.DeviceControl;

/** The linkage list of a gateway and the linkage editor, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LinkageTest {

    StandIns standIns;
    GatewayListActivity gateway;
    LinkageFragment linkages;
    ListView list;

    @Before
    public void open() throws Exception {
        standIns = StandIns.start();
        // Tab 2 of the gateway pager holds the linkage list.
        gateway = SceneTest.openGateway(standIns, 2);
        linkages = SceneTest.fragment(gateway, LinkageFragment.class);
        list = linkages.getView().findViewById(R.id.linkage_list);
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    static List<LinkageModel> stored() {
        // Reads the stored linkages straight from the database, so results are checked apart from
        // what the list shows.
        return DatabaseHelper.getInstance(null).queryLinkageList(DatabaseHelper.getInstance(null).getSQLiteDatabase(), null, null);
    }

    /** Adds an enabled linkage "every day at the given time, switch on" through the app's own request. */
    void seedLinkage() throws Exception {
        // Fields are set one by one as the editor would set them. The action targets the switch at
        // 1A01, endpoint 1, the same device SceneTest uses.
        LinkageModel model = new LinkageModel();
        model.setEnable(1);
        model.setLinktype(1);
        model.setC_value(30600);
        model.setC_para1("1111111");
        model.setActtype(4);
        model.setA_objectid("1A01");
        model.setA_ep("1");
        model.setA_para1("1");
        model.setA_para2("0002");
        model.setA_para3("开关");
        DeviceControl.addLinkage(DID, model);
        // The seeded rule is row 0 once the list shows more than one child.
        waitFor(() -> list.getChildCount() > 1);
    }

    @Test
    public void switchTurnsALinkageOffAndOn() throws Exception {
        seedLinkage();
        // The first click disables the rule and the second enables it again. Each click waits
        // until both the fragment's copy and the stored row agree.
        list.getChildAt(0).findViewById(R.id.switch_btn).performClick();
        waitFor(() -> linkages.linkages.get(0).getEnable() == 0 && stored().get(0).getEnable() == 0);
        list.getChildAt(0).findViewById(R.id.switch_btn).performClick();
        waitFor(() -> linkages.linkages.get(0).getEnable() == 1 && stored().get(0).getEnable() == 1);
    }

    @Test
    public void deleteALinkageFromItsContextMenu() throws Exception {
        seedLinkage();
        // Context menu item 0 deletes, and the support-library confirmation's positive button
        // carries out the delete.
        list.showContextMenuForChild(list.getChildAt(0));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> linkages.linkages.isEmpty() && stored().isEmpty());
        // The rule must be gone from the list, from the database, and from the links the gateway
        // holds.
        assertEquals(0, standIns.gateways.gateways.get(DID).links.size());
    }

    LinkageDetailFragment detail(LinkageDetailActivity activity) throws Exception {
        LinkageDetailFragment fragment = (LinkageDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fragment loads its scene and camera action lists asynchronously. Tests wait for both
        // because, for example, the saved action is later compared with sceneActions.get(0).
        waitFor(() -> fragment.sceneActions != null && fragment.cameraActions != null);
        return fragment;
    }

    /** The dialog the card just tapped opened. */
    static android.support.v7.app.AlertDialog dialog(LinkageDetailFragment fragment, Class<? extends DialogFragment> type) throws Exception {
        // Checking the type while waiting also covers the moment before the requested dialog has
        // replaced an earlier one under the same empty tag.
        waitFor(() -> type.isInstance(fragment.getChildFragmentManager().findFragmentByTag("")));
        return (android.support.v7.app.AlertDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("")).getDialog();
    }

    @Test
    public void createATimerLinkageEveryDayAtHalfPastEight() throws Exception {
        linkages.getView().findViewById(R.id.fab).performClick();
        // The floating button starts the editor from the gateway screen, so its intent is taken
        // from the gateway activity.
        LinkageDetailActivity activity = Robolectric.buildActivity(LinkageDetailActivity.class, shadowOf(gateway).getNextStartedActivity()).setup().get();
        LinkageDetailFragment fragment = detail(activity);
        fragment.getView().findViewById(R.id.condition_card).performClick();
        android.support.v7.app.AlertDialog condition = dialog(fragment, LinkageConditionFragment.class);
        ((TimePicker) condition.findViewById(R.id.timePicker)).setCurrentHour(8);
        ((TimePicker) condition.findViewById(R.id.timePicker)).setCurrentMinute(30);
        // The choice made with radioButton2 is the one that must be stored as c_para1 "1111111",
        // asserted below.
        condition.findViewById(R.id.radioButton2).performClick();
        condition.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        fragment.getView().findViewById(R.id.act_card).performClick();
        ListView actions = dialog(fragment, LinkageActionFragment.class).findViewById(R.id.linkage_list);
        // Picks the first action offered; the saved rule must carry that action's para3.
        actions.performItemClick(null, 0, 0);
        // The sure menu item saves the rule. It must then appear once in the fragment and once in
        // the database.
        shadowOf(activity).clickMenuItem(R.id.sure);
        waitFor(() -> linkages.linkages.size() == 1 && stored().size() == 1);
        LinkageModel saved = stored().get(0);
        assertEquals("1111111", saved.getC_para1());
        // c_value is read as seconds: multiplied by 1000 it gives the milliseconds
        // SimpleDateFormat expects, which must print 08:30.
        assertEquals("08:30", new java.text.SimpleDateFormat("HH:mm").format(saved.getC_value() * 1000L));
        assertEquals(fragment.sceneActions.get(0).getPara3(), saved.getA_para3());
    }

    @Test
    public void conditionDialogThatTheSystemRecreatesCloses() throws Exception {
        linkages.getView().findViewById(R.id.fab).performClick();
        org.robolectric.android.controller.ActivityController<LinkageDetailActivity> controller =
                Robolectric.buildActivity(LinkageDetailActivity.class, shadowOf(gateway).getNextStartedActivity()).setup();
        detail(controller.get()).getView().findViewById(R.id.condition_card).performClick();
        dialog(detail(controller.get()), LinkageConditionFragment.class);
        // Recreating the activity rebuilds its fragments. The restored detail fragment must end
        // with no child dialog under the empty tag, so the condition dialog does not come back on
        // its own.
        controller.recreate();
        LinkageDetailFragment restored = detail(controller.get());
        waitFor(() -> restored.getChildFragmentManager().findFragmentByTag("") == null);
    }

    @Test
    public void editALinkageToStartOnADeviceAlarm() throws Exception {
        seedLinkage();
        list.performItemClick(list.getChildAt(0), 0, 0);
        LinkageDetailActivity activity = Robolectric.buildActivity(LinkageDetailActivity.class, shadowOf(gateway).getNextStartedActivity()).setup().get();
        LinkageDetailFragment fragment = detail(activity);
        fragment.getView().findViewById(R.id.condition_card).performClick();
        android.support.v7.app.AlertDialog condition = dialog(fragment, LinkageConditionFragment.class);
        ((Spinner) condition.findViewById(R.id.spinner)).setSelection(1);
        waitFor(() -> condition.findViewById(R.id.condition_list).getVisibility() == android.view.View.VISIBLE);
        ((ListView) condition.findViewById(R.id.condition_list)).performItemClick(null, 0, 0);
        shadowOf(activity).clickMenuItem(R.id.sure);
        // The rule's linktype becomes 2 in both places, while its action stays the seeded 开关.
        waitFor(() -> linkages.linkages.get(0).getLinktype() == 2 && stored().get(0).getLinktype() == 2);
        assertEquals(fragment.linkages.get(0).getC_para3(), stored().get(0).getC_para3());
        assertEquals("开关", stored().get(0).getA_para3());

        // Reopening the edited rule must restore the alarm choice: the spinner at 1 and
        // condition_list visible.
        list.performItemClick(list.getChildAt(0), 0, 0);
        LinkageDetailFragment reopened = detail(Robolectric.buildActivity(LinkageDetailActivity.class, shadowOf(gateway).getNextStartedActivity()).setup().get());
        reopened.getView().findViewById(R.id.condition_card).performClick();
        android.support.v7.app.AlertDialog alarmCondition = dialog(reopened, LinkageConditionFragment.class);
        waitFor(() -> alarmCondition.findViewById(R.id.condition_list).getVisibility() == android.view.View.VISIBLE);
        assertEquals(1, ((Spinner) alarmCondition.findViewById(R.id.spinner)).getSelectedItemPosition());
    }
}
