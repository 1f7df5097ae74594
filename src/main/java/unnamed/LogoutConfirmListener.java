/*
 * On confirm, turns off automatic login and clears the saved login password, then finishes the
 * hosting activity through supportFinishAfterTransition.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

	final LogoutClickListener task;

	LogoutConfirmListener(LogoutClickListener task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int id) {
		SmartStoreSharedPreferences.getInstence().setLoginAuto(false);
		SmartStoreSharedPreferences.getInstence().setLoginPassword("");

		task.fragment.getActivity().supportFinishAfterTransition();
	}
}
