/*
 * Opens the row's context menu on a long press.
 */
package unnamed;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
    MessageLongClickListener(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.showContextMenu();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }

    final MessageAdapter adapter;
    final MessageViewHolder holder;
}
