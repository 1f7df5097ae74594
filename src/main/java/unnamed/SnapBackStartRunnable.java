/*
 * Ends a slide whose offset passed the view width. It paints the full view black, sets
 * needsRelayout, cancels the drag timer and calls switchCamera(false), the same steps as the
 * negative-side runnable.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

class SnapBackStartRunnable implements Runnable {

    final RealPlayDragTimerTask parent;

    SnapBackStartRunnable(RealPlayDragTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RealPlayFragment.drawBlackRect(this.parent.fragment, 0.0F, 0.0F, this.parent.fragment.viewWidth, this.parent.fragment.viewHeight);
        this.parent.fragment.needsRelayout = true;
        this.parent.fragment.timer.cancel();
        this.parent.fragment.switchCamera(false);
    }
}
