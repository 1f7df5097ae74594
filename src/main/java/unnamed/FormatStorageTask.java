/*
 * Formats the camera's storage through the SDK on a background thread and reports back on the UI
 * thread through the control layout. A true result posts the success runnable; false or a thrown
 * BaseException posts the failure runnable. Either runnable dismisses the progress dialog opened
 * before this task started, and the result is logged in every case.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;

class FormatStorageTask implements Runnable {
    final FormatConfirmListener parent;

    FormatStorageTask(FormatConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Starts false so the finally log shows false when the call throws.
        boolean ret = false;

        try {
            // The success toast is posted only when the call returns true; false shows the failure
            // toast.
            ret = EZOpenSDK.getInstance()
                    .formatStorage(RealPlayFragment.getCameraInfo(this.parent.parent.parent.parent.fragment).getDeviceSerial(), 1);

            RealPlayFragment.getControlLayout(this.parent.parent.parent.parent.fragment)
                    .post(ret ? new FormatSuccessRunnable(this) : new FormatFailRunnable(this));
        } catch (BaseException e) {
            e.printStackTrace();

            // A thrown exception also ends in the failure runnable, so the progress dialog is
            // still dismissed.
            RealPlayFragment.getControlLayout(this.parent.parent.parent.parent.fragment).post(new FormatFailRunnable(this));
        } finally {
            Log.i(this.parent.parent.parent.parent.fragment.logTag,
                    "formatStorage:" + ret);
        }
    }
}
