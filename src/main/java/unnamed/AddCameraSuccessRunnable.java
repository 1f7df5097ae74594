/*
 * Puts an AddCameraBySNFragment into its success state. It sets the activity title, shows the
 * result area with the success image, relabels the go-on button and reveals the done button. It
 * then hides the error, camera list, querying and input areas. It reaches every view through the
 * fragment's static accessors and changes views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;

public class AddCameraSuccessRunnable implements Runnable {

    final AddCameraBySNFragment fragment;

    public AddCameraSuccessRunnable(AddCameraBySNFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getActivity().setTitle("添加成功");
        AddCameraBySNFragment.getResultLayout(fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getResultImage(fragment).setImageResource(R.drawable.add_device_success);
        AddCameraBySNFragment.getGoOnAddButton(fragment).setText("继续添加");
        AddCameraBySNFragment.getDoneButton(fragment).setVisibility(View.VISIBLE);
        AddCameraBySNFragment.getErrorPage(fragment).setVisibility(View.GONE);
        AddCameraBySNFragment.getCameraListLayout(fragment).setVisibility(LinearLayout.GONE);
        AddCameraBySNFragment.getQueryingLayout(fragment).setVisibility(LinearLayout.GONE);
        AddCameraBySNFragment.getInputLayout(fragment).setVisibility(View.GONE);
    }
}
