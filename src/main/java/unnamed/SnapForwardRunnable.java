/*
 * Draws one frame of a slide with a negative offset, blacking out from viewWidth + lastTouchX to
 * the right edge; for example, width 1080 and offset -300 cover x 780 to 1080.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

class SnapForwardRunnable implements Runnable {

    final RealPlayDragTimerTask parent;

    SnapForwardRunnable(RealPlayDragTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RealPlayFragment.drawBlackRect(this.parent.fragment,
                this.parent.fragment.lastTouchX + this.parent.fragment.viewWidth,
                0.0F,
                this.parent.fragment.viewWidth,
                this.parent.fragment.viewHeight);
    }
}
