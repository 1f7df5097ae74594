/*
 * Sets the progress view's final visibility once the animation ends: VISIBLE when show is true,
 * GONE otherwise. The view is fetched through the fragment each time the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 进度条出现Animator Listener
 *
 */
public class ShowAnimatorListener extends AnimatorListenerAdapter {

	final DevicesExpandableFragment fragment;
	final boolean show;

	public ShowAnimatorListener(DevicesExpandableFragment fragment, boolean show) {
		super();
		this.fragment = fragment;
		this.show = show;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		DevicesExpandableFragment.getProgressView(fragment).setVisibility(
				show ? View.VISIBLE : View.GONE);
	}
}
