/*
 * Must run on the UI thread because it changes a view; GONE also frees the space the button took,
 * which INVISIBLE would not.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Removes the play button from layout.
 */
public class HideButtonRunnable implements Runnable {

    public HideButtonRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(View.GONE);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
