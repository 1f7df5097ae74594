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
        // Leaves the app. The back key's own handling is not used: with openingGateway set it
        // cancels the loading of a gateway instead.
        this.activity.finish();
    }
}
