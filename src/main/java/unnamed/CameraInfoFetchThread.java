/*
 * Runs getCameraInfo off the calling thread and reports through the fragment's sendMessage, which
 * carries the outcome back as message 1 or 0.
 */
package unnamed;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.videogo.exception.BaseException;

/** 按序列号查询摄像机线程: 1 = already in this account, 0 with the error code otherwise. */
public class CameraInfoFetchThread extends Thread {

    final AddCameraBySNFragment fragment;
    final String serial;

    public CameraInfoFetchThread(AddCameraBySNFragment fragment, String serial) {
        this.fragment = fragment;
        this.serial = serial;
    }

    @Override
    public void run() {
        try {
            // The info is stored on the fragment before message 1 is sent, so the receiver can
            // read it.
            AddCameraBySNFragment.setCameraInfo(fragment, AddCameraBySNFragment.getOpenSdk(fragment).getCameraInfo(serial));
            AddCameraBySNFragment.sendMessage(fragment, 1);
        } catch (BaseException e) {
            // The SDK error code travels with message 0 so the receiver can tell failures apart.
            AddCameraBySNFragment.sendMessage(fragment, 0, e.getErrorCode());
        }
    }
}
