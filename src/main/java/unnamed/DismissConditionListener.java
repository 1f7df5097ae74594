/*
 * Closes the dialog it is attached to when any of its buttons is pressed, whatever the which value
 * is.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageConditionFragment;

public class DismissConditionListener implements DialogInterface.OnClickListener {
    public DismissConditionListener(LinkageConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final LinkageConditionFragment fragment;
}
