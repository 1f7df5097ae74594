/*
 * One button both restarts and cancels Zigbee join mode, and its current label decides which. When
 * the label is the retry string, it relabels to cancel, shows the waiting views and hides the
 * failure views. It then resets remainSeconds to totalSeconds, starts a one-second
 * AllowinPollTimerTask and asks DeviceControl to permit joining. Any other label backs out of the
 * screen.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;

import java.util.Timer;

public class ZigbeeAllowinButtonListener implements View.OnClickListener {

    final ZigbeeAllowinAnimationFragment fragment;

    public ZigbeeAllowinButtonListener(ZigbeeAllowinAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The label holds the state: after this branch it reads cancel, so the next click takes
        // the back-press branch.
        if (fragment.retryButton.getText().equals(this.fragment.getResources().getString(R.string.retry))) {
            fragment.retryButton.setText(R.string.cancel);
            fragment.zigbeeImage.setVisibility(View.VISIBLE);
            fragment.instructionText.setVisibility(View.VISIBLE);
            fragment.addFailImage.setVisibility(View.GONE);
            fragment.addFailText.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.timeRemainText.setVisibility(View.VISIBLE);
            fragment.setAgainButton.setVisibility(View.GONE);
            fragment.remainSeconds = fragment.totalSeconds;
            fragment.countdownTimer = new Timer();
            // First tick after 1 ms, then every 1000 ms, counting down from totalSeconds.
            fragment.countdownTimer.scheduleAtFixedRate(new AllowinPollTimerTask(fragment), 1L, 1000L);
            DeviceControl.permitJoin(this.fragment.getActivity().getIntent().getStringExtra("did"));
        } else {
            fragment.getActivity().onBackPressed();
        }
    }
}
