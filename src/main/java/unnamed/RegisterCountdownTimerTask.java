/*
 * Counts down the verify-code wait once per second on a Timer thread. Each button update is posted
 * to the phone register layout so it runs on the UI thread. At zero the task allows a new request,
 * cancels its own timer and posts the finish runnable; otherwise it posts a tick.
 */
package unnamed;

import com.garrinor.smartstore.activity.RegisterAccountFragment;

import java.util.TimerTask;

public class RegisterCountdownTimerTask extends TimerTask {

    final RegisterAccountFragment fragment;

    public RegisterCountdownTimerTask(RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
            fragment.remainSeconds -=1;
        // This is an exact zero check: starting from countdownSeconds, the count reaches 0 after
        // that many ticks.
        if (fragment.remainSeconds ==0){
            fragment.canGetCode =true;
            fragment.countdownTimer.cancel();
            this.fragment.phoneRegisterLayout.post(new RegisterCountdownFinishRunnable(this));

        }else{
            this.fragment.phoneRegisterLayout.post(new RegisterCountdownTickRunnable(this));
        }
    }
}
