/*
 * Covers the devices tab and opening a gateway from it. It also provides loginToMainScreen and
 * deviceList, which GatewaySettingsTest and SceneTest reuse. loginToMainScreen fills the real
 * login screen, builds MainActivity from the intent login started, then creates and starts
 * MqttService from the service intent the app queued. deviceList waits until the gateway list has
 * rows and the MQTT client is connected. Setup registers two gateways with both standIns.cloud and
 * standIns.gateways but does not log in, so a test can add more gateways before logging in.
 */
package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.service.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The devices tab after login, and opening a gateway over MQTT, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest {

    /**
     * Phone number used as the login name here and, through static access, by the other test
     * classes.
     */
    static final String PHONE = "13800138000";
    StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
        standIns.cloud.addUser(PHONE, "abc123");
        for (String did : new String[]{"GW00000000000001", "GW00000000000002"}) {
            standIns.cloud.addGateway(PHONE, did, "网关" + did.substring(14));
            standIns.gateways.addGateway(did);
        }
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    /** Logs in from the login screen and opens the main screen it starts, with its MQTT service. */
    static MainActivity loginToMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email input takes the phone number as the login name.
        LoginActivity.getEmailInput(login).setText(PHONE);
        LoginActivity.getPasswordInput(login).setText("abc123");
        login.loginButton.performClick();
        // Login finishes asynchronously, so the test waits until the login screen has started its
        // next activity.
        AccountTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Robolectric only records the service start that MainActivity asked for. The service is
        // therefore built from that intent, then created and started here by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MqttService.class, service).create().startCommand(0, 1);
        return main;
    }

    static ExpandableListView deviceList(MainActivity main) throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.container);
        // The pager creates the devices fragment later, so the list is first waited for by its id.
        AccountTest.waitFor(() -> pager.findViewById(R.id.expandable_list) != null);
        ExpandableListView list = (ExpandableListView) pager.findViewById(R.id.expandable_list);
        // Returning only after rows exist and MqttService.client is connected lets callers tap a
        // gateway immediately.
        AccountTest.waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) > 0 && MqttService.client.isConnected());
        return list;
    }

    /** GW…03 says it is online but nothing plays it; GW…04 has said nothing, so the cloud lists it offline. */
    @Test
    public void gatewayThatIsOfflineDoesNotOpenAndOneThatDoesNotAnswerTimesOut() throws Exception {
        // Neither extra gateway goes to standIns.gateways, and only GW…03 reports presence. That
        // gives one gateway that is online but silent and one that is offline.
        standIns.cloud.addGateway(PHONE, "GW00000000000003", "网关03");
        standIns.cloud.addGateway(PHONE, "GW00000000000004", "网关04");
        standIns.gateways.presence("GW00000000000003", true);
        MainActivity main = loginToMainScreen();
        ExpandableListView list = deviceList(main);
        // Row 3 is built directly from the adapter to read its state label, which must be 离线.
        View row = list.getExpandableListAdapter().getChildView(0, 3, false, null, list);
        assertEquals("离线", ((TextView) row.findViewById(R.id.device_state)).getText().toString());
        // Tapping the offline gateway only shows the 网关不在线 toast and leaves
        // MainActivity.openingGateway false.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 3)), 3);
        assertEquals("网关不在线", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.openingGateway);

        // Tapping the silent gateway sets openingGateway. Sixteen seconds of looper time then make
        // the app give up: the timeout toast shows, the flag is cleared, and no activity is
        // started.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 2)), 2);
        assertTrue(MainActivity.openingGateway);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("连接超时，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.openingGateway);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void deviceListShowsGatewaysAndTapOpensTheGatewaysDevices() throws Exception {
        standIns.gateways.gateways.get("GW00000000000001").swVersion = "1.0";
        MainActivity main = loginToMainScreen();
        ExpandableListView list = deviceList(main);
        // Only the two gateways from setup are listed, with 网关01 first.
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("网关01", ((com.garrinor.smartstore.data.model.InternetDeviceModel) list.getExpandableListAdapter().getChild(0, 0)).getDevice_name());

        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        AccountTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GatewayListActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped gateway's serial travels to GatewayListActivity in the "did" extra.
        assertEquals("GW00000000000001", opened.getStringExtra("did"));

        GatewayListActivity gateway = Robolectric.buildActivity(GatewayListActivity.class, opened).setup().get();
        AccountTest.waitFor(() -> ((ViewPager) gateway.findViewById(R.id.container)).getChildCount() > 0);
        RecyclerView grid = (RecyclerView) ((ViewPager) gateway.findViewById(R.id.container)).getChildAt(0);
        // The first page of the gateway screen shows one item per device the gateway holds.
        assertEquals(standIns.gateways.gateways.get("GW00000000000001").devices.size(), grid.getAdapter().getItemCount());
    }
}
