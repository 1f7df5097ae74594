package unnamed;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Shows the play button with the small play icon. Visibility 0 is View.VISIBLE.
 */
public class ShowPlayButtonRunnable implements Runnable {

    public ShowPlayButtonRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(0);
        fragment.playButton.setImageResource(R.drawable.play_small);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
