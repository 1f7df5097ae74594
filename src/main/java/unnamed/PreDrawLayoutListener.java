/*
 * Runs before each draw. Until the fragment's scan-paused flag is set, it pads the result view's
 * bottom by a computed offset and then sets that flag, so the adjustment happens once. It always
 * returns true, so drawing goes on.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.garrinor.smartstore.activity.CaptureFragment;
import com.videogo.util.LogUtil;

/**
 * 调整点选图标位置Task
 *
 */
public class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
	
	final CaptureFragment fragment;
	
	public PreDrawLayoutListener(CaptureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onPreDraw() {
		if (!CaptureFragment.isScanPausedFor(fragment)) {
			DisplayMetrics dm = new DisplayMetrics();
			fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			// For example, a 1920 px screen and a 200 px view give (1920 - 1593.6) / 2 - 100 = 63.
			int moveLength = (int) (((dm.heightPixels - (dm.heightPixels * 0.83f)) / 2)
					- (CaptureFragment.getResultViewFor(fragment).getMeasuredHeight() / 2.0f));
			
			LogUtil.debugLog(CaptureFragment.getLogTag(), "moveLength = " + moveLength);
			
			if (moveLength > 0) {
				CaptureFragment.getResultViewFor(fragment).setPadding(0, 0, 0, moveLength);
			}
			
			CaptureFragment.setScanPausedFor(fragment, true);
		}

		return true;
	}

}
