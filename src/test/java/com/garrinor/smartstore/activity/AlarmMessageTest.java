/*
 * Checks the alarm screen end to end: StandIns.gateways publishes alarms and linkage messages as
 * gateway DID, the logged-in app stores them in its SQLite tables, and AlarmMessageActivity lists
 * them on the tab its intent picks. start() must run first: it registers the user and gateway with
 * the cloud, brings the gateway up and reaches the device list, so messages have a session to
 * arrive in. stop() shuts StandIns down after each test. Messages arrive on another thread, so
 * stored() waits on a table's row count and open() waits on the list's child count before anything
 * is asserted.
 */
package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.MessageViewHolder;

/** The alarm screen: the gateway's alarms and the cameras' linkage messages, sent by the gateway stand-in over MQTT. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMessageTest {

    /**
     * Registered both with the cloud account and with the gateways, so both must use this one
     * value for messages to reach the app.
     */
    static final String DID = "GW00000000000001";
    StandIns standIns;
    MainActivity main;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
        standIns.cloud.addUser(GatewayTest.PHONE, "abc123");
        standIns.cloud.addGateway(GatewayTest.PHONE, DID, "网关01");
        standIns.gateways.addGateway(DID);
        main = GatewayTest.loginToMainScreen();
        GatewayTest.deviceList(main);
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    /**
     * Seconds since the epoch, the timestamp every message below carries; two calls in the same
     * second give the same value.
     */
    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Waits until the app has stored this many messages in the table. */
    void stored(String table, int rows) throws Exception {
        // Waits for an exact count, so a table holding more rows than expected never satisfies it.
        AccountTest.waitFor(() -> DatabaseUtils.queryNumEntries(DatabaseHelper.getInstance(main).getSQLiteDatabase(), table) == rows);
    }

    /** Opens the alarm screen on a tab and waits for its list to show this many rows. */
    static RecyclerView open(Intent intent, Class<? extends Fragment> type, int rows) throws Exception {
        // setup() takes the activity through create, start and resume; the tab fragments may
        // attach later, hence the wait for one of the given type before its view is read.
        AlarmMessageActivity screen = Robolectric.buildActivity(AlarmMessageActivity.class, intent).setup().get();
        AccountTest.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        View tab = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
        // The list fills from the table asynchronously, so its laid-out child count is what is
        // waited on.
        AccountTest.waitFor(() -> ((RecyclerView) tab.findViewById(R.id.list)).getChildCount() == rows);
        return (RecyclerView) tab.findViewById(R.id.list);
    }

    /** A picture (subtype 1) and a recording (2) that the door sensor's linkage had the camera take. */
    void linkageMessages(String cameraId) {
        // Both messages share every other field, so only the subtype tells the two rows apart.
        for (int subtype = 1; subtype <= 2; subtype++) {
            standIns.gateways.linkageMessage(DID, "门口联动", 2, "门磁", "04020015", cameraId, "门口", subtype, 0, now());
        }
    }

    @Test
    public void menuOpensAlarmsThatCheckAllDeletes() throws Exception {
        standIns.gateways.alarm(DID, "0402", "0015", "门磁", "1C03", "1", 1, 1, now());
        // The same alarm is sent twice and two rows are expected, so duplicates are stored
        // separately.
        standIns.gateways.alarm(DID, "0402", "0015", "门磁", "1C03", "1", 1, 1, now());
        stored(DatabaseHelper.ALARM_MESSAGE_TABLE, 2);
        // The intent that main started is captured from its shadow and handed to open().
        shadowOf(main).clickMenuItem(R.id.action_alarm_message);
        RecyclerView list = open(shadowOf(main).getNextStartedActivity(), AlarmMessageFragment.class, 2);
        assertEquals("有人闯入", ((TextView) list.getChildAt(0).findViewById(R.id.detail_message)).getText().toString());

        View tab = (View) list.getParent();
        // A long press enters delete mode and shows the delete toolbar; check-all then marks both
        // rows, so delete empties both the list and the table, and the toolbar hides again.
        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.deletetools).getVisibility());
        tab.findViewById(R.id.check_all).performClick();
        tab.findViewById(R.id.delete).performClick();
        AccountTest.waitFor(() -> list.getChildCount() == 0);
        assertEquals(View.GONE, tab.findViewById(R.id.deletetools).getVisibility());
        stored(DatabaseHelper.ALARM_MESSAGE_TABLE, 0);
    }

    @Test
    public void linkageMessagesDeleteTheCheckedOne() throws Exception {
        linkageMessages("C00000010_1");
        stored(DatabaseHelper.IPC_LINKAGE_MSG_TABLE, 2);
        // INITTAB 1 makes the linkage fragment the tab that is opened.
        RecyclerView list = open(new Intent(main, AlarmMessageActivity.class).putExtra("INITTAB", 1), IpcLinkageMessageFragment.class, 2);

        // A message that arrives on the MQTT thread is listed by the main thread, not the MQTT one.
        IpcLinkageMessageFragment tab = (IpcLinkageMessageFragment) ((AlarmMessageActivity) list.getContext())
                .getSupportFragmentManager().getFragments().stream().filter(IpcLinkageMessageFragment.class::isInstance).findFirst().get();
        standIns.gateways.linkageMessage(DID, "门口联动", 2, "门磁", "04020015", "C00000010_1", "门口", 1, 0, now());
        // The table is polled with Thread.sleep rather than waitFor, so the main looper does not
        // run: the third row can be stored while anything posted to the main thread stays queued.
        // The loop gives up after 60 s, and the checks below then fail.
        long end = System.currentTimeMillis() + 60000;
        while (DatabaseUtils.queryNumEntries(DatabaseHelper.getInstance(main).getSQLiteDatabase(), DatabaseHelper.IPC_LINKAGE_MSG_TABLE) < 3
                && System.currentTimeMillis() < end) {
            Thread.sleep(25);
        }
        Thread.sleep(300);
        // After another 300 ms the fragment still holds two messages, so the MQTT thread did not
        // change its list; the third row appears only once waitFor below is polling.
        assertEquals(2, IpcLinkageMessageFragment.getMessages(tab).size());
        AccountTest.waitFor(() -> list.getChildCount() == 3);

        // The long press enters delete mode and only row 1's check box is ticked, so delete
        // removes one row: the list and the table both drop from three to two.
        list.getChildAt(0).performLongClick();
        ((MessageViewHolder) list.getChildViewHolder(list.getChildAt(1))).checkBox.performClick();
        ((View) list.getParent()).findViewById(R.id.delete).performClick();
        AccountTest.waitFor(() -> list.getChildCount() == 2);
        stored(DatabaseHelper.IPC_LINKAGE_MSG_TABLE, 2);
    }

    @Test
    public void linkageMessageShowsPictureOrPlaysRecording() throws Exception {
        // The messages' camera is put in the camera-cloud account under token alarm-test before
        // any message is sent.
        CameraTest.camera("C00000011", "门口", true, "alarm-test");
        linkageMessages("C00000011_1");
        stored(DatabaseHelper.IPC_LINKAGE_MSG_TABLE, 2);
        RecyclerView list = open(new Intent(main, AlarmMessageActivity.class).putExtra("INITTAB", 1), IpcLinkageMessageFragment.class, 2);

        // Which row is the picture and which the recording is not assumed: each click's started
        // intent is read from the application's shadow, and its TYPE extra picks the fragment to
        // expect, with 0 for the picture.
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            IpcLinkageMsgPlayActivity play = Robolectric.buildActivity(IpcLinkageMsgPlayActivity.class, opened).setup().get();
            Fragment shown = play.getSupportFragmentManager().findFragmentById(R.id.container);
            if (opened.getIntExtra("TYPE", 0) == 0) {
                assertTrue(shown instanceof IpcLinkageMsgPlayPicFragment);
                continue;
            }
            IpcLinkageMsgPlayVideoFragment video = (IpcLinkageMsgPlayVideoFragment) shown;
            // The progress layout hides first, and the play button stays hidden while the
            // recording plays.
            CameraTest.waitFor(() -> video.progressLayout.getVisibility() == View.GONE); // 205: playing
            assertEquals(View.GONE, video.playButton.getVisibility());
            // The app goes to the background and back: the surface goes and comes, and the record plays on.
            for (android.view.SurfaceHolder.Callback callback : shadowOf(video.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceDestroyed(video.surfaceView.getHolder());
                callback.surfaceCreated(video.surfaceView.getHolder());
            }
            // Moving the main looper's clock on by three minutes lets the recording run to its
            // end, after which the play button shows again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            assertEquals(View.VISIBLE, video.playButton.getVisibility()); // 201: played to its end
        }
    }

    @Test
    public void alarmRaisesNotificationThatOpensTheAlarmScreen() throws Exception {
        // One alarm should raise exactly one notification, titled with the device name passed as
        // the fourth argument.
        standIns.gateways.alarm(DID, "0402", "0015", "门磁", "1C03", "1", 1, 1, now());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        AccountTest.waitFor(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("门磁", notification.extras.getString(Notification.EXTRA_TITLE));

        // The notification's content intent is opened unchanged, so it alone must reach the alarm
        // tab and show the single stored alarm.
        RecyclerView list = open(shadowOf(notification.contentIntent).getSavedIntent(), AlarmMessageFragment.class, 1);
        // The row joins the gateway name registered in start() and the device name with two
        // spaces.
        assertEquals("网关01  门磁", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
    }
}
