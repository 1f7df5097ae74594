/*
 * Moves the live-view loading bar and its percentage text forward by a random amount, but only
 * while the fragment's progress has not moved.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;

import java.util.Random;

public class RandomProgressRunnable implements Runnable {
    final RealPlayFragment fragment;
    final int position;

    public RandomProgressRunnable(RealPlayFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // Acts only if the fragment's progress still equals the position given at construction;
        // otherwise the runnable is stale and does nothing. For example, position 40 sets the bar
        // and text to a value from 40 to 59, since nextInt(20) yields 0 to 19.
        if (this.position == RealPlayFragment.getProgressValue(this.fragment)) {
            Random random = new Random();
            int value = this.position + random.nextInt(20);

            RealPlayFragment.getLoadingBar(this.fragment).setProgress(value);
            RealPlayFragment.getProgressText(this.fragment).setText(String.valueOf(value) + " %");
        }
    }
}
