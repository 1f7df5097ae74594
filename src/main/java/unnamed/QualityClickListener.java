/*
 * Handles the three quality buttons of the live view. Each button id maps to an SDK video level
 * (HD, balanced or fluent), which is passed to the fragment's changeQualityOf, and then
 * showClarityAdjust is called. The log lines name the pressed button.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RealPlayFragment;
import com.videogo.openapi.EZConstants;

public class QualityClickListener implements View.OnClickListener {
    final RealPlayFragment fragment;

    public QualityClickListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and does nothing, so one listener can serve all three
        // buttons.
        switch (v.getId()) {
            case R.id.quality_hd_btn:
                Log.i(this.fragment.logTag, "高清被点击");
                RealPlayFragment.changeQualityOf(this.fragment, EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
                this.fragment.showClarityAdjust();
                break;
            case R.id.quality_balanced_btn:
                Log.i(this.fragment.logTag, "均衡被点击");
                RealPlayFragment.changeQualityOf(this.fragment, EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED);
                this.fragment.showClarityAdjust();
                break;
            case R.id.quality_flunet_btn:
                Log.i(this.fragment.logTag, "流畅被点击");
                RealPlayFragment.changeQualityOf(this.fragment, EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
                this.fragment.showClarityAdjust();
                break;
        }
    }
}
