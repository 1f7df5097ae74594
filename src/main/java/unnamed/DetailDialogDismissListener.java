/*
 * Dialog button handler for LinkageDetailActivity; a click only dismisses the dialog and calls
 * nothing on the activity or its linkage.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailActivity;

public class DetailDialogDismissListener implements DialogInterface.OnClickListener {

    final LinkageDetailActivity activity;

    public DetailDialogDismissListener(LinkageDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
