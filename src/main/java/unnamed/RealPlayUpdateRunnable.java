/*
 * Does the same as RealPlayRefreshRunnable: its only step is the fragment's resetOverlayOf, run
 * whenever it is posted.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

public class RealPlayUpdateRunnable implements Runnable {
    final RealPlayFragment fragment;

    public RealPlayUpdateRunnable(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RealPlayFragment.resetOverlayOf(this.fragment);
    }
}
