/*
 * Hides both the progress layout and the play button, then has the fragment refresh its layout;
 * all three steps touch views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

public class ResetPlaybackRunnable implements Runnable {

    public ResetPlaybackRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressLayout.setVisibility(View.GONE);
        fragment.playButton.setVisibility(View.GONE);
        IpcLinkageMsgPlayVideoFragment.refreshLayout(fragment);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
