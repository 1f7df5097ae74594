/*
 * Opens the condition picker as a child LinkageConditionFragment. It is built from the detail
 * fragment's current linkage, the candidate linkages LoadActionsTask fills, the control type and
 * the detail fragment itself.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.LinkageConditionFragment;
import com.garrinor.smartstore.activity.LinkageDetailFragment;

public class OpenConditionClickListener implements View.OnClickListener {

    final LinkageDetailFragment fragment;

    public OpenConditionClickListener(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LinkageConditionFragment conditionFragment = new LinkageConditionFragment(
                this.fragment.linkage, this.fragment.linkages, this.fragment.controlType, this.fragment);
        conditionFragment.show(this.fragment.getChildFragmentManager(), "");
    }
}
