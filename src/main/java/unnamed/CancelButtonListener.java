/*
 * Handles the cancel button of the unbind form by calling the hosting activity's onBackPressed,
 * the same as the back key.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.BindYsFragment;

/*** 取消解绑取消按钮 */
public class CancelButtonListener implements View.OnClickListener {
	
	final BindYsFragment fragment;
	
	public CancelButtonListener(BindYsFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		fragment.getActivity().onBackPressed();
	}
}
