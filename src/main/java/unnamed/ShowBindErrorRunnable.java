/*
 * UI-thread step for a failed binding: it hides the progress view, brings back the bind form and
 * shows a toast with the error code that VerifyCodeTask passed in.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

class ShowBindErrorRunnable implements Runnable {
    final VerifyCodeTask task;
    final int errorCode;

    ShowBindErrorRunnable(VerifyCodeTask task, int errorCode) {
        super();
        this.task = task;
      
        this.errorCode = errorCode;
    }

    public void run() {
        task.parent.fragment.bindProgress.setVisibility(View.GONE);
   	 task.parent.fragment.bindLayout.setVisibility(View.VISIBLE);
        Toast.makeText(task.parent.fragment.getActivity(), "开通萤石云失败，错误码 mErrorCode=" + errorCode,
                Toast.LENGTH_SHORT).show();
    }
}
