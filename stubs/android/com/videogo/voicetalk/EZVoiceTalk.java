package com.videogo.voicetalk;

import android.content.Context;
import android.os.Handler;

import com.hik.CASClient.ST_STREAM_INFO;
import com.videogo.camera.CameraInfoEx;
import com.videogo.common.PlayTimeInfo;
import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.CASClientSDKException;
import com.videogo.exception.TTSClientSDKException;
import com.videogo.util.LogUtil;

/*
 * Stand-in for the camera SDK (not the real SDK): the voice-talk session under EZVoiceTalkManager.
 * The stand-in carries no audio: it keeps the session's state (which path is open, stopped, talk
 * status) and logs it.
 */
public class EZVoiceTalk {

    private static final String TAG = "EZVoiceTalk";

    private final PlayTimeInfo playTimeInfo = new PlayTimeInfo();
    private Handler handler;
    private boolean stopStatus;
    private boolean reportTalkVolume;
    private boolean talking;
    private boolean casOpen;
    private boolean ttsOpen;

    /** manager is the EZVoiceTalkManager that owns this session. */
    public EZVoiceTalk(Context context, Object manager) {
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void setStopStatus(boolean stopStatus) {
        this.stopStatus = stopStatus;
    }

    public PlayTimeInfo getPlayTimeInfo() {
        return playTimeInfo;
    }

    public synchronized void startCasVoiceTalk(CameraInfoEx cameraInfo, DeviceInfoEx deviceInfo,
                                               ST_STREAM_INFO streamInfo, int realPlayType)
            throws CASClientSDKException {
        // The real voice talk opens an audio session with the device. Here only the casOpen flag
        // is set. After setStopStatus(true), the call does nothing and throws nothing.
        if (!stopStatus) {
            casOpen = true;
            LogUtil.infoLog(TAG, "cas talk open: " + deviceInfo.getDeviceID() + " type " + realPlayType);
        }
    }

    public synchronized void startTtsVoiceTalk(CameraInfoEx cameraInfo, DeviceInfoEx deviceInfo, String ttsUri,
                                               int realPlayType) throws TTSClientSDKException {
        if (!stopStatus) {
            ttsOpen = true;
            LogUtil.infoLog(TAG, "tts talk open: " + deviceInfo.getDeviceID() + " type " + realPlayType);
        }
    }

    public synchronized void stopCasVoiceTalk() {
        casOpen = false;
    }

    public synchronized void stopTtsVoiceTalk() {
        ttsOpen = false;
    }

    public synchronized void setReportTalkVolume(boolean report) {
        reportTalkVolume = report;
    }

    public synchronized void setVoiceTalkStatus(boolean isOnTalk) {
        talking = isOnTalk;
    }
}
