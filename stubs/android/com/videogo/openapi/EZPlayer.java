package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.LogUtil;

/*
 * Stand-in for the camera SDK (not the real SDK): a player of one camera of the account. It sends
 * no video: it reports the play through the Handler given to setHandler, as the real one does
 * (what / arg1 / arg2), and paints the camera's colour on the attached surface.
 * Live view: 100, 125, 126, 127 (connecting steps), then 102 (arg1 = width, arg2 = height of the
 * camera's video level), or 103 (arg1 = error code: 2003 offline, 10002 no access token, 120002
 * not in the account).
 * Playback of a record: 217, 218, 219 (steps), then 205 (arg1 = width, arg2 = height), and 201 when
 * the record has played to its end in real time; 206 (arg1 = error code) when it cannot play.
 * resumePlayback sends 205 again. Messages are sent from the caller's thread with delays through
 * the Handler, so they arrive on its looper. After releasePlayer the player can still be used; a
 * running playback is then paused where it was.
 */
public class EZPlayer {

    private static final String TAG = "EZPlayer";
    private static final long STEP_MS = 100;

    private final EZOpenSDK sdk;
    private final String cameraId;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    /** Token of the messages sent for the current play, and the Handler they went to. */
    private Object session;
    private Handler sessionHandler;
    private int width = 1920;
    private int height = 1080;
    /** Uptime at which the running playback ends; 0 when no playback runs. */
    private long playbackEnd;
    /** Time left of a paused playback; -1 when none is paused. */
    private long pausedRemaining = -1;

    EZPlayer(EZOpenSDK sdk, String cameraId) {
        this.sdk = sdk;
        this.cameraId = cameraId;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public synchronized void startRealPlay() {
        if (!begin()) {
            return;
        }
        send(100, 0, 0, 0);
        try {
            frameSize(sdk.playableLevel(cameraId));
            send(125, 0, 0, STEP_MS);
            send(126, 0, 0, 2 * STEP_MS);
            send(127, 0, 0, 3 * STEP_MS);
            send(102, width, height, 4 * STEP_MS);
            paintAt(4 * STEP_MS);
        } catch (BaseException e) {
            LogUtil.infoLog(TAG, "realplay " + cameraId + ": " + e.getMessage());
            send(103, e.getErrorCode(), 0, STEP_MS);
        }
    }

    public synchronized void stopRealPlay() {
        cancel();
    }

    /** A frame of the picture: the camera's colour at the current size. */
    public synchronized Bitmap capturePicture() {
        // The real EZPlayer captures the frame it has decoded from the camera's video. This stub
        // has no video, so it returns a solid bitmap in the camera's colour, at the size frameSize
        // last set (1920x1080 before any play).
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color());
        return bitmap;
    }

    public void setVideoLevel(EZConstants.EZVideoLevel level) throws BaseException {
        sdk.setVideoLevel(cameraId, level);
    }

    public synchronized void startPlayback(EZDeviceRecordFile record) {
        if (!begin()) {
            return;
        }
        if (record == null || record.getStartTime() == null || record.getStopTime() == null) {
            send(206, EZOpenSDK.ERROR_PARAMETER, 0, STEP_MS);
            return;
        }
        try {
            frameSize(sdk.playableLevel(cameraId));
        } catch (BaseException e) {
            LogUtil.infoLog(TAG, "playback " + cameraId + ": " + e.getMessage());
            send(206, e.getErrorCode(), 0, STEP_MS);
            return;
        }
        long duration = Math.max(0, record.getStopTime().getTimeInMillis() - record.getStartTime().getTimeInMillis());
        send(217, 0, 0, STEP_MS);
        send(218, 0, 0, 2 * STEP_MS);
        send(219, 0, 0, 3 * STEP_MS);
        send(205, width, height, 4 * STEP_MS);
        paintAt(4 * STEP_MS);
        playbackEnd = SystemClock.uptimeMillis() + 4 * STEP_MS + duration;
        send(201, 0, 0, 4 * STEP_MS + duration);
    }

    public synchronized void stopPlayback() {
        cancel();
    }

    public synchronized void pausePlayback() {
        if (playbackEnd > 0) {
            long remaining = Math.max(0, playbackEnd - SystemClock.uptimeMillis());
            cancel();
            pausedRemaining = remaining;
        }
    }

    public synchronized void resumePlayback() {
        long remaining = pausedRemaining;
        if (remaining < 0) {
            return;
        }
        if (!begin()) {
            pausedRemaining = remaining;
            return;
        }
        send(205, width, height, 0);
        paintAt(0);
        playbackEnd = SystemClock.uptimeMillis() + remaining;
        send(201, 0, 0, remaining);
    }

    /** EZOpenSDK.releasePlayer: stops sending; a running playback becomes paused. */
    synchronized void release() {
        pausePlayback();
        long paused = pausedRemaining;
        cancel();
        pausedRemaining = paused;
    }

    /** Starts a new session on the current Handler, ending the previous one; false without a Handler. */
    private boolean begin() {
        cancel();
        if (handler == null) {
            return false;
        }
        session = new Object();
        sessionHandler = handler;
        return true;
    }

    private void cancel() {
        if (sessionHandler != null) {
            sessionHandler.removeCallbacksAndMessages(session);
        }
        session = null;
        sessionHandler = null;
        playbackEnd = 0;
        pausedRemaining = -1;
    }

    private void send(int what, int arg1, int arg2, long delay) {
        Message msg = sessionHandler.obtainMessage(what, arg1, arg2, session);
        sessionHandler.sendMessageDelayed(msg, delay);
    }

    /** Paints the camera's colour on the attached surface when the picture starts. */
    private void paintAt(long delay) {
        sessionHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                paint();
            }
        }, session, SystemClock.uptimeMillis() + delay);
    }

    private synchronized void paint() {
        SurfaceHolder holder = surfaceHolder;
        if (holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(color());
                holder.unlockCanvasAndPost(canvas);
            }
        } catch (RuntimeException e) {
            LogUtil.warnLog(TAG, "surface not drawable", e);
        }
    }

    private void frameSize(int videoLevel) {
        if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            width = 640;
            height = 360;
        } else if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            width = 1280;
            height = 720;
        } else {
            width = 1920;
            height = 1080;
        }
    }

    private int color() {
        return 0xFF000000 | (cameraId == null ? 0x404040 : cameraId.hashCode() & 0x7F7F7F);
    }
}
