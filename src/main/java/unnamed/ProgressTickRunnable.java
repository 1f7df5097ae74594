/*
 * Shows a slightly randomized progress value, but only while the fragment still reports the
 * progress this tick was made for, so ticks from an earlier stage change nothing.
 */
package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

import java.util.Random;

public class ProgressTickRunnable implements Runnable {

    public ProgressTickRunnable(IpcLinkageMsgPlayVideoFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (progress == fragment.progress) {
            // nextInt(20) yields 0 to 19, so a tick made for progress 20 shows a value from 20 to
            // 39.
            int progressStep = (new Random()).nextInt(20) + progress;
            fragment.progressBar.setProgress(progressStep);
            fragment.progressText.setText(progressStep + " %");
        }
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
    final int progress;
}
