/*
 * Draws one frame of the forward slide: a black rectangle from the left edge to lastTouchX,
 * spanning the full view height.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

class DragFrameRunnable implements Runnable {

    final RealPlayDragTimerTask parent;

    DragFrameRunnable(RealPlayDragTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RealPlayFragment.drawBlackRect(this.parent.fragment, 0.0F, 0.0F, this.parent.fragment.lastTouchX, this.parent.fragment.viewHeight);
    }
}
