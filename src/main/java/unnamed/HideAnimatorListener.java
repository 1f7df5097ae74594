/*
 * Applies the expandable list's final visibility only when the animation ends: GONE when hide is
 * true, VISIBLE otherwise, so the change waits for the animation to finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 列表显示/隐藏Animator Listener
 *
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {

	final DevicesExpandableFragment fragment;
	final boolean hide;

	public HideAnimatorListener(DevicesExpandableFragment fragment, boolean hide) {
		super();
		this.fragment = fragment;
		this.hide = hide;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		fragment.expandableList.setVisibility(hide ? View.GONE : View.VISIBLE);
	}
}
