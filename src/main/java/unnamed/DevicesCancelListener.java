/*
 * Cancel button for dialogs opened from the devices fragment; a click sends no request and leaves
 * the fragment's selection and lists as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * Dialog button that does nothing itself; AlertDialog buttons dismiss by default.
 */
public class DevicesCancelListener implements DialogInterface.OnClickListener {

    final DevicesExpandableFragment fragment;

    public DevicesCancelListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
