/*
 * Dialog button handler for LinkageFragment with an empty body, so a click runs no code of its own
 * and changes nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageFragment;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    final LinkageFragment fragment;

    public DialogCancelListener(LinkageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {}

}
