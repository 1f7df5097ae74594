/*
 * Shows the video fragment's play button with the replay icon; ShowPlayButtonRunnable shows the
 * same button with the play icon instead.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import android.view.View;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

public class ShowReplayRunnable implements Runnable {

    public ShowReplayRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(View.VISIBLE);
        fragment.playButton.setImageResource(R.drawable.palyback_replay);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
