/*
 * Button handler for the prompt that OpenActionClickListener shows for an unhandled linktype; a
 * click only dismisses that dialog.
 */
package unnamed;

import android.content.DialogInterface;

class AddActionDismissListener implements DialogInterface.OnClickListener {

    final OpenActionClickListener owner;

    AddActionDismissListener(OpenActionClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
