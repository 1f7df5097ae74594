/*
 * Handles touch on the playback fragment's video view: a single tap calls the fragment's
 * onPlayClick, and zoom and drag are refused. Double taps and zoom calls do nothing, and the drag,
 * end and zoom-change callbacks only write debug logs under the fragment's log tag.
 */
package unnamed;

import android.view.MotionEvent;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;
import com.videogo.util.LogUtil;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

public class VideoTouchListener extends CustomTouchListener {

    public VideoTouchListener(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean canZoom(float scale) {
        // Returns false for every scale.
        return false;
    }

    @Override
    public boolean canDrag(int direction) {
        // Returns false for every direction.
        return false;
    }

    @Override
    public void onSingleClick() {
        fragment.onPlayClick();
    }

    @Override
    public void onDoubleClick(MotionEvent e) {

    }

    @Override
    public void onZoom(float scale) {

    }

    @Override
    public void onDrag(int direction, float distance, float rate) {
        LogUtil.debugLog(fragment.logTag,
                "onDrag:" + direction);
    }

    @Override
    public void onEnd(int mode) {
        LogUtil.debugLog(fragment.logTag,
                "onEnd:" + mode);
    }

    @Override
    public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {
        LogUtil.debugLog(fragment.logTag,
                "onZoomChange:" + scale);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
