/*
 * Records a message row's checkbox state in the fragment's checkedMap, keyed by the message id.
 */
package unnamed;

import android.view.View;

class CheckChangedListener implements View.OnClickListener {

    CheckChangedListener(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The click arrives after the checkbox has toggled, so isChecked is already the new state.
        adapter.fragment.checkedMap.put(holder.message.getId(), holder.checkBox.isChecked());
    }

    final MessageAdapter adapter;
    final MessageViewHolder holder;
}
