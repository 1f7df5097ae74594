/*
 * Dialog button handler that ends LinkageDetailActivity through supportFinishAfterTransition, so
 * any exit transition runs before the activity finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageDetailActivity;

public class LinkageDetailFinishListener implements DialogInterface.OnClickListener {

    final LinkageDetailActivity activity;

    public LinkageDetailFinishListener(LinkageDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.supportFinishAfterTransition();
    }
}
