/*
 * On click, starts ChangePasswordActivity through the fragment's startActivity, with the intent
 * built from the fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.ChangePasswordActivity;
import com.garrinor.smartstore.activity.ConfigFragment;

/**
 * 打开密码修改监听器
 *
 */
public class OpenChangePasswordListener implements View.OnClickListener {
	
	final ConfigFragment fragment;
	
	public OpenChangePasswordListener(ConfigFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), ChangePasswordActivity.class);
		fragment.startActivity(intent);
	}

	
}
