/*
 * Calls dismiss explicitly on the dialog it is attached to, whichever button was pressed, and
 * takes no other action.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.ZigbeeDeviceGridListFragment;

/**
 * Dialog button handler that only dismisses the dialog. The held fragment is never used.
 */
public class GridDialogDismissListener implements DialogInterface.OnClickListener {

    public GridDialogDismissListener(ZigbeeDeviceGridListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final ZigbeeDeviceGridListFragment fragment;
}
