/*
 * Runs on the Timer's background thread. Instead of touching views, it sends message 1 to the
 * fragment's handler, which does the work on the handler's thread.
 */
package unnamed;

import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;

import java.util.TimerTask;

public class AllowinPollTimerTask extends TimerTask {
    final ZigbeeAllowinAnimationFragment fragment;

    public AllowinPollTimerTask(ZigbeeAllowinAnimationFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(1);
    }
}
