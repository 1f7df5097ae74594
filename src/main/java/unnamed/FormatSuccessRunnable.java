/*
 * Runs on the UI thread after formatting returns true: shows the completion toast and dismisses
 * the progress dialog stored on the fragment.
 */
package unnamed;

import android.widget.Toast;

class FormatSuccessRunnable implements Runnable {
    final FormatStorageTask parent;

    FormatSuccessRunnable(FormatStorageTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(
                this.parent.parent.parent.parent.parent.fragment.getActivity(),
                "格式化完成", Toast.LENGTH_SHORT).show();

        this.parent.parent.parent.parent.parent.fragment.progressDialog.dismiss();
    }
}
