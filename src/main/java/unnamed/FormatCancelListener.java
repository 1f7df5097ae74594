/*
 * Handles the cancel button of the format confirmation dialog by dismissing it, so no format task
 * is started.
 */
package unnamed;

import android.content.DialogInterface;

class FormatCancelListener implements DialogInterface.OnClickListener {
    final FormatConfirmRunnable parent;

    FormatCancelListener(FormatConfirmRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
