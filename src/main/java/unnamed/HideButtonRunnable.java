package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Removes the play button from layout, since visibility 8 is View.GONE.
 */
public class HideButtonRunnable implements Runnable {

    public HideButtonRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(8);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
