/*
 * Shows a notice that the password changed and the user must log in again. Back presses and
 * outside touches can't cancel it, so only its OK button, handled by PasswordChangedOkListener,
 * closes it.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

import com.garrinor.smartstore.activity.ChangePasswordFragment;

/**
 * 密码被修改Dialog
 *
 */
public class PasswordChangedDialogRunnable implements Runnable {

	final ChangePasswordFragment fragment;

	public PasswordChangedDialogRunnable(ChangePasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {

		AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
				.setMessage("密码已修改，请重新登录")
				.setPositiveButton("确定", new PasswordChangedOkListener(this))
				.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

}
