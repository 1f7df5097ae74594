/*
 * Negative button handler created with a LogoutClickListener reference; a click performs no logout
 * step.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {

	final LogoutClickListener task;

	LogoutCancelListener(LogoutClickListener task) {
		this.task = task;
	}

	/**
	 * Does nothing; the dialog dismisses itself and the user stays logged in.
	 */
	public void onClick(DialogInterface dialog, int id) {

	}
}
