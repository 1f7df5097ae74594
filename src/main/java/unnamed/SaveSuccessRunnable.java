/*
 * Posted by CaptureThread once the captured frame is saved; shows the save_picture string as a
 * short toast on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.garrinor.smartstore.R;

class SaveSuccessRunnable implements Runnable {
    final CaptureThread parent;

    SaveSuccessRunnable(CaptureThread parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(this.parent.fragment.getActivity(), R.string.save_picture, Toast.LENGTH_SHORT).show();
    }
}
