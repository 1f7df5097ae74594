/*
 * Dialog button handler that closes LinkageDetailActivity via supportFinishAfterTransition, which
 * plays the exit transition where supported and otherwise just finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailActivity;

public class LinkageDetailExitListener implements DialogInterface.OnClickListener {

    final LinkageDetailActivity activity;

    public LinkageDetailExitListener(LinkageDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.supportFinishAfterTransition();
    }

}
