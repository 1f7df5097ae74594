/*
 * Posted by VerifyCodeTask on error 1011. It sets smsCodeLength to 1011, restores the bind form in
 * place of the progress view, focuses the SMS code field and shows a wrong-code toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

class ShowCodeErrorRunnable implements Runnable {
    final VerifyCodeTask task;

    ShowCodeErrorRunnable(VerifyCodeTask task) {
        super();
        this.task = task;
        
    }

    public void run() {
    	task.parent.fragment.smsCodeLength  = 1011;
      	task.parent.fragment.bindProgress.setVisibility(View.GONE);
      	task.parent.fragment.bindLayout.setVisibility(View.VISIBLE);
      	task.parent.fragment.smsCodeEt.requestFocus();
          Toast.makeText(task.parent.fragment.getActivity(),"验证码错误",
                  Toast.LENGTH_SHORT)
                  .show();
    }
}
