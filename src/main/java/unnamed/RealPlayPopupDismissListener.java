/*
 * When the popup this listener is attached to is dismissed, also dismisses the fragment's quality
 * popup.
 */
package unnamed;

import android.widget.PopupWindow;

import com.garrinor.smartstore.activity.RealPlayFragment;

public class RealPlayPopupDismissListener implements PopupWindow.OnDismissListener {
    final RealPlayFragment fragment;

    public RealPlayPopupDismissListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        RealPlayFragment.getQualityPopup(this.fragment).dismiss();
    }
}
