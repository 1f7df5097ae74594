/*
 * Switches the add-by-serial screen to its failure state. It sets the activity title, shows the
 * result layout with the failure image, relabels the continue button to re-add and hides the done
 * button. It then hides the error, camera list, querying and input layouts so only the result
 * layout remains.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;

public class AddCameraFailRunnable implements Runnable {
    final AddCameraBySNFragment fragment;

    public AddCameraFailRunnable(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.getActivity().setTitle("添加失败");

        AddCameraBySNFragment.getResultLayout(this.fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getResultImage(this.fragment).setImageResource(R.drawable.add_device_fail);

        // The continue button becomes a retry button, and done is hidden, so the result screen
        // offers retrying instead of finishing.
        AddCameraBySNFragment.getGoOnAddButton(this.fragment).setText("重新添加");
        AddCameraBySNFragment.getDoneButton(this.fragment).setVisibility(View.GONE);

        AddCameraBySNFragment.getErrorPage(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getCameraListLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getQueryingLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getInputLayout(this.fragment).setVisibility(View.GONE);
    }
}
