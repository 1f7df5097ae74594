/*
 * Click listener for an alarm row's check box that records the box's current checked state in the
 * fragment's checkedMap, keyed by the row message's id.
 */
package unnamed;

import android.view.View;

class AlarmMessageCheckListener implements View.OnClickListener {
    final AlarmMessageAdapter adapter;
    final AlarmMessageViewHolder holder;

    AlarmMessageCheckListener(AlarmMessageAdapter adapter, AlarmMessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.checkedMap.put(holder.alarmMessage.getId(), holder.checkBox.isChecked());
    }
}
