/*
 * Opens IpcLinkageMsgPlayActivity for a tapped message row, unless the list is in editing mode or
 * the message result is "失败".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrinor.smartstore.activity.IpcLinkageMessageFragment;
import com.garrinor.smartstore.activity.IpcLinkageMsgPlayActivity;

class MessageClickListener implements View.OnClickListener {
    MessageClickListener(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (IpcLinkageMessageFragment.isEditing(adapter.fragment) || holder.message.getResult().equals("失败"))
            return;
        Intent intent = new Intent(adapter.fragment.getActivity(), IpcLinkageMsgPlayActivity.class);
        // The sub type "截图" sends TYPE 0 alone; any other sub type sends TYPE 1 together with the
        // camera id and the message time.
        if (holder.message.getSub_type().equals("截图")) {
            intent.putExtra("TYPE", 0);
        } else {
            intent.putExtra("TYPE", 1);
            intent.putExtra("CAMERA_ID", holder.message.getCamera_id());
            intent.putExtra("TIME", holder.message.getDate_time());
        }
        adapter.fragment.startActivity(intent);
    }

    final MessageAdapter adapter;
    final MessageViewHolder holder;
}
