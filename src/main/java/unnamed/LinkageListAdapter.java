/*
 * Feeds a list from the fragment's linkages, one row per linkage. Each row shows a condition (a
 * time or a device alarm) and an action (arm or disarm, camera record or snapshot, scene, or on or
 * off), chosen by the model's type codes, plus an enable switch. Rows are recycled through
 * LinkageItemHolder tags, and each switch click passes that row's model to SwitchClickListener.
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
import com.garrinor.smartstore.activity.LinkageFragment;
import com.garrinor.smartstore.data.SmartControlUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.LinkageModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LinkageListAdapter extends BaseAdapter {
    final LinkageFragment fragment;

    public LinkageListAdapter(LinkageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Count and items read the fragment's list live, so notifyDataSetChanged must follow any
        // change to it.
        return this.fragment.linkages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.linkages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; positions, not ids, tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LinkageModel model = this.fragment.linkages.get(position);
        final LinkageItemHolder holder;

        // A null convertView means there is no row to recycle: inflate one, find its views once
        // and keep them in a holder on the tag. A recycled row reuses that holder, and a type code
        // matching no case below leaves that half of the row showing the previous model's content.
        if (convertView == null) {
            holder = new LinkageItemHolder(this);
            // Passing false for attachToRoot lets the list add the row itself while the parent's
            // layout params still apply.
            convertView = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.fragment_linkage_list_item, parent, false);
            holder.conditionImage = (ImageView) convertView.findViewById(R.id.condition_img);
            holder.conditionName = (TextView) convertView.findViewById(R.id.condition_name);
            holder.conditionState = (TextView) convertView.findViewById(R.id.condition_state);
            holder.actionImage = (ImageView) convertView.findViewById(R.id.act_img);
            holder.actionName = (TextView) convertView.findViewById(R.id.act_name);
            holder.actionState = (TextView) convertView.findViewById(R.id.act_state);
            holder.switchButton = (SwitchCompat) convertView.findViewById(R.id.switch_btn);

            convertView.setTag(holder);
        } else {
            holder = (LinkageItemHolder) convertView.getTag();
        }

        // 设置if条件的相关参数
        switch (model.getLinktype()) {
            case 1:
                holder.conditionImage.setImageResource(R.drawable.linkage_time);
                // c_value is read as seconds and scaled to milliseconds; the 1000L keeps the
                // product in long arithmetic. For example 3600 becomes 3,600,000 ms, which formats
                // as 09:00 on a device whose default time zone is UTC+8, because Locale.CHINA sets
                // the locale, not the zone.
                Date date = new Date(model.getC_value() * 1000L);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                holder.conditionName.setText(simpleDateFormat.format(date));
                holder.conditionState.setText(SmartControlUtil.string2Days(model.getC_para1()));
                break;
            case 2:
                // A device condition takes its icon from c_para2 and its name from c_para3, and
                // the state always reads as an alarm.
                holder.conditionImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getC_para2()));
                holder.conditionName.setText(model.getC_para3());
                holder.conditionState.setText("告警");
                break;
        }

        // 设置then动作的相关参数
        switch (model.getActtype()) {
            case 1:
                holder.actionImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getA_para2()));
                holder.actionName.setText(model.getA_para3());
                // Only the exact string "1" shows armed; any other value shows disarmed.
                holder.actionState.setText(model.getA_para1().equals("1") ? "布防" : "撤防");
                break;
            case 2:
                holder.actionImage.setImageResource(R.drawable.internet_camera_normal);
                holder.actionName.setText(model.getA_para3());
                // For camera actions the second parameter, not the first, picks record for "1" and
                // snapshot otherwise.
                holder.actionState.setText(model.getA_para2().equals("1") ? "录像" : "截图");
                break;
            case 3:
                holder.actionImage.setImageResource(R.drawable.linkage_scene);
                holder.actionName.setText("情景");
                // A scene action shows a fixed scene label, with the scene's name in the state
                // slot.
                holder.actionState.setText(model.getA_para3());
                break;
            case 4:
                holder.actionImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getA_para2()));
                holder.actionName.setText(model.getA_para3());
                // Laid out like type 1, but the flag reads as on for "1" and off otherwise.
                holder.actionState.setText(model.getA_para1().equals("1") ? "打开" : "关闭");
                break;
        }

        // 设置开关按钮的状态
        // 1为开启
        holder.switchButton.setChecked(model.getEnable() == 1);
        // A new listener is set on every bind so a recycled switch acts on the model now shown.
        // setChecked above does not fire a click listener, so binding never sends a change.
        holder.switchButton.setOnClickListener(new SwitchClickListener(this, model));

        return convertView;
    }
}
