/*
 * Creates the live player for the fragment's camera and starts playback. The stored camera info id
 * is passed through Utils.getCameraId, the SDK builds a player bound to the activity, and the
 * fragment keeps it. Only when a player comes back are the fragment's handler and surface holder
 * attached and startRealPlay called; a null player means nothing starts and no error is raised
 * here.
 */
package unnamed;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.util.Utils;

public class RealPlayStartTask implements Runnable {

    final RealPlayFragment fragment;

    public RealPlayStartTask(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 使用Camera的ID创建一个新的player
        String cameraId = Utils.getCameraId(RealPlayFragment.getCameraInfo(this.fragment).getCameraId());
        RealPlayFragment.setPlayer(this.fragment,RealPlayFragment.getSdk(this.fragment).createPlayer(this.fragment.getActivity(), cameraId));
        // 开始播放
        if (RealPlayFragment.getPlayer(this.fragment) != null) {
            RealPlayFragment.getPlayer(this.fragment).setHandler(RealPlayFragment.getHandler(this.fragment));
            RealPlayFragment.getPlayer(this.fragment).setSurfaceHold(RealPlayFragment.getPlaySurfaceHolder(this.fragment));
            RealPlayFragment.getPlayer(this.fragment).startRealPlay();
        }

    }
}
