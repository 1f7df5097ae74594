/*
 * Flips the fragment's front-light flag on each click, then restarts capture through the fragment.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.CaptureFragment;

/**
 * 点击手电筒图标后执行的操作
 *
 */
public class FlashToggleListener implements View.OnClickListener {
	
	final CaptureFragment fragment;
	public FlashToggleListener(CaptureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		
		CaptureFragment.setFrontLightFor(fragment, !CaptureFragment.isFrontLightFor(fragment));
		//恢复
		CaptureFragment.restartCaptureFor(fragment);
	}

}
