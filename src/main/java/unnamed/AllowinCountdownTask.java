package unnamed;

import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;

/**
 * One tick of the pairing countdown. Each run takes one off remainSeconds and moves the progress
 * bar one step.
 */
public class AllowinCountdownTask implements Runnable {
    final ZigbeeAllowinAnimationFragment fragment;

    public AllowinCountdownTask(ZigbeeAllowinAnimationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.remainSeconds--;
        // At zero the bar is filled to 60 and the timer is cancelled. The failure view appears
        // only if deviceAdded is still 0, meaning no device was reported added.
        if (fragment.remainSeconds == 0) {
            //倒计时到0时,停止计时器
            fragment.timeRemainText.setText("0");
            fragment.progressBar.setProgress(60);
            fragment.progress = 0;
            // AllowinCompleteTask sets deviceAdded to 1, which skips this failure branch.
            if (fragment.deviceAdded == 0) {
                //所有设备都没添加成功
                fragment.zigbeeImage.setVisibility(View.GONE);
                fragment.addFailImage.setVisibility(View.VISIBLE);
                fragment.addFailText.setVisibility(View.VISIBLE);
                fragment.instructionText.setVisibility(View.GONE);

                //修改为"重试"按钮
                fragment.retryButton.setText(R.string.retry);
                //隐藏进度条和剩余时间
                fragment.progressBar.setVisibility(View.GONE);
                fragment.timeRemainText.setVisibility(View.GONE);
                //显示"重新配置"按钮
                fragment.setAgainButton.setVisibility(View.VISIBLE);
            }
            fragment.countdownTimer.cancel();
        } else {
            // progress rises by one for each second taken off, so the bar and the number stay in
            // step.
            fragment.progress++;
            fragment.progressBar.setProgress(fragment.progress);
            fragment.timeRemainText.setText(String.valueOf(fragment.remainSeconds));
        }
    }
}
