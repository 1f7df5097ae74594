package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Posted to the UI thread for any other login error code; restores the bind form and toasts the
 * code.
 */
class ShowBindErrorRunnable implements Runnable {
    final VerifyCodeTask task;
    final int errorCode;

    ShowBindErrorRunnable(VerifyCodeTask verifycodetask, int j) {
        super();
        task = verifycodetask;
      
        errorCode = j;
    }

    public void run() {
        task.fragment.fragment.bindProgress.setVisibility(View.GONE);
   	 task.fragment.fragment.bindLayout.setVisibility(View.VISIBLE);
        Toast.makeText(task.fragment.fragment.getActivity(), "开通萤石云失败，错误码 mErrorCode=" + errorCode,
                Toast.LENGTH_SHORT).show();
    }
}
