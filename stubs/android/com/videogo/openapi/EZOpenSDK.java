package com.videogo.openapi;

import android.content.Context;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the camera SDK (not the real SDK): the camera cloud, kept in memory in this
 * process. It knows the cameras that exist in the world (added with the stand-in-only hook
 * registerDevice) and, per account (an access token from setAccessToken), the cameras bound to
 * it. Calls on the account throw BaseException with the cloud's codes:
 * 10002 no access token (session), 120002 no such camera (or not in this account),
 * 120010 wrong verify code, 120021 camera exists and is in no account yet, 120022 camera is in
 * another account, 120023 camera offline and in no account, 120029 camera already in this
 * account, 2003 camera offline, 110001 bad parameter.
 * A camera records continuously to its storage from registration (or its last format) on; the
 * recordings are listed as 10-minute segments.
 */
public class EZOpenSDK {

    private static final String TAG = "EZOpenSDK";
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final long SEGMENT_MS = 10 * 60 * 1000L;

    static final int ERROR_SESSION = 10002;
    static final int ERROR_PARAMETER = 110001;
    static final int ERROR_NOT_EXIST = 120002;
    static final int ERROR_VERIFY_CODE = 120010;
    static final int ERROR_NOT_ADDED = 120021;
    static final int ERROR_OTHER_ACCOUNT = 120022;
    static final int ERROR_OFFLINE_NOT_ADDED = 120023;
    static final int ERROR_ADDED_ALREADY = 120029;
    static final int ERROR_OFFLINE = 2003;

    /** A camera that exists in the world. */
    private static final class Device {
        final String serial;
        final String cameraId;
        String verifyCode;
        String name;
        boolean online;
        int videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel();
        /** Access token of the account the camera is bound to, or null. */
        String account;
        long recordsSince = System.currentTimeMillis();

        Device(String serial) {
            this.serial = serial;
            this.cameraId = serial + "_1";
        }
    }

    /** serial -> camera, in registration order. */
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    /** access token -> serials of its cameras, in the order they were added. */
    private final Map<String, List<String>> accounts = new HashMap<String, List<String>>();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Stand-in-only hook (no such call in the real SDK): makes a camera exist in the world, as a
     * test or the start command needs, so that addDevice can bind it to an account. The camera's
     * id is serial + "_1". Registering a known serial again changes its verify code, name and
     * online state and keeps its account.
     */
    public static void registerDevice(String serial, String verifyCode, String name, boolean online) {
        synchronized (INSTANCE) {
            Device device = INSTANCE.devices.get(serial);
            if (device == null) {
                device = new Device(serial);
                INSTANCE.devices.put(serial, device);
            }
            device.verifyCode = verifyCode;
            device.name = name;
            device.online = online;
        }
    }

    public void setAccessToken(String accessToken) {
        LocalInfo.getInstance().setAccessToken(accessToken);
    }

    public EZPlayer createPlayer(Context context, String cameraId) {
        return new EZPlayer(this, cameraId);
    }

    public void releasePlayer(EZPlayer player) {
        if (player != null) {
            player.release();
        }
    }

    public synchronized List<EZCameraInfo> getCameraList(int page, int pageSize) throws BaseException {
        List<String> serials = accountSerials();
        if (page < 0 || pageSize <= 0) {
            throw new BaseException("bad page " + page + "/" + pageSize, ERROR_PARAMETER);
        }
        List<EZCameraInfo> list = new ArrayList<EZCameraInfo>();
        for (int i = page * pageSize; i < serials.size() && i < (page + 1) * pageSize; i++) {
            list.add(info(devices.get(serials.get(i))));
        }
        return list;
    }

    /**
     * The add-camera query: the camera when it is already in this account; otherwise throws
     * 120021 (exists, can be added), 120023 (offline), 120022 (in another account) or 120002.
     */
    public synchronized EZCameraInfo getCameraInfo(String serial) throws BaseException {
        String account = account();
        Device device = devices.get(serial);
        if (device == null) {
            throw new BaseException("no camera " + serial, ERROR_NOT_EXIST);
        }
        if (account.equals(device.account)) {
            return info(device);
        }
        if (device.account != null) {
            throw new BaseException("camera " + serial + " is in another account", ERROR_OTHER_ACCOUNT);
        }
        if (!device.online) {
            throw new BaseException("camera " + serial + " is offline", ERROR_OFFLINE_NOT_ADDED);
        }
        throw new BaseException("camera " + serial + " can be added", ERROR_NOT_ADDED);
    }

