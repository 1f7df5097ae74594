/*
 * Writes a fixed progress value as percent text, so 20 becomes "20 %"; unlike
 * ProgressTickRunnable, it leaves the progress bar unchanged.
 */
package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

public class ShowProgressRunnable implements Runnable {

    public ShowProgressRunnable(IpcLinkageMsgPlayVideoFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        fragment.progressText.setText(progress + " %");
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
    final int progress;
}
