/*
 * Sends a click straight to the hosting activity's onBackPressed, so the button behaves like the
 * system back key.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.BindYsFragment;

/**
 * 后退按钮
 *
 */
public class BackButtonListener implements View.OnClickListener {

	final BindYsFragment fragment;
	
	public BackButtonListener(BindYsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.getActivity().onBackPressed();
	}

}
