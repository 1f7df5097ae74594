/*
 * Lists the actions of a scene. Each row shows a device icon, a name, and a switch with a label.
 * The list comes from setActions and is held by reference, not copied. getCount and getItem need
 * it set, while getView returns the given view unchanged when it is null. Every bind attaches a
 * new SceneActionSwitchListener with that row's position, model and holder.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.SceneActionModel;

import java.util.List;

public class SceneActionAdapter extends BaseAdapter {

    /**
     * Null until setActions is called.
     */
    List<SceneActionModel> actions = null;
    private LayoutInflater inflater;

    public SceneActionAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (actions != null) {
            SceneActionViewHolder viewHolder;
            SceneActionModel device = actions.get(position);
            if (view == null) {
                viewHolder = new SceneActionViewHolder(this);
                view = inflater.inflate(R.layout.adapter_scene_action_item,
                        null);
                viewHolder.icon = (ImageView) view.findViewById(R.id.device_img);
                viewHolder.nameText = (TextView) view.findViewById(R.id.devices_name);
                viewHolder.actionText = (TextView) view.findViewById(R.id.arm_state);
                viewHolder.switchView = (SwitchCompat) view.findViewById(R.id.arm_switch);
                view.setTag(viewHolder);
            }
            else {
                viewHolder = (SceneActionViewHolder) view.getTag();
            }

            // para2 picks the icon, and para3 is shown as the row name.
            viewHolder.icon.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(device.getPara2()));
            viewHolder.nameText.setText(device.getPara3());

            // Type 1 is shown as arm or disarm, and type 4 as open or close. para1 "1" checks the
            // switch and "0" unchecks it. For any other type or para1 value, neither the label nor
            // the switch is set here.
            if(device.getActtype() == 1){
                if(device.getPara1().equals("1")){
                    viewHolder.actionText.setText("布防");
                    viewHolder.switchView.setChecked(true);
                }else if(device.getPara1().equals("0")){
                    viewHolder.actionText.setText("撤防");
                    viewHolder.switchView.setChecked(false);
                }
            }else if(device.getActtype() == 4){
                if(device.getPara1().equals("1")){
                    viewHolder.actionText.setText("打开");
                    viewHolder.switchView.setChecked(true);
                }else if(device.getPara1().equals("0")){
                    viewHolder.actionText.setText("关闭");
                    viewHolder.switchView.setChecked(false);
                }

            }
            // A recycled view may now show another position, so the listener is replaced on each
            // bind. setChecked above does not call it, because it is a click listener rather than
            // a check-change listener.
            viewHolder.switchView.setOnClickListener(new SceneActionSwitchListener(this,position,device,viewHolder));

        }
        return view;
    }

    /**
     * Only the reference is replaced; call notifyDataSetChanged for the rows to change.
     */
    public void setActions(List<SceneActionModel> actions) {
        this.actions = actions;
    }

}
