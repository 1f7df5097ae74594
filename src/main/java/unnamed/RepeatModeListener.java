/*
 * Applies the repeat-mode radio choice to the condition dialog's weekday flags and toggles.
 */
package unnamed;

import android.widget.RadioGroup;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LinkageConditionFragment;
import com.garrinor.smartstore.data.SmartControlUtil;

public class RepeatModeListener implements RadioGroup.OnCheckedChangeListener {

    final LinkageConditionFragment fragment;

    public RepeatModeListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The first three buttons load a fixed seven-character pattern and lock the toggles. The
        // fourth clears every flag and unlocks the toggles for manual choice. Any other id leaves
        // dayChecked as it was.
        if (checkedId == R.id.radioButton1) {
            fragment.dayChecked = SmartControlUtil.string2Boolean("0000000");
            fragment.applyDayTogglesEnabled(false);
        } else if (checkedId == R.id.radioButton2) {
            fragment.dayChecked = SmartControlUtil.string2Boolean("1111111");
            fragment.applyDayTogglesEnabled(false);
        } else if (checkedId == R.id.radioButton3) {
            fragment.dayChecked = SmartControlUtil.string2Boolean("0111110");
            fragment.applyDayTogglesEnabled(false);
        } else if (checkedId == R.id.radioButton4) {
            fragment.dayChecked = SmartControlUtil.string2Boolean("0000000");
            fragment.applyDayTogglesEnabled(true);
        }

        // Copies entries 0 to 6 of dayChecked onto the seven toggles, so dayChecked must hold at
        // least seven entries. A toggle whose state changes fires its own checked-change listener.
        for (int j = 0; j < 7; j++) {
            fragment.dayToggles[j].setChecked(fragment.dayChecked[j]);
        }
    }

}
