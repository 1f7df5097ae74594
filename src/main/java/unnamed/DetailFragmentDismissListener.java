/*
 * Dialog button handler for LinkageDetailFragment; a click dismisses the dialog and leaves the
 * fragment's linkage and lists as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailFragment;

public class DetailFragmentDismissListener implements DialogInterface.OnClickListener {

    final LinkageDetailFragment fragment;

    public DetailFragmentDismissListener(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
