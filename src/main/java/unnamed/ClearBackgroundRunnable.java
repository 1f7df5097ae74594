/*
 * Sets the video fragment's surface view background to transparent, replacing any colour set
 * before.
 */
package unnamed;

import android.graphics.Color;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;

public class ClearBackgroundRunnable implements Runnable {

    public ClearBackgroundRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.surfaceView.setBackgroundColor(Color.TRANSPARENT);
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
