/*
 * Dialog button handler for LinkageDetailActivity that closes the dialog on click and leaves the
 * activity and its data as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailActivity;

public class DetailDismissListener implements DialogInterface.OnClickListener {

    final LinkageDetailActivity activity;

    public DetailDismissListener(LinkageDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
