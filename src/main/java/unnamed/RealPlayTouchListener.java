/*
 * Turns horizontal drags on the live view into a camera-switch gesture, with zoom always refused.
 * canDrag marks a drag in progress by setting the capture index to 1. onDrag accumulates a signed
 * offset in lastTouchX and paints a black rectangle from the matching edge. onEnd either starts
 * RealPlayDragTimerTask to finish the slide or resets the overlay, then clears the offset.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

import java.util.Timer;

public class RealPlayTouchListener extends CustomTouchListener {

    final RealPlayFragment fragment;

    public RealPlayTouchListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canZoom(float scale) {
        return false;
    }

    @Override
    public boolean canDrag(int direction) {
        // Side effect of the query: onEnd only acts while this index is 1, and it clears it back
        // to 0.
        RealPlayFragment.setCaptureIndex(fragment,1);
        return true;
    }

    @Override
    public void onSingleClick() {
        Log.i(fragment.logTag, "on single click......");
    }

    @Override
    public void onDoubleClick(MotionEvent event) {

    }

    @Override
    public void onZoom(float scale) {


    }

    @Override
    public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {

    }

    @Override
    public void onDrag(int direction, float distance, float rate) {
        this.fragment.switchDirection=direction;
         // Stores the rate, not a coordinate; onEnd treats a rate above 1.0 as a fast swipe that
         // finishes the slide.
         this.fragment.lastTouchY =rate;

        // Direction 1 grows the offset and any other value shrinks it. Positive offsets draw from
        // the left edge and negative ones from the right; for example, width 1080 and offset -200
        // give a rectangle from x 880 to 1080.
        if (direction==1){

            this.fragment.lastTouchX +=distance;
        }else{
            this.fragment.lastTouchX -=distance;
        }
        if (this.fragment.lastTouchX >0){
            RealPlayFragment.drawBlackRect(this.fragment, 0,0, this.fragment.lastTouchX, this.fragment.viewHeight);
        }else{
            RealPlayFragment.drawBlackRect(this.fragment, this.fragment.viewWidth + this.fragment.lastTouchX,
                    0, this.fragment.viewWidth, this.fragment.viewHeight);
        }

    }

    @Override
    public void onEnd(int mode) {
        this.fragment.wasPlaying =true;
        if (RealPlayFragment.getCaptureIndex(this.fragment)==1){
            RealPlayFragment.setCaptureIndex(this.fragment, 0);
            if (RealPlayFragment.getPlayer(this.fragment) != null) {
                // Only directions 0 and 1 can finish the slide. Other directions, or a missing
                // player, leave the overlay as drawn, though the offset is still cleared below.
                if (this.fragment.switchDirection==0||this.fragment.switchDirection==1){

                    // The slide finishes when the drag covered more than half the width or the
                    // rate exceeded 1.0. With width 1080, an offset of 600 qualifies, while an
                    // offset of 400 at rate 0.5 resets the overlay.
                    if (Math.abs(this.fragment.lastTouchX)> this.fragment.viewWidth/2||this.fragment.lastTouchY>1.0F){
                        this.fragment.timer = new Timer();
                        // Starts at once and repeats every 200 ms; the task cancels this timer
                        // itself once the offset leaves the view.
                        this.fragment.timer.scheduleAtFixedRate(new RealPlayDragTimerTask(this.fragment), 0L, 200L);

                    }else{
                        RealPlayFragment.resetOverlayOf(this.fragment);
                    }
                }
            }

            this.fragment.lastTouchX =0;
        }
    }
}
