/*
 * Clears the fragment's verifying flag whichever way the code dialog is closed without confirming.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;

/** Cancel button, and back/outside cancel, of the verify-code dialog. */
public class CancelClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    final AddCameraBySNFragment fragment;

    public CancelClickListener(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button path reuses onCancel, so both paths clear the flag the same way.
        onCancel(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AddCameraBySNFragment.setVerifying(fragment, false);
        dialog.dismiss();
    }
}
