/*
 * Backs the list of devices found while pairing. It keeps no copy of the data and reads the
 * fragment's foundDevices on every call, so the caller must call notifyDataSetChanged after
 * changing that list, as AllowinCompleteTask does. Each row reuses one inflated layout whose views
 * are cached in an AllowinDeviceViewHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

public class AllowinDeviceAdapter extends BaseAdapter {
    final ZigbeeAllowinAnimationFragment fragment;

    @Override
    public Object getItem(int position) {
        return getDeviceModel(position);
    }
    private Context context = null;

    public AllowinDeviceAdapter(ZigbeeAllowinAnimationFragment fragment , Context appContext) {
        this.fragment = fragment;
        // The context is used only to get a LayoutInflater in getView.
        context = appContext;
    }

    @Override
    public int getCount() {
        return fragment.foundDevices.size();
    }

    public ZigbeeDeviceModel getDeviceModel(int position) {
        return fragment.foundDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AllowinDeviceViewHolder holder;
        // A row view is only inflated when there is none to recycle. A recycled row brings its
        // holder back through getTag.
        if (convertView == null) {
            holder = new AllowinDeviceViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_ipclist_item, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.ipc_name);
            holder.iconImage = (ImageView) convertView
                    .findViewById(R.id.play_btn);
            convertView.setTag(holder);
        } else {
            holder = (AllowinDeviceViewHolder) convertView.getTag();
        }
        ZigbeeDeviceModel device = fragment.foundDevices.get(position);
        // The small icon is picked from the device id and the zone type together.
        holder.iconImage.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(device.getDevice_id(), device.getZone_type()));
        holder.nameText.setText(device.getEp_name());
        return convertView;
    }
}
