/*
 * UI-thread runnable run after a successful code request that shows a success toast and moves
 * focus to the code input.
 */
package unnamed;

import android.widget.Toast;

class ShowSuccessToastTask implements Runnable {
  final VerifyCodeRequestTask parent;

  ShowSuccessToastTask(VerifyCodeRequestTask parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    Toast.makeText(
        parent.parent.fragment.getActivity(), "获取短信验证码成功，请注意查收！", Toast.LENGTH_SHORT).show();
    parent.parent.fragment.smsCodeEt.requestFocus();
  }
}
