package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Hides the play button. Visibility 8 is View.GONE, so it takes no layout space.
 */
public class HideLoadingRunnable2 implements Runnable {

    public HideLoadingRunnable2(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(8);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
