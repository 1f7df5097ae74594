package unnamed;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Shows the play button with the replay icon instead of the small play icon.
 */
public class ShowReplayRunnable implements Runnable {

    public ShowReplayRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(0);
        fragment.playButton.setImageResource(R.drawable.palyback_replay);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
