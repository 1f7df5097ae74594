/*
 * Runs on a Timer thread every 200 ms after a drag is released past the threshold. Each run moves
 * lastTouchX 15 px further in its sign and posts a drawing step to the play surface view. Once the
 * offset passes the view width in either direction, it posts a runnable that fills the view,
 * cancels the timer and switches camera.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

import java.util.TimerTask;

public class RealPlayDragTimerTask extends TimerTask{

    final RealPlayFragment fragment;

    RealPlayDragTimerTask(RealPlayFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        // Zero counts as the negative side. Example: width 1080 and lastTouchX 1070 give 1085 on
        // the next tick, which is above 1080, so the start-side snap runnable is posted.
        if (fragment.lastTouchX >0){
            this.fragment.lastTouchX +=15.0F;
            if (this.fragment.lastTouchX > this.fragment.viewWidth) {
                RealPlayFragment.getPlaySurfaceView(this.fragment).post(new SnapBackStartRunnable(this));
            } else {
                RealPlayFragment.getPlaySurfaceView(this.fragment).post(new DragFrameRunnable(this));
            }

        }else{
            this.fragment.lastTouchX -=15.0F;
            if (this.fragment.lastTouchX < -this.fragment.viewWidth) {
                RealPlayFragment.getPlaySurfaceView(this.fragment).post(new SnapBackEndRunnable(this));
            } else {
                RealPlayFragment.getPlaySurfaceView(this.fragment).post(new SnapForwardRunnable(this));
            }
        }
    }
}
