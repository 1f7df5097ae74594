/*
 * Ends a slide whose offset went below minus the view width. It fills the whole view black, sets
 * needsRelayout, stops the drag timer and calls switchCamera(false). It runs on the play surface
 * view's thread.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

class SnapBackEndRunnable implements Runnable {

    final RealPlayDragTimerTask parent;

    SnapBackEndRunnable(RealPlayDragTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RealPlayFragment.drawBlackRect(this.parent.fragment, 0.0F, 0.0F, this.parent.fragment.viewWidth, this.parent.fragment.viewHeight);
        this.parent.fragment.needsRelayout =true;
            this.parent.fragment.timer.cancel();
            this.parent.fragment.switchCamera(false);
        }
}
