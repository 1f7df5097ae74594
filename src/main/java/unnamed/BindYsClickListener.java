/*
 * On click, starts BindYsActivity through the fragment's own startActivity, with the intent built
 * from the fragment's activity as its context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.BindYsActivity;
import com.garrinor.smartstore.activity.ConfigFragment;

/**
 * 跳转萤石云绑定、解绑Activity的监听器
 *
 */
public class BindYsClickListener implements View.OnClickListener {
	
	final ConfigFragment fragment;
	public BindYsClickListener(ConfigFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), BindYsActivity.class);
		fragment.startActivity(intent);
	}

}
