/*
 * Switches the add-camera-by-serial fragment into its failure state, and it changes views, so it
 * must run on the UI thread. It sets a fixed activity title and shows the result panel with the
 * failure image and the given message. It relabels the continue button with the retry string and
 * hides the done button, error page, camera list, querying and input layouts, leaving only the
 * result panel visible.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;

public class AddCameraFailureRunnable implements Runnable {

    /**
     * Fragment whose views are changed; getActivity() must be non-null when this runs or the title
     * call throws.
     */
    final AddCameraBySNFragment fragment;
    /**
     * Text put in the gateway message view, which this path also makes visible.
     */
    final String message;

    public AddCameraFailureRunnable(AddCameraBySNFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        this.fragment.getActivity().setTitle("添加失败");
        AddCameraBySNFragment.getResultLayout(this.fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getGatewayMessageView(this.fragment).setVisibility(View.VISIBLE);

        AddCameraBySNFragment.getResultImage(this.fragment).setImageResource(R.drawable.add_device_fail);

        AddCameraBySNFragment.getGoOnAddButton(this.fragment).setText(this.fragment.getString(R.string.retry));
        AddCameraBySNFragment.getGatewayMessageView(this.fragment).setText(this.message);
        AddCameraBySNFragment.getDoneButton(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getErrorPage(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getCameraListLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getQueryingLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getInputLayout(this.fragment).setVisibility(View.GONE);
    }
}
