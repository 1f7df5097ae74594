/*
 * Confirm button of the condition dialog: stores the weekday flags in the model, hands the model
 * back and closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageConditionFragment;
import com.garrinor.smartstore.data.SmartControlUtil;

public class ConditionConfirmListener implements DialogInterface.OnClickListener {

    final LinkageConditionFragment fragment;

    public ConditionConfirmListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // c_para1 is set before select, so the callback receives the model with the current
        // weekday flags; the dialog is dismissed last.
        fragment.model.setC_para1(SmartControlUtil.boolean2String(fragment.dayChecked));
        fragment.callback.select(fragment.model);
        dialogInterface.dismiss();
    }
}
