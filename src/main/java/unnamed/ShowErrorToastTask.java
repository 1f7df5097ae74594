/*
 * UI-thread runnable run after a failed code request: it shows the error text, re-enables the send
 * button only when the entered number has 11 characters, and restores its label.
 */
package unnamed;

import android.widget.Toast;

class ShowErrorToastTask implements Runnable {
  final VerifyCodeRequestTask parent;
  final String message;

  ShowErrorToastTask(VerifyCodeRequestTask parent, String message) {
    this.parent = parent;
    this.message = message;
  }

  @Override
  public void run() {
    Toast.makeText(parent.parent.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    if (parent.parent.fragment.enteredPhone.length() == 11) {
      parent.parent.fragment.getSmsCodeBtn.setEnabled(true);
    }
    parent.parent.fragment.getSmsCodeBtn.setText("获取验证码");
  }
}
