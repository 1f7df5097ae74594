/*
 * Returns the video fragment to a stopped look when no recording was found. It sets the play state
 * to stateStopped, hides the progress layout, shows the play button with the play icon and shows a
 * toast. PlayVideoRunnable posts it to the root view, so these view changes run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

class NoRecordRunnable implements Runnable {
    NoRecordRunnable(PlayVideoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        IpcLinkageMsgPlayVideoFragment.setPlayState(parent.fragment, parent.fragment.stateStopped);
        parent.fragment.progressLayout.setVisibility(View.GONE);
        parent.fragment.playButton.setVisibility(View.VISIBLE);
        parent.fragment.playButton.setImageResource(R.drawable.play_small);
        Toast.makeText(parent.fragment.getActivity(),
                "未找到录像", Toast.LENGTH_SHORT).show();
    }

    final PlayVideoRunnable parent;
}
