/*
 * Must run on the UI thread because it changes a view; ShowReplayRunnable shows the same button
 * with the replay icon instead.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import android.view.View;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Shows the play button with the small play icon.
 */
public class ShowPlayButtonRunnable implements Runnable {

    public ShowPlayButtonRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(View.VISIBLE);
        fragment.playButton.setImageResource(R.drawable.play_small);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
