/*
 * Drives the camera features through their screens under Robolectric, with StandIns for the app's
 * cloud and EZOpenSDK as the camera cloud. In EZOpenSDK a camera is registered by serial, and an
 * account is chosen by its access token. Binding needs the SMS code that the camera cloud logs
 * under tag EzvizAPI, so ShadowLog is cleared before each test and smsCode() reads the newest
 * entry. The static helpers camera(), waitFor() and openLiveView() build state that other tests
 * reuse. The tests fire SurfaceView callbacks by hand, and the QR tests feed a built preview frame
 * straight to the scanner.
 */
package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.StandIns;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import unnamed.ApiConfig;
import unnamed.CloudManager;

/** The camera jobs, each from its screen, against the cloud and camera-cloud stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    static final String PHONE = GatewayTest.PHONE;
    /**
     * The camera-cloud account's phone, kept separate from the app login PHONE.
     */
    static final String YS_PHONE = "13900139000";
    StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
        standIns.cloud.addUser(PHONE, "abc123");
        ShadowLog.clear();
    }

    @After
    public void stop() throws Exception {
        standIns.stop();
    }

    /** Runs the main looper, its clock too, until done, for at most a minute. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // The 25 ms is the step between checks.
        AccountTest.waitFor(done, Duration.ofMillis(25));
    }

    /** A camera that exists; with a token set, added to that camera-cloud account. */
    static void camera(String serial, String name, boolean online, String token) throws Exception {
        // The camera is registered online before addDevice runs with verify code ABCDEF, then
        // registered again with the online flag that was asked for, so even a camera meant to be
        // offline is online when it is added. With a null token the camera exists but belongs to
        // no account.
        EZOpenSDK.registerDevice(serial, "ABCDEF", name, true);
        if (token != null) {
            EZOpenSDK.getInstance().setAccessToken(token);
            EZOpenSDK.getInstance().addDevice(serial, "ABCDEF");
        }
        EZOpenSDK.registerDevice(serial, "ABCDEF", name, online);
    }

    /**
     * Each log entry overwrites the last, so the code comes from the newest EzvizAPI entry, taken
     * as its final six characters; with no entry the method returns null, which is what the waits
     * check for.
     */
    static String smsCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EzvizAPI")) {
            code = item.msg.substring(item.msg.length() - 6);
        }
        return code;
    }

    /** Binds YS_PHONE from the camera-cloud account screen with the SMS code the camera cloud sent. */
    static void bindYsPhone() throws Exception {
        // Cleared so that the wait below ends only on a code sent for this bind.
        ShadowLog.clear();
        BindYsActivity bind = Robolectric.buildActivity(BindYsActivity.class).setup().get();
        BindYsFragment form = (BindYsFragment) AccountTest.screen(bind);
        form.bindPhoneEt.setText(YS_PHONE);
        form.getSmsCodeBtn.performClick();
        waitFor(() -> smsCode() != null);
        form.smsCodeEt.setText(smsCode());
        form.bindBtn.performClick();
        // The screen finishes on success, which the toast and the stored bind flag then confirm.
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SmartStoreSharedPreferences.getInstence().getBindYingShiCloud());
    }

    @Test
    public void bindThenUnbindCameraCloudThenBindTheSamePhoneAgain() throws Exception {
        CloudManager.getInstance().login(PHONE, "abc123");
        // Login through CloudManager is complete once ApiConfig carries the token header.
        waitFor(() -> ApiConfig.headers.containsKey("token"));
        bindYsPhone();
        // The bound camera-cloud account's token; its first eight characters make a camera serial
        // unique to the account, so the token must be at least eight characters long.
        String token = com.videogo.util.LocalInfo.getInstance().getAccessToken();
        camera("F" + token.substring(0, 8), "门口", true, token);

        // A second bind screen must show its unbind layout now that the account is bound.
        BindYsActivity unbind = Robolectric.buildActivity(BindYsActivity.class).setup().get();
        BindYsFragment unbindForm = (BindYsFragment) AccountTest.screen(unbind);
        assertEquals(View.VISIBLE, unbindForm.unbindLayout.getVisibility());
        unbindForm.unbindPhoneEt.setText(YS_PHONE);
        unbindForm.unbindBtn.performClick();
        waitFor(unbind::isFinishing);
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SmartStoreSharedPreferences.getInstence().getBindYingShiCloud());

        bindYsPhone();
        // After the same phone is bound again, the camera added before the unbind is listed again,
        // so the same account comes back.
        assertEquals("门口", EZOpenSDK.getInstance().getCameraList(0, 20).get(0).getCameraName());
    }

    @Test
    public void leavingTheCameraCloudBindingDuringTheCodeCountdownStopsIt() throws Exception {
        ShadowLog.clear();
        org.robolectric.android.controller.ActivityController<BindYsActivity> screen = Robolectric.buildActivity(BindYsActivity.class).setup();
        BindYsFragment form = (BindYsFragment) AccountTest.screen(screen.get());
        form.bindPhoneEt.setText(YS_PHONE);
        form.getSmsCodeBtn.performClick();
        // remainSeconds below 60 shows the countdown has ticked at least once before the screen is
        // torn down.
        waitFor(() -> smsCode() != null && form.remainSeconds < 60);
        screen.pause().stop().destroy();
        // Real time passes while the looper stays idle: after 100 ms for any tick already under
        // way, the value read must still hold 1.5 s later, which is more than one second of
        // countdown.
        Thread.sleep(100);
        int left = form.remainSeconds;
        Thread.sleep(1500);
        assertEquals(left, form.remainSeconds);
    }

    /** Binds the user's camera-cloud account with two cameras, then logs in to the devices tab. */
    ExpandableListView devicesTabWithCameras() throws Exception {
        CloudManager.getInstance().login(PHONE, "abc123");
        waitFor(() -> ApiConfig.headers.containsKey("token"));
        // Reset first, so the wait below ends only once bindYsAccount has set the flag again.
        SmartStoreSharedPreferences.getInstence().setBindYingShiCloud(false);
        CloudManager.getInstance().bindYsAccount(YS_PHONE);
        waitFor(() -> SmartStoreSharedPreferences.getInstence().getBindYingShiCloud());
        String token = com.videogo.util.LocalInfo.getInstance().getAccessToken();
        // One camera online and one offline, both in the bound account, so the state column shows
        // both labels.
        camera("D" + token.substring(0, 8), "门口", true, token);
        camera("E" + token.substring(0, 8), "仓库", false, token);
        MainActivity main = GatewayTest.loginToMainScreen();
        ViewPager pager = (ViewPager) main.findViewById(R.id.container);
        waitFor(() -> pager.findViewById(R.id.expandable_list) != null);
        ExpandableListView list = (ExpandableListView) pager.findViewById(R.id.expandable_list);
        // Group 1 holds the cameras; two groups with two children in group 1 mean the camera list
        // has loaded.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2
                && list.getExpandableListAdapter().getChildrenCount(1) == 2);
        return list;
    }

    static String rowText(ExpandableListView list, int child, int id) {
        // A fresh child view is built from the adapter with no view to reuse, so this reads the
        // adapter's data whether or not the row is on screen.
        View row = list.getExpandableListAdapter().getChildView(1, child, false, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void devicesTabListsTheAccountsCamerasWithTheirState() throws Exception {
        ExpandableListView list = devicesTabWithCameras();
        assertEquals("门口", rowText(list, 0, R.id.device_name));
        assertEquals("在线", rowText(list, 0, R.id.device_state));
        assertEquals("仓库", rowText(list, 1, R.id.device_name));
        assertEquals("离线", rowText(list, 1, R.id.device_state));
    }

    @Test
    public void loadingMoreCamerasAfterARefreshAddsTheNextPage() throws Exception {
        // Twenty-five cameras go into the account under token more-cameras, which camera() leaves
        // set as the access token.
        for (int i = 0; i < 25; i++) {
            camera(String.format("MORE%05d", i), "摄像机" + i, true, "more-cameras");
        }
        // A refresh (true) fetches the first page of 20; false then appends the next page, the
        // remaining 5, giving 25 with MORE00024 last.
        CloudManager.getInstance().requestCameraList(true);
        waitFor(() -> InternetDeviceDataUtil.getInstance().getCameraInfoList().size() == 20);
        CloudManager.getInstance().requestCameraList(false);
        waitFor(() -> InternetDeviceDataUtil.getInstance().getCameraInfoList().size() == 25);
        assertEquals("MORE00024", InternetDeviceDataUtil.getInstance().getCameraInfoList().get(24).getDeviceSerial());
    }

    /** Long-presses a camera row and picks an item of its context menu. */
    static void contextMenu(ExpandableListView list, int child, String item) throws Exception {
        // The packed position of a camera child in group 1 becomes a flat list position, and then
        // a view index once the first visible position is subtracted; for example, flat 3 with
        // first visible 0 is child view 3.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, child));
        waitFor(() -> list.getChildAt(flat - list.getFirstVisiblePosition()) != null);
        list.showContextMenuForChild(list.getChildAt(flat - list.getFirstVisiblePosition()));
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Every menu entry whose text matches is clicked; the loop has no break, so duplicate
        // entries would all be clicked.
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if (item.equals(menu.getListView().getAdapter().getItem(i).toString())) {
                menu.getListView().performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void renameAndDeleteACameraFromTheDevicesTab() throws Exception {
        ExpandableListView list = devicesTabWithCameras();
        contextMenu(list, 0, "重命名");
        // The rename dialog's custom frame holds the EditText as its first child, and the new name
        // is typed there.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) rename.findViewById(R.id.custom)).getChildAt(0)).setText("大门");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "大门".equals(rowText(list, 0, R.id.device_name)));
        // The serial read from the adapter lets the new name be checked in the camera cloud, not
        // only in the list.
        String serial = ((EZCameraInfo) list.getExpandableListAdapter().getChild(1, 0)).getDeviceSerial();
        assertEquals("大门", EZOpenSDK.getInstance().getCameraInfo(serial).getCameraName());

        contextMenu(list, 0, "删除设备");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(1) == 1);
        // After the delete, one camera is left in the list and one in the account.
        assertEquals(1, EZOpenSDK.getInstance().getCameraList(0, 20).size());
    }

    @Test
    public void addCameraBySerialWithVerifyCode() throws Exception {
        // The access token is set by hand and camera() gets no token, so the camera exists but
        // belongs to no account until this screen adds it.
        EZOpenSDK.getInstance().setAccessToken("add-by-serial");
        camera("A12345678", "前台", true, null);
        AddCameraBySNActivity activity = Robolectric.buildActivity(AddCameraBySNActivity.class,
                new Intent().putExtra("gateway_camera", "camera").putExtra("type", 0)).setup().get();
        View page = activity.findViewById(R.id.container);
        EditText serial = page.findViewById(R.id.seriesNumberEt);
        // Nine characters with a dash fail the format check: a toast shows and the input stays
        // visible.
        serial.setText("A1234567-");
        page.findViewById(R.id.searchBtn).performClick();
        assertEquals("序列号格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.inputLinearlayout).getVisibility());

        serial.setText("A12345678");
        page.findViewById(R.id.searchBtn).performClick();
        waitFor(() -> page.findViewById(R.id.addBtn).isShown());
        page.findViewById(R.id.addBtn).performClick();
        // A wrong verify code is tried first, then ABCDEF, the code camera() registered; each
        // round waits for a dialog to show, so the second round needs the app to ask again after
        // the failure.
        for (String code : new String[]{"WRONG1", "ABCDEF"}) {
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.new_password)).setText(code);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !dialog.isShowing());
        }
        // On success the result view and the title show, and the camera list then holds only the
        // added camera.
        waitFor(() -> page.findViewById(R.id.add_camera_result).isShown());
        assertEquals("添加成功", activity.getTitle().toString());
        waitFor(() -> InternetDeviceDataUtil.getInstance().getCameraInfoList().size() == 1);
        assertEquals("A12345678", InternetDeviceDataUtil.getInstance().getCameraInfoList().get(0).getDeviceSerial());
    }

    /** Opens the scan screen in this mode and shows its camera a QR code of this text. */
    static CaptureActivity scan(String mode, String text) throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("gateway_camera", mode)).setup().get();
        CaptureFragment scan = (CaptureFragment) AccountTest.screen(activity);
        SurfaceView preview = scan.getView().findViewById(R.id.preview_view);
        // The surface is created by hand, and the camera held in the CameraManager's private
        // camera field is then read for its preview size.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        android.hardware.Camera camera = ReflectionHelpers.getField(scan.getCameraManager(), "camera");
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
        // The frame is sized as a YUV 4:2:0 preview buffer, width times height of luma plus half
        // as much chroma, and filled white. The 160 by 160 QR code goes into the luma plane,
        // centred, with dark modules as 0. For example, a 640 by 480 preview gives a 460800-byte
        // frame with the code starting at row 160, column 240.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                frame[(y + (size.height - 160) / 2) * size.width + x + (size.width - 160) / 2] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        // The frame goes straight to the registered preview callback, as if the camera had
        // delivered it.
        shadowOf(camera).invokePreviewCallback(frame);
        return activity;
    }

    @Test
    public void scanningAGatewaysCodeWithoutItsSerialScansAgain() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        // Text shaped like a gateway code but with no serial should raise a new toast and start no
        // activity.
        CaptureActivity activity = scan("gateway", "GW  ");
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void scanningACamerasQrCodeOpensAddBySerial() throws Exception {
        // The lines of a camera's code: a prefix, the serial, the verify code and a model; the
        // serial and the code come through as extras, and the mode is passed on.
        CaptureActivity activity = scan("camera", "ys7\nB12345678\nABCDEF\nCS-C6");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCameraBySNActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("B12345678", opened.getStringExtra("SerialNo"));
        assertEquals("ABCDEF", opened.getStringExtra("very_code"));
        assertEquals("camera", opened.getStringExtra("gateway_camera"));
    }

    /** Live view of the first of two cameras, opened as the devices tab opens it. */
    static RealPlayFragment openLiveView(String token) throws Exception {
        // The token doubles as the serial prefix, so the two cameras are the token plus 1 and the
        // token plus 2, for example LVQ000001, which the tests then look up.
        camera(token + "1", "收银台", true, token);
        camera(token + "2", "后门", true, token);
        ArrayList<EZCameraInfo> cameras = new ArrayList<>(EZOpenSDK.getInstance().getCameraList(0, 20));
        // The intent mirrors the devices tab's: the first camera, the whole list, its size and
        // position 0.
        Intent intent = new Intent().putExtra("com.videogo.EXTRA_CAMERA_INFO", (android.os.Parcelable) cameras.get(0))
                .putExtra("cameralist", (java.io.Serializable) cameras).putExtra("num", cameras.size()).putExtra("position", 0);
        RealPlayFragment live = (RealPlayFragment) AccountTest.screen(Robolectric.buildActivity(RealPlayActivity.class, intent).setup().get());
        // Both the video surface and the overlay above it get surfaceCreated before play state 1
        // is awaited.
        for (int id : new int[]{R.id.realplay_sv, R.id.transparant_sv}) {
            SurfaceView surface = live.getView().findViewById(id);
            for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(surface.getHolder());
            }
        }
        waitFor(() -> RealPlayFragment.getPlayState(live) == 1);
        return live;
    }

    @Test
    public void liveViewChangesQualityCapturesAPictureAndStops() throws Exception {
        RealPlayFragment live = openLiveView("LVQ00000");
        TextView quality = live.getView().findViewById(R.id.realplay_quality_btn);
        assertEquals("高清", quality.getText().toString());
        // Picking balanced relabels the button, restarts play and sets video level 1 on the
        // camera.
        quality.performClick();
        RealPlayFragment.getQualityPopup(live).getContentView().findViewById(R.id.quality_balanced_btn).performClick();
        waitFor(() -> "均衡".equals(quality.getText().toString()) && RealPlayFragment.getPlayState(live) == 1);
        assertEquals(1, EZOpenSDK.getInstance().getCameraInfo("LVQ000001").getVideoLevel());

        // External storage is mounted and given free blocks so the capture can be written; one
        // file is expected in the folder named after the serial.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        live.getView().findViewById(R.id.capture_bt).performClick();
        waitFor(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, new File(RealPlayFragment.getSavePath(live), "LVQ000001").list().length);

        // The play button stops play: the state becomes 0 and the lock image shows.
        live.getView().findViewById(R.id.realplay_play_btn).performClick();
        assertEquals(0, RealPlayFragment.getPlayState(live));
        assertEquals(View.VISIBLE, RealPlayFragment.getLockImage(live).getVisibility());
    }

    @Test
    public void liveViewSwipesToTheNextCameraAndFormatsItsStorage() throws Exception {
        RealPlayFragment live = openLiveView("LVS00000");
        View overlay = live.getView().findViewById(R.id.transparant_sv);
        long t = android.os.SystemClock.uptimeMillis();
        // A 200-pixel swipe across the overlay, from x 250 to x 50, moves to the next camera at
        // position 1, whose name becomes the title and which starts playing.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 100, 0));
        waitFor(() -> "后门".contentEquals(live.getActivity().getTitle()) && RealPlayFragment.getPlayState(live) == 1);

        // Taken before the click, so the format time the camera cloud records can be no earlier;
        // the status line's last space-separated field is parsed as that time in milliseconds.
        long before = System.currentTimeMillis();
        live.getView().findViewById(R.id.format_bt).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "格式化完成".equals(ShadowToast.getTextOfLatestToast()));
        String status = EZOpenSDK.getInstance().getStorageStatus("LVS000002").get(0);
        assertTrue(Long.parseLong(status.substring(status.lastIndexOf(' ') + 1)) >= before);
    }
}
