/*
 * Handles the confirm button of the format dialog: shows a progress dialog, then starts
 * FormatStorageTask on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class FormatConfirmListener implements DialogInterface.OnClickListener {
    final FormatConfirmRunnable parent;

    FormatConfirmListener(FormatConfirmRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored on the fragment before the thread starts, so the result runnables posted later
        // can dismiss it.
        this.parent.parent.parent.fragment.progressDialog = ProgressDialog.show(
                this.parent.parent.parent.fragment.getActivity(), "", "正在格式化，请稍后");

        (new Thread(new FormatStorageTask(this))).start();
    }
}
