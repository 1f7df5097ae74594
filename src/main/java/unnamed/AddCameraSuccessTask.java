/*
 * Switches the add-camera-by-serial fragment into its success state, and it changes views, so it
 * must run on the UI thread. It sets a fixed title, shows the result layout with the success
 * image, relabels the continue button with the go-on string and shows the done button. It hides
 * the error, camera list, querying and input layouts.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;

public class AddCameraSuccessTask implements Runnable{

    final AddCameraBySNFragment fragment;

    public AddCameraSuccessTask(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.getActivity().setTitle("添加成功");
        AddCameraBySNFragment.getResultLayout(this.fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getResultImage(this.fragment).setImageResource(R.drawable.add_device_success);
        AddCameraBySNFragment.getGoOnAddButton(this.fragment).setText(this.fragment.getString(R.string.go_on));
        // The gateway message view is not touched here, so any visibility or text set by the
        // failure runnable stays as it was.
        AddCameraBySNFragment.getDoneButton(this.fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getErrorPage(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getCameraListLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getQueryingLayout(this.fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getInputLayout(this.fragment).setVisibility(View.GONE);
    }
}
