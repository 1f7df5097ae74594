/*
 * Mirrors one weekday toggle's checked state into the condition dialog's dayChecked array, at that
 * toggle's index.
 */
package unnamed;

import android.widget.CompoundButton;

import com.garrinor.smartstore.activity.LinkageConditionFragment;

public class WeekdayCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LinkageConditionFragment fragment;

    public WeekdayCheckListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Store the new state for the first weekday toggle matching the button
        int index = -1;
        // Buttons are matched by identity against the seven dayToggles. A button that is not among
        // them leaves index at -1 and stores nothing.
        for (int i = 0; i < 7; i++) {
            if ((index == -1) && (compoundButton == fragment.dayToggles[i])) {
                fragment.dayChecked[i] = isChecked;
                index = i;
            }
        }
    }

}
