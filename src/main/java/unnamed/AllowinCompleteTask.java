/*
 * Switches the pairing screen to its success state. It hides the pairing image, the instructions
 * and both failure views, shows the found-device list, and renames the button to complete. It
 * touches views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;

public class AllowinCompleteTask implements Runnable {
    final ZigbeeAllowinAnimationFragment fragment;

    public AllowinCompleteTask(ZigbeeAllowinAnimationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //完成按钮
        fragment.retryButton.setText(R.string.complete);
        fragment.getActivity().setTitle(R.string.add_success);
        // deviceAdded 1 stops the countdown from showing the failure view when it reaches zero.
        fragment.deviceAdded = 1;

        // All four views are hidden here, whichever of them AllowinCountdownTask had shown, so
        // only the device list remains visible.
        fragment.zigbeeImage.setVisibility(View.GONE);
        fragment.instructionText.setVisibility(View.GONE);
        fragment.addFailImage.setVisibility(View.GONE);
        fragment.addFailText.setVisibility(View.GONE);
        fragment.deviceListView.setVisibility(View.VISIBLE);
        // The list rereads its data, so devices added to it before this task runs appear now.
        fragment.deviceAdapter.notifyDataSetChanged();
    }
}
