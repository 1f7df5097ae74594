/*
 * Fills the device grid with one card per device: an icon, a low-battery mark, a coloured state
 * line and the name. The list is set by reference through setDevices, and getView returns the
 * given view unchanged while the list is null. Offline devices get a grey offline label and a
 * disabled icon. Online ones get a state text chosen by ZigbeeDeviceInfo.getDeviceControlType from
 * the device id and zone type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.util.List;

public class ZigbeeDeviceCardAdapter extends BaseAdapter {
    // 填充数据的list
    private List<ZigbeeDeviceModel> devices = null;
    // 上下文
    private Context context;
    // 用来导入布局
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getDeviceModel(position);
    }

    public ZigbeeDeviceCardAdapter(Context context,LayoutInflater inflater) {
        this.inflater = inflater;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Needs setDevices to have been called.
        return devices.size();
    }

    //获取指定位置的设备
    public ZigbeeDeviceModel getDeviceModel(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        if (devices != null) {
            ZigbeeDeviceCardHolder viewHolder;
            ZigbeeDeviceModel device = devices.get(position);
            if (view == null) {
                viewHolder = new ZigbeeDeviceCardHolder(this);
                view = inflater.inflate(R.layout.gridview_card_item,
                        null );
                viewHolder.iconImage = (ImageView) view.findViewById(R.id.ep_img);
                viewHolder.lowPowerImage = (ImageView) view.findViewById(R.id.low_power);
                viewHolder.stateText = (TextView) view.findViewById(R.id.ep_on_off);
                viewHolder.nameText = (TextView) view.findViewById(R.id.ep_name);
                view.setTag(viewHolder);
            }
            else {
                viewHolder = (ZigbeeDeviceCardHolder) view.getTag();
            }
            viewHolder.iconImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesIcon(device.getDevice_id(), device.getZone_type()));
            // A disabled icon lets a state-list drawable show its disabled look for offline
            // devices.
            viewHolder.iconImage.setEnabled(device.getOnline() == 1);
            // The mark's visibility is set in both branches, because a recycled card may still
            // carry another device's mark.
            if(device.getLowbattery() == 1) {
                viewHolder.lowPowerImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lowPowerImage.setVisibility(View.GONE);
            }

            // Any online value other than 1 counts as offline.
            if(device.getOnline() != 1) {
                viewHolder.stateText.setText("离线");
                viewHolder.stateText.setTextColor(Color.parseColor("#a1a1a1"));
            } else {
                // Green is the default; cases 4 and 1 then replace it with green or red according
                // to the state.
                viewHolder.stateText.setTextColor(Color.parseColor("#8bc34a"));
                switch (ZigbeeDeviceInfo.getDeviceControlType(device.getDevice_id(), device.getZone_type())) {
                    case 4:
                        // Trigger status 1 shows open in green; any other value shows closed in
                        // red.
                        viewHolder.stateText.setText(device.getTrigger_status() == 1 ? "打开" : "关闭");
                        viewHolder.stateText.setTextColor(device.getTrigger_status() == 1 ? Color.parseColor("#8bc34a") : Color.parseColor("#e51c23"));
                        break;
                    case 1:
                        // Arm 1 shows armed in green; any other value shows disarmed in red.
                        viewHolder.stateText.setText(device.getArm() == 1 ? "布防" : "撤防");
                        viewHolder.stateText.setTextColor(device.getArm() == 1 ? Color.parseColor("#8bc34a") : Color.parseColor("#e51c23"));
                        break;
                    case 3:
                        // This text does not change with state and keeps the default green.
                        viewHolder.stateText.setText("24小时布防");
                        break;
                    case 7:
                        // Both values are in hundredths, so temp 2350 and hum 4512 show as 23.5°C
                        // 45.12%.
                        viewHolder.stateText.setText(device.getTemp() / 100f + "°C" + "   " + device.getHum() / 100f + "%");
                        break;
                    default:
                        // Other control types get an empty state line, which clears any text a
                        // recycled card held.
                        viewHolder.stateText.setText("");
                        break;
                }
            }
            viewHolder.nameText.setText(device.getEp_name());
        }
        return view;
    }
    /**
     * Call notifyDataSetChanged afterwards for the grid to show the new list.
     */
    public void setDevices(List<ZigbeeDeviceModel> devices) {
        this.devices = devices;
    }
}
