package unnamed;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;

/**
 * Deferred call to AddCameraBySNFragment.showInputLayout, for posting to a view or handler.
 */
public class CameraSnRunnable implements Runnable {

    public CameraSnRunnable(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AddCameraBySNFragment.showInputLayout(fragment);
    }

    final AddCameraBySNFragment fragment;
}
