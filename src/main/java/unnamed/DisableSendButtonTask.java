/*
 * UI-thread runnable that disables the send-code button when a verification code request begins.
 */
package unnamed;

class DisableSendButtonTask implements Runnable {
  final VerifyCodeRequestTask parent;

  DisableSendButtonTask(VerifyCodeRequestTask parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.parent.fragment.getSmsCodeBtn.setEnabled(false);
  }
}
