/*
 * Starts playback of a recording for the video fragment's time range and posts every UI change to
 * the root view. With no network it posts NoNetworkRunnable. If no files are loaded yet or there
 * is no player, it searches the device for files between startTime and endTime, takes the first
 * one, sets it to that range and starts it on the player. When files and a player already exist,
 * it restarts the current record without searching.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.activity.IpcLinkageMsgPlayVideoFragment;
import com.videogo.exception.BaseException;
import com.videogo.util.ConnectionDetector;

public class PlayVideoRunnable implements Runnable {

    public PlayVideoRunnable(IpcLinkageMsgPlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!ConnectionDetector.isNetworkAvailable(fragment.getActivity())) {
            fragment.rootView.post(new NoNetworkRunnable(PlayVideoRunnable.this));
        } else if (fragment.recordFiles.size() == 0 || fragment.player == null) {
            try {
                // If the search throws, recordFiles keeps its earlier value, and the next check
                // tests that value.
                fragment.recordFiles = fragment.sdk.searchRecordFileFromDevice(fragment.cameraId, fragment.startTime, fragment.endTime);
            } catch (BaseException e) {
                e.printStackTrace();
            }
            if (fragment.recordFiles == null || fragment.recordFiles.size() == 0) {
                android.util.Log.i(fragment.logTag, "--------没有找到相关录像----------");
                fragment.rootView.post(new NoRecordRunnable(PlayVideoRunnable.this));
                return;
            }
            IpcLinkageMsgPlayVideoFragment.postProgress(fragment, 20);
            fragment.currentRecord = fragment.recordFiles.get(0);
            // The first file's own times are overwritten with the requested range.
            fragment.currentRecord.setStartTime(fragment.startTime);
            fragment.currentRecord.setStopTime(fragment.endTime);
            if (fragment.player == null) {
                Log.i(fragment.logTag, "--------mEZMediaPlayer为空----------");
                fragment.rootView.post(new NoPlayerRunnable(PlayVideoRunnable.this));
                return;
            } else {
                // The handler and surface holder are set only in this branch; the later restart
                // branch relies on them already being in place.
                fragment.player.setHandler(IpcLinkageMsgPlayVideoFragment.getHandler(fragment));
                fragment.player.setSurfaceHold(fragment.surfaceHolder);
                fragment.player.startPlayback(fragment.currentRecord);
            }
        } else {
            fragment.player.startPlayback(fragment.currentRecord);
        }
    }

    final IpcLinkageMsgPlayVideoFragment fragment;
}
