/*
 * Queries the device's storage status through the SDK on a background thread. A thrown
 * BaseException posts the no-SD-card toast and stops. Any returned result, even an empty list, is
 * only logged, and then the format confirmation dialog is posted to the UI thread.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;

import java.util.List;

class StorageStatusTask implements Runnable {
    final StorageCheckClickListener parent;

    StorageStatusTask(StorageCheckClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            List info =
                    EZOpenSDK.getInstance().getStorageStatus(RealPlayFragment.getCameraInfo(this.parent.fragment).getDeviceSerial());
            Log.i(this.parent.fragment.logTag, "getStorageStatus:" + info);
        } catch (BaseException e) {
            e.printStackTrace();

            RealPlayFragment.getControlLayout(this.parent.fragment).post(new NoSdCardToastRunnable(this));

            // Returning here keeps the confirmation dialog from being posted after a failure.
            return;
        }

        RealPlayFragment.getControlLayout(this.parent.fragment).post(new FormatConfirmRunnable(this));
    }
}
