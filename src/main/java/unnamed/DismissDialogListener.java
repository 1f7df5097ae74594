/*
 * Dialog handler for the devices fragment; a click sends nothing and leaves the fragment's
 * selection and lists unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * Dialog button that does nothing itself; AlertDialog buttons dismiss by default.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    final DevicesExpandableFragment fragment;

    public DismissDialogListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
