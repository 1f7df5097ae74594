/*
 * Switches the condition dialog in or out of timer mode as the condition type selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrinor.smartstore.activity.LinkageConditionFragment;

public class ConditionTypeSelectListener implements AdapterView.OnItemSelectedListener {

    final LinkageConditionFragment fragment;

    public ConditionTypeSelectListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 turns timer mode on and then sets up the weekday and time controls. Position
        // 1 turns it off. Any other position, or a cleared selection, changes nothing.
        if (i == 0){
            fragment.applyTimerMode(true);
            fragment.setupWeekAndTime();
        } else if (i == 1){
            fragment.applyTimerMode(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

}
