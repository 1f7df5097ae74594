package unnamed;

import android.view.MotionEvent;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;
import com.videogo.util.LogUtil;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

/**
 * Touch handler for the playback surface. Zoom and drag are refused, a single tap goes to
 * onPlayClick, and double taps are ignored.
 */
public class VideoTouchListener extends CustomTouchListener {

    public VideoTouchListener(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean canZoom(float f) {
        return false;
    }

    @Override
    public boolean canDrag(int i) {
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
    public void onZoom(float f) {

    }

    @Override
    public void onDrag(int i, float f, float f1) {
        // Drag, end and zoom-change callbacks only log under the fragment's logTag.
        LogUtil.debugLog(fragment.logTag,
                "onDrag:" + i);
    }

    @Override
    public void onEnd(int i) {
        LogUtil.debugLog(fragment.logTag,
                "onEnd:" + i);
    }

    @Override
    public void onZoomChange(float f, CustomRect customrect, CustomRect customrect1) {
        LogUtil.debugLog(fragment.logTag,
                "onZoomChange:" + f);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
