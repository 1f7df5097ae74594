/*
 * Starts the verify-code request. With network and a phone that passes isValidPhone, it blocks new
 * requests, disables the button and resets remainSeconds to countdownSeconds. It then starts a
 * one-second RegisterCountdownTimerTask and asks the cloud to send the code. In any other case a
 * toast reports the format or network problem.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RegisterAccountFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import java.util.Timer;

public class RegisterSendCodeClickListener implements View.OnClickListener {

    final RegisterAccountFragment fragment;

    public RegisterSendCodeClickListener(RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            String phone = this.fragment.phoneInput.getText().toString();
            if (this.fragment.isValidPhone(phone)) {
                // Cleared before the request; the countdown task sets it back to true when
                // remainSeconds reaches zero.
                this.fragment.canGetCode = false;
                this.fragment.getVerifyCodeButton.setEnabled(false);
                this.fragment.remainSeconds = this.fragment.countdownSeconds;
                this.fragment.countdownTimer = new Timer();
                // First tick after 1 ms, then every 1000 ms; for example, countdownSeconds 60
                // shows 59 almost at once and finishes after 60 ticks.
                this.fragment.countdownTimer.scheduleAtFixedRate(new RegisterCountdownTimerTask(fragment), 1L, 1000L);
                CloudManager.getInstance().requestVerifyCode(phone);
            } else {
                Toast.makeText(this.fragment.getActivity(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
