/*
 * Cancel-button handler for a LinkageDetailFragment dialog; a click dismisses the dialog and
 * changes nothing on the fragment or its linkage.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailFragment;

public class DetailFragmentCancelListener implements DialogInterface.OnClickListener {

    final LinkageDetailFragment fragment;

    public DetailFragmentCancelListener(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
