package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AddCameraBySNFragment;

/**
 * Switches the add-camera screen to its success state.
 */
public class AddCameraSuccessRunnable implements Runnable {

    final AddCameraBySNFragment fragment;

    public AddCameraSuccessRunnable(AddCameraBySNFragment fragment){
        this.fragment = fragment;
    }

    /**
     * It touches views, so it must run on the UI thread.
     */
    @Override
    public void run() {
        fragment.getActivity().setTitle("添加成功");
        // Shows the result area and done button and hides the error, camera list, querying and
        // input sections.
        fragment.resultLayout.setVisibility(View.VISIBLE);
        fragment.resultImage.setImageResource(R.drawable.add_device_success);
        fragment.goOnAddBtn.setText("继续添加");
        fragment.doneBtn.setVisibility(View.VISIBLE);
        fragment.errorPage.setVisibility(View.GONE);
        fragment.cameraListLayout.setVisibility(LinearLayout.GONE);
        fragment.queryingLayout.setVisibility(LinearLayout.GONE);
        fragment.inputLayout.setVisibility(View.GONE);
    }
}
