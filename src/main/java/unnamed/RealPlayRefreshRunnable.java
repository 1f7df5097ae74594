/*
 * Only calls the fragment's resetOverlayOf, so posting it to a handler or view runs that reset
 * later.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

public class RealPlayRefreshRunnable implements Runnable {
    final RealPlayFragment fragment;

    public RealPlayRefreshRunnable(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RealPlayFragment.resetOverlayOf(this.fragment);
    }
}
