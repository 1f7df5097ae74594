/*
 * Applies a video level to the player and reports the outcome through the fragment's handler. On
 * success the fragment records the requested level and message 105 is sent. On BaseException the
 * fragment records the fluent level instead and message 106 is sent.
 */
package unnamed;

import android.os.Message;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.util.LogUtil;

public class VideoLevelRunnable implements Runnable {
    final RealPlayFragment fragment;
    final EZConstants.EZVideoLevel level;

    public VideoLevelRunnable(RealPlayFragment fragment, EZConstants.EZVideoLevel level) {
        this.fragment = fragment;
        this.level = level;
    }

    @Override
    public void run() {
        try {
            RealPlayFragment.getPlayer(this.fragment).setVideoLevel(this.level);
            // Recorded only after the player call returns without throwing, so the fragment's
            // level matches what the player accepted.
            RealPlayFragment.setVideoLevel(this.fragment, this.level);
            // The handler tells success from failure only by the what code.
            Message msg = Message.obtain();
            msg.what = 105;
            RealPlayFragment.getHandler(this.fragment).sendMessage(msg);
            LogUtil.i(this.fragment.logTag, "setQualityMode success");
        } catch (BaseException e) {
            // On failure the stored level falls back to fluent instead of keeping the requested
            // one.
            RealPlayFragment.setVideoLevel(this.fragment, EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
            e.printStackTrace();
            Message msg = Message.obtain();
            msg.what = 106;
            RealPlayFragment.getHandler(this.fragment).sendMessage(msg);
            LogUtil.i(this.fragment.logTag, "setQualityMode fail");
        }
    }
}
