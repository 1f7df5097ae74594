/*
 * Keeps the condition model's c_value in step with the time picker, as epoch seconds of the
 * fragment's stored date at the picked hour and minute.
 */
package unnamed;

import android.widget.TimePicker;

import com.garrinor.smartstore.activity.LinkageConditionFragment;

public class TimeChangeListener implements TimePicker.OnTimeChangedListener {

    final LinkageConditionFragment fragment;

    public TimeChangeListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        fragment.hour = hourOfDay;
        fragment.minute = minute;
        // Seconds are set to 0. Leftover milliseconds are dropped by the division, e.g. 1,234,567
        // ms becomes 1,234 s, and the result is then narrowed to int.
        fragment.calendar.set(fragment.year, fragment.month, fragment.day, fragment.hour, fragment.minute, 0);
        long timestamp = fragment.calendar.getTimeInMillis() / 1000;
        fragment.model.setC_value((int)timestamp);
    }
}