    public synchronized boolean addDevice(String serial, String verifyCode) throws BaseException {
        String account = account();
        Device device = devices.get(serial);
        if (device == null) {
            throw new BaseException("no camera " + serial, ERROR_NOT_EXIST);
        }
        if (account.equals(device.account)) {
            throw new BaseException("camera " + serial + " is already in this account", ERROR_ADDED_ALREADY);
        }
        if (device.account != null) {
            throw new BaseException("camera " + serial + " is in another account", ERROR_OTHER_ACCOUNT);
        }
        if (!device.online) {
            throw new BaseException("camera " + serial + " is offline", ERROR_OFFLINE_NOT_ADDED);
        }
        if (verifyCode == null || !verifyCode.equals(device.verifyCode)) {
            throw new BaseException("wrong verify code for " + serial, ERROR_VERIFY_CODE);
        }
        device.account = account;
        accountSerials().add(serial);
        LogUtil.infoLog(TAG, "camera " + serial + " added");
        return true;
    }

    public synchronized boolean deleteDevice(String serial) throws BaseException {
        Device device = ownDevice(serial);
        device.account = null;
        accountSerials().remove(serial);
        LogUtil.infoLog(TAG, "camera " + serial + " deleted");
        return true;
    }

    public synchronized boolean setDeviceName(String serial, String name) throws BaseException {
        Device device = ownDevice(serial);
        if (name == null || name.trim().length() == 0) {
            throw new BaseException("empty name", ERROR_PARAMETER);
        }
        device.name = name;
        return true;
    }

    /** One line per storage partition; every camera has one SD card, partition 1. */
    public synchronized List<String> getStorageStatus(String serial) throws BaseException {
        Device device = onlineDevice(ownDevice(serial));
        List<String> list = new ArrayList<String>();
        list.add("partition 1: SD card, normal, recording since " + device.recordsSince);
        return list;
    }

    /** Erases the partition: the recordings made so far are gone. */
    public synchronized boolean formatStorage(String serial, int partition) throws BaseException {
        Device device = onlineDevice(ownDevice(serial));
        if (partition != 1) {
            throw new BaseException("no partition " + partition, ERROR_PARAMETER);
        }
        device.recordsSince = System.currentTimeMillis();
        LogUtil.infoLog(TAG, "camera " + serial + " storage formatted");
        return true;
    }

    /**
     * The recording segments that overlap the window, whole (the caller clips them), limited to
     * what was recorded: since registration or the last format, up to now.
     */
    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String cameraId, Calendar start,
                                                                          Calendar end) throws BaseException {
        Device device = onlineDevice(ownCamera(cameraId));
        if (start == null || end == null) {
            throw new BaseException("no time window", ERROR_PARAMETER);
        }
        long now = System.currentTimeMillis();
        long from = Math.max(start.getTimeInMillis(), device.recordsSince);
        long to = Math.min(end.getTimeInMillis(), now);
        List<EZDeviceRecordFile> files = new ArrayList<EZDeviceRecordFile>();
        for (long segment = from - from % SEGMENT_MS; segment < to; segment += SEGMENT_MS) {
            files.add(new EZDeviceRecordFile(calendar(Math.max(segment, device.recordsSince)),
                    calendar(Math.min(segment + SEGMENT_MS, now))));
        }
        return files;
    }

    /** For EZPlayer: the video level of a camera of this account that can play now. */
    synchronized int playableLevel(String cameraId) throws BaseException {
        return onlineDevice(ownCamera(cameraId)).videoLevel;
    }

    /** For EZPlayer.setVideoLevel: the camera's stream quality, kept in the cloud. */
    synchronized void setVideoLevel(String cameraId, EZConstants.EZVideoLevel level) throws BaseException {
        Device device = onlineDevice(ownCamera(cameraId));
        if (level == null) {
            throw new BaseException("no video level", ERROR_PARAMETER);
        }
        device.videoLevel = level.getVideoLevel();
    }

    private String account() throws BaseException {
        String token = LocalInfo.getInstance().getAccessToken();
        if (token == null || token.length() == 0) {
            throw new BaseException("no access token", ERROR_SESSION);
        }
        return token;
    }

    private List<String> accountSerials() throws BaseException {
        String account = account();
        List<String> serials = accounts.get(account);
        if (serials == null) {
            serials = new ArrayList<String>();
            accounts.put(account, serials);
        }
        return serials;
    }

    private Device ownDevice(String serial) throws BaseException {
        String account = account();
        Device device = devices.get(serial);
        if (device == null || !account.equals(device.account)) {
            throw new BaseException("no camera " + serial + " in this account", ERROR_NOT_EXIST);
        }
        return device;
    }

    private Device ownCamera(String cameraId) throws BaseException {
        String account = account();
        for (Device device : devices.values()) {
            if (device.cameraId.equals(cameraId) && account.equals(device.account)) {
                return device;
            }
        }
        throw new BaseException("no camera " + cameraId + " in this account", ERROR_NOT_EXIST);
    }

    private static Device onlineDevice(Device device) throws BaseException {
        if (!device.online) {
            throw new BaseException("camera " + device.serial + " is offline", ERROR_OFFLINE);
        }
        return device;
    }

    private static EZCameraInfo info(Device device) {
        return new EZCameraInfo(device.cameraId, device.serial, device.name, device.online ? 1 : 0,
                device.videoLevel, 0);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
