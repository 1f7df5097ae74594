package unnamed;

import android.widget.Toast;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Hides the play button and shows a short error toast. Duration 0 is Toast.LENGTH_SHORT, and it
 * must run on the UI thread.
 */
public class PlayErrorRunnable implements Runnable {

    public PlayErrorRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(8);
        Toast.makeText(fragment.getActivity(),
                (new StringBuilder("-----播放错误，请重试-----")).toString(), 0).show();
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
