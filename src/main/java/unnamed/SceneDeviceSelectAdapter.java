/*
 * Lists devices that can be picked for a scene, each with an icon, a name and a check box, and
 * keeps the picks in selectedDevices. Each bind draws the box from selectedDevices, and
 * SceneDeviceCheckListener writes changes back, so picks survive row recycling. currentDevice is
 * shared by getView and the listener and holds whichever device was last bound or toggled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class SceneDeviceSelectAdapter extends BaseAdapter {
    /**
     * The list is replaced by reference through setDevices.
     */
    List<ZigbeeDeviceModel> devices = new ArrayList<ZigbeeDeviceModel>();
    ZigbeeDeviceModel currentDevice;
    /**
     * contains and remove match entries through the model's equals.
     */
    List<ZigbeeDeviceModel> selectedDevices = new ArrayList<ZigbeeDeviceModel>();

    private LayoutInflater inflater;

    public SceneDeviceSelectAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
        devices.clear();
        selectedDevices.clear();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        currentDevice = devices.get(position);
        final SceneDeviceViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_scene_action_device_item, null);
            holder = new SceneDeviceViewHolder(this);
            holder.iconImage = (ImageView)convertView.findViewById(R.id.device_img);
            holder.nameText = (TextView)convertView.findViewById(R.id.device_name);
            holder.selectedBox = (CheckBox)convertView.findViewById(R.id.selected);
            convertView.setTag(holder);
        } else {
            holder = (SceneDeviceViewHolder) convertView.getTag();
        }
        // The icon is looked up from the device id and zone type joined into one string.
        holder.iconImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(currentDevice.getDevice_id() + currentDevice.getZone_type()));
        holder.nameText.setText(currentDevice.getEp_name());
        // The old row's listener is dropped before the box shows whether this device is selected,
        // so a recycled box does not remove the device it showed before.
        holder.selectedBox.setOnCheckedChangeListener(null);
        holder.selectedBox.setChecked(selectedDevices.contains(currentDevice));

        // The new listener is attached after setChecked, so restoring the box does not fire it.
        holder.selectedBox.setOnCheckedChangeListener(new SceneDeviceCheckListener(this,position,holder));

        return convertView;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter what the rows show.
     */
    public List<ZigbeeDeviceModel> getSelectedDevices() {
        return selectedDevices;
    }

    /**
     * Rows show the cleared picks only after notifyDataSetChanged.
     */
    public void clearSelected() {
        selectedDevices.clear();
    }

    /**
     * selectedDevices is kept, so picks of devices missing from the new list stay in it.
     */
    public void setDevices(List<ZigbeeDeviceModel> devices) {
        this.devices = devices;
    }

}
