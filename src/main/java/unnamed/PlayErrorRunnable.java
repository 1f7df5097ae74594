package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Hides the play button and shows a short error toast. It must run on the UI thread.
 */
public class PlayErrorRunnable implements Runnable {

    public PlayErrorRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setVisibility(View.GONE);
        Toast.makeText(fragment.getActivity(),
                "-----播放错误，请重试-----", Toast.LENGTH_SHORT).show();
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
