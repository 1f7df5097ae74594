package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.MainActivity;

/**
 * Confirms exit from the dialog.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag must be set before onBackPressed so the back handling sees that exit was
        // requested.
        this.activity.exitRequested = true;
        this.activity.onBackPressed();
    }
}
