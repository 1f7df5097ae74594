/*
 * Runs on the UI thread after a format attempt returns false or throws: shows the failure toast
 * and dismisses the progress dialog stored on the fragment.
 */
package unnamed;

import android.widget.Toast;

class FormatFailRunnable implements Runnable {
    final FormatStorageTask parent;

    FormatFailRunnable(FormatStorageTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(
                this.parent.parent.parent.parent.parent.fragment.getActivity(),
                "格式化失败，请稍后重试", Toast.LENGTH_SHORT).show();

        this.parent.parent.parent.parent.parent.fragment.progressDialog.dismiss();
    }
}
