/*
 * Captures the current frame from the fragment's player on a worker thread, builds a file path
 * from the save directory, camera name and device serial, and saves the bitmap there. The success
 * toast goes to the UI thread through a post on the control layout, because this thread must not
 * touch views.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.exception.InnerException;

public class CaptureThread extends Thread {
    /**
     * Fragment that supplies the player, save path, camera info and control layout; read for the
     * whole run.
     */
    final RealPlayFragment fragment;

    public CaptureThread(RealPlayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final Bitmap mBitmap = RealPlayFragment.getPlayer(this.fragment).capturePicture();

        try {
            final String path = this.fragment.buildCapturePath(
                    RealPlayFragment.getSavePath(this.fragment),
                    RealPlayFragment.getCameraInfo(this.fragment).getCameraName(),
                    RealPlayFragment.getCameraInfo(this.fragment).getDeviceSerial()
            );

            this.fragment.saveBitmap(path, mBitmap);
            // The success toast is posted only when building the path and saving both finish
            // without throwing. InnerException only prints a trace.
            RealPlayFragment.getControlLayout(this.fragment).post(new SaveSuccessRunnable(this));
        } catch (InnerException e) {
            e.printStackTrace();
        }

        super.run();
    }
}
