/*
 * Validates the change-password form and, if it passes, asks CloudManager to change the password.
 * It copies the three fields into the fragment, then checks in order: new length, allowed
 * characters, confirmation match, and the old password against the one saved at login. The first
 * failed check shows a toast, and for the first three checks focus moves to the field at fault.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.activity.ChangePasswordFragment;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

/**
 * 提交按钮
 *
 */
public class ChangePasswordSubmitListener implements View.OnClickListener {
	
	final ChangePasswordFragment fragment;
	public ChangePasswordSubmitListener(ChangePasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.oldPassword = fragment.oldPwdEdit.getText().toString();
		fragment.newPassword = fragment.newPwdEdit.getText().toString();
		fragment.confirmPassword = fragment.confirmPwdEdit.getText().toString();

		// Accepts lengths 6 to 16; an empty entry, or one of 5 or 17 characters, falls to the
		// final else.
		if (fragment.newPassword.length() > 5 && fragment.newPassword.length() < 17) {
			boolean bHaveNumAlpha = true;
			for (int i = 0; i < fragment.newPassword.length(); i++) {
				// Only ASCII a-z, A-Z and 0-9 pass; the first other character, such as '_', ends
				// the loop with false.
				if ((fragment.newPassword.charAt(i) >= 97 && fragment.newPassword.charAt(i) <= 122)
						|| (fragment.newPassword.charAt(i) >= 65 && fragment.newPassword.charAt(i) <= 90)
						|| (fragment.newPassword.charAt(i) >= 48 && fragment.newPassword.charAt(i) <= 57)) {
					bHaveNumAlpha = true;
				} else {
					bHaveNumAlpha = false;
					break;
				}
			}

			if (bHaveNumAlpha) {
				if (!fragment.confirmPassword.equals(fragment.newPassword)) {
					Toast.makeText(fragment.getActivity(), "两次输入的密码不同", Toast.LENGTH_SHORT)
							.show();
					fragment.confirmPwdEdit.requestFocus();
					return;
				}
				// The old password is compared with the stored login password; the confirmed new
				// value is what gets sent.
				if (SmartStoreSharedPreferences.getInstence().getLoginPassword().equals(fragment.oldPassword)) {
					Log.i("输出log", "旧密码正确，开始调用接口");
					// 调用修改密码方法
					CloudManager.getInstance().changePassword(fragment.confirmPassword);
				} else {
					Toast.makeText(fragment.getActivity(), "输入的旧密码错误", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(fragment.getActivity(), "密码只能是数字和字母", Toast.LENGTH_SHORT)
						.show();
				fragment.newPwdEdit.requestFocus();
			}
		} else {
			Toast.makeText(fragment.getActivity(), "新密码应为6-16字符", Toast.LENGTH_SHORT)
					.show();
			fragment.newPwdEdit.requestFocus();
		}
	}

}
