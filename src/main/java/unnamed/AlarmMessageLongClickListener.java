/*
 * Long-click listener for an alarm row that opens the row's context menu through its view holder
 * and returns true so the long click counts as consumed.
 */
package unnamed;

import android.view.View;

class AlarmMessageLongClickListener implements View.OnLongClickListener {
    final AlarmMessageAdapter adapter;
    final AlarmMessageViewHolder holder;

    AlarmMessageLongClickListener(AlarmMessageAdapter adapter, AlarmMessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.showLongClickMenu();
        return true;
    }
}
