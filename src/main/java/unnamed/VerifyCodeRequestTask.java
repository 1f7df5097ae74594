/*
 * Background runnable that sends an SMS code to the fragment's entered phone number. It disables
 * the send button on the UI thread, starts a countdown timer ticking every second, then calls
 * SmsLoginApi.sendSmsCode; the finally block posts either an error toast after cancelling the
 * timer, or a success toast after recording the number and error code 0.
 */
package unnamed;

import android.util.Log;

import com.videogo.exception.BaseException;

import java.util.Timer;

import org.json.JSONException;

class VerifyCodeRequestTask implements Runnable {
  final SendCodeClickListener parent;

  VerifyCodeRequestTask(SendCodeClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.fragment.smsEnabled = false;

    int errorCode = 0;
    try {
      parent.fragment.bindLayout.post(new DisableSendButtonTask(this));

      parent.fragment.remainSeconds = parent.fragment.countdownSeconds;
      parent.fragment.countdownTimer = new Timer();
      parent.fragment.countdownTimer.scheduleAtFixedRate(
          new CountdownTimerTask(parent.fragment), 1, 1000);

      SmsLoginApi.sendSmsCode(parent.fragment.enteredPhone);

    } catch (BaseException e) {
      errorCode = e.getErrorCode();
    } catch (JSONException e) {
      errorCode = 20006;
    } finally {
      Log.i("bindysfragment", "获取验证码，错误码：" + errorCode);

      if (errorCode != 0) {
        String errorText = "获取短信验证码失败";
        // Only code 10001 gets the invalid-number text; every other nonzero code, including 20006,
        // gets the generic one.
        if (errorCode == 10001) {
          errorText = "手机号码格式不正确";
        }
        parent.fragment.smsEnabled = true;
        parent.fragment.countdownTimer.cancel();
        parent.fragment.smsCodeEt
            .post(new ShowErrorToastTask(this, errorText));
      } else {
        parent.fragment.lastErrorCode = errorCode;
        parent.fragment.phoneNumber = parent.fragment.enteredPhone;
        parent.fragment.smsCodeEt.post(new ShowSuccessToastTask(this));
      }
    }
  }
}
