/*
 * Feeds a RecyclerView from the message fragment's list and reads it through static accessors on
 * each call, so rows follow whatever list the fragment holds. Each bind fills a MessageViewHolder
 * from one message and attaches click, long-click and checkbox listeners, which read the holder's
 * message when they fire. The fragment's alarm type shapes the description, and its editing flag
 * shows or hides the checkboxes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.IpcLinkageMessageFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;

public class MessageAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MessageViewHolder instances.
        bindHolder((MessageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public MessageAdapter(IpcLinkageMessageFragment fragment) {
        this.fragment = fragment;
    }

    public MessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_ipclinkagemsg_item, parent, false);
        return new MessageViewHolder(this, view);
    }

    public void bindHolder(final MessageViewHolder holder, final int position) {
        holder.message = (IpcLinkageMessage) IpcLinkageMessageFragment.getMessages(fragment).get(position);
        // Type 0 puts the gateway name before the device and camera names, and type 1 leaves it
        // out; any other type keeps the description from the row's previous bind.
        if (IpcLinkageMessageFragment.getAlarmType(fragment) == 0) {
            holder.description.setText(holder.message.getGateway_name() + "  " +
                    holder.message.getDevice_name() + " 触发 " +
                    holder.message.getCamera_name());
        } else if (IpcLinkageMessageFragment.getAlarmType(fragment) == 1) {
            holder.description.setText(holder.message.getDevice_name() + " 触发 " +
                    holder.message.getCamera_name());
        }

        holder.warnImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(holder.message.getZone_type()));
        // A result of "失败" replaces the sub type as the action text.
        if (holder.message.getResult().equals("失败"))
            holder.action.setText("失败");
        else
            holder.action.setText(holder.message.getSub_type());
        holder.time.setText(holder.message.getDate_time());
        // Expects checkedMap to hold a value for this message id, because the stored Boolean is
        // unboxed here.
        holder.checkBox.setChecked(fragment.checkedMap.get(holder.message.getId()));
        holder.checkBox.setOnClickListener(new CheckChangedListener(this, holder));
        holder.itemView.setOnClickListener(new MessageClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new MessageLongClickListener(this, holder));
        // Both branches are needed so that a recycled row does not keep the checkbox visibility
        // from its previous bind.
        if (IpcLinkageMessageFragment.isEditing(fragment)) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return IpcLinkageMessageFragment.getMessages(fragment).size();
    }

    final IpcLinkageMessageFragment fragment;
}
