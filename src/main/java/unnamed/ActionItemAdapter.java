/*
 * Shows the LinkageConditionFragment's models as rows of icon, name and status text. Each call
 * reads fragment.models afresh, so the count and the rows follow whatever list the fragment holds
 * when the list view asks. Rows are recycled through an ActionViewHolder kept as the view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LinkageConditionFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.LinkageModel;

public class ActionItemAdapter extends BaseAdapter {

    final LinkageConditionFragment fragment;

    /**
     * The condition fragment creates this adapter to list its models.
     */
    public ActionItemAdapter(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.models.size();
    }

    @Override
    public Object getItem(int i) {
        return fragment.models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LinkageModel model = fragment.models.get(i);
        ActionViewHolder actionViewHolder;

        View view;
        // A null convertView means there is no row to reuse. Inflate one without attaching it,
        // since the list view adds it itself, then look up its three child views once and keep
        // them in a holder on the tag.
        if (convertView == null) {
            actionViewHolder = new ActionViewHolder(this);
            view = LayoutInflater.from(fragment.getActivity()).inflate(
                    R.layout.fragment_linkage_action_item, viewGroup,
                    false);
            actionViewHolder.icon = (ImageView) view
                    .findViewById(R.id.act_img);
            actionViewHolder.name = (TextView) view
                    .findViewById(R.id.act_name);
            actionViewHolder.state = (TextView) view
                    .findViewById(R.id.act_state);

            view.setTag(actionViewHolder);
        } else {
            view = convertView;
            actionViewHolder = (ActionViewHolder) view.getTag();
        }

        // For linkages built by LoadActionsTask, c_para2 is the device id joined with the zone
        // type, and it serves here as the key for the small icon. c_para3 is the endpoint name.
        actionViewHolder.icon.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getC_para2()));
        actionViewHolder.name.setText(model.getC_para3());
        // Every row shows the same fixed status string, whatever its model.
        actionViewHolder.state.setText("告警");
        return view;
    }

}
