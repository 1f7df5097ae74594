package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.ZigbeeDeviceGridListFragment;

/**
 * Dialog button handler that only dismisses the dialog. The held fragment is never used.
 */
public class DismissDialogListener2 implements DialogInterface.OnClickListener {

    public DismissDialogListener2(ZigbeeDeviceGridListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final ZigbeeDeviceGridListFragment fragment;
}
