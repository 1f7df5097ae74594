package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Posted to the UI thread when login reports 1011; restores the bind form and shows a wrong-code
 * toast.
 */
class ShowCodeErrorRunnable implements Runnable {
    final VerifyCodeTask task;

    ShowCodeErrorRunnable(VerifyCodeTask verifycodetask) {
        super();
        task = verifycodetask;
        
    }

    public void run() {
    	task.fragment.fragment.smsCodeLength  = 1011;
      	task.fragment.fragment.bindProgress.setVisibility(View.GONE);
      	task.fragment.fragment.bindLayout.setVisibility(View.VISIBLE);
      	task.fragment.fragment.smsCodeEt.requestFocus();
          Toast.makeText(task.fragment.fragment.getActivity(),"验证码错误",
                  Toast.LENGTH_SHORT)
                  .show();
    }
}
