/*
 * Binds each alarm row from the fragment's current message list and selection state. Item count
 * and rows are read through the fragment's static accessors on every call, so the fragment changes
 * its list and then notifies the adapter. Each bind attaches fresh listeners carrying the holder,
 * so clicks act on the row's current message.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.AlarmMessageFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.AlarmMessage;

/**
 * Adapter over the alarm fragment's message list, read through the fragment on every call. The
 * alarm counterpart of MessageAdapter.
 */
public class AlarmMessageAdapter extends RecyclerView.Adapter<AlarmMessageViewHolder> {

    final AlarmMessageFragment fragment;

    public AlarmMessageAdapter(AlarmMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AlarmMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alarm_message_item, parent, false);
        return new AlarmMessageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(AlarmMessageViewHolder holder, int position) {
        holder.alarmMessage = (AlarmMessage) AlarmMessageFragment.getMessages(fragment).get(position);
        // Type 0 lists every gateway's alarms, so the gateway name comes first.
        if (AlarmMessageFragment.getMessageType(fragment) == 0) {
            // Example: gateway "Hall" and device "Door" show as "Hall  Door", with two spaces.
            holder.deviceName.setText(holder.alarmMessage.getGateway_name() + "  " + holder.alarmMessage.getName());
        } else {
            holder.deviceName.setText(holder.alarmMessage.getName());
        }
        holder.time.setText(holder.alarmMessage.getDate_time());
        holder.detailMessage.setText(holder.alarmMessage.getDescription());
        holder.warnImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(holder.alarmMessage.getDevice_id(), holder.alarmMessage.getZone_type()));
        // Checked state lives in the fragment's map keyed by message id, not in the view, so a
        // recycled holder shows the right state.
        holder.checkBox.setChecked(fragment.checkedMap.get(holder.alarmMessage.getId()));
        holder.checkBox.setOnClickListener(new AlarmMessageCheckListener(this, holder));
        holder.itemView.setOnClickListener(new NoOpClickListener(this));
        holder.itemView.setOnLongClickListener(new AlarmMessageLongClickListener(this, holder));
        // Check boxes show only in edit mode; rows already bound keep their old visibility until
        // they are bound again.
        holder.checkBox.setVisibility(AlarmMessageFragment.isEditing(fragment) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return AlarmMessageFragment.getMessages(fragment).size();
    }
}
