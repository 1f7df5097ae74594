/*
 * Built by PlayVideoRunnable and acts on that runnable's fragment. Every step touches views or
 * shows a toast, so it has to run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

/**
 * Handles a play attempt without network: stopped state, progress hidden, play button back, and
 * the network error toast.
 */
class NoNetworkRunnable implements Runnable {
    NoNetworkRunnable(PlayVideoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The play state is set to the fragment's stateStopped value through its static setter
        // before the views are reset.
        IpcLinkageMsgPlayVideoFragment.setPlayState(parent.fragment, parent.fragment.stateStopped);
        parent.fragment.progressLayout.setVisibility(View.GONE);
        parent.fragment.playButton.setVisibility(View.VISIBLE);
        parent.fragment.playButton.setImageResource(R.drawable.play_small);
        Toast.makeText(parent.fragment.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    final PlayVideoRunnable parent;
}
