/*
 * Handles the about dialog's OK button; onClick does nothing, so a press only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class AboutDialogOkListener implements DialogInterface.OnClickListener {

	final AboutClickListener task;

	AboutDialogOkListener(AboutClickListener task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int id) {

	}
}
