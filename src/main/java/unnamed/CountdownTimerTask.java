/*
 * Timer tick that lowers remainSeconds by one. At zero it re-enables SMS, cancels the timer and
 * posts the finished update; otherwise it posts the per-second label update.
 */
package unnamed;

import com.garrinor.smartstore.activity.BindYsFragment;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {

	final BindYsFragment fragment;

	public CountdownTimerTask(BindYsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.remainSeconds -= 1;
		if (fragment.remainSeconds == 0) {
			fragment.smsEnabled = true;
			fragment.countdownTimer.cancel();
			fragment.bindLayout.post(new CountdownFinishedRunnable(this));
		} else {
			fragment.bindLayout.post(new CountdownTickRunnable(this));
		}
	}
}
