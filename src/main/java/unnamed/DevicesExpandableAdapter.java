/*
 * Every count, item and view is derived from groupPosition: 0 selects deviceModelList and any
 * other value selects cameraInfoList. The adapter keeps no copy of the data, so changes show after
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.videogo.openapi.bean.EZCameraInfo;

/**
 * Group 0 lists the gateways, group 1 the cameras. The lists are read through the fragment on every
 * call, since the fragment replaces them when they are reloaded.
 */
public class DevicesExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Owns groupNames, deviceModelList and cameraInfoList; every read goes through it.
     */
    final DevicesExpandableFragment fragment;
    private final LayoutInflater inflater;

    public DevicesExpandableAdapter(DevicesExpandableFragment fragment, Context context) {
        this.fragment = fragment;
        // The inflater is taken once from the given context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // The group count follows groupNames, but every position other than 0 is treated as the
        // camera group, so a third name would list the cameras again.
        return fragment.groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupPosition == 0 ? fragment.deviceModelList.size() : fragment.cameraInfoList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fragment.groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupPosition == 0 ? fragment.deviceModelList.get(childPosition) : fragment.cameraInfoList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which is why hasStableIds returns false: after a reload, the same id
        // can point to a different gateway or camera.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; it uses parent for layout params but is not
        // attached to it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.devices_group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_name)).setText(fragment.groupNames.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.devices_child_item, parent, false);
        }
        String name;
        boolean online;
        if (groupPosition == 0) {
            InternetDeviceModel device = fragment.deviceModelList.get(childPosition);
            name = device.getDevice_name();
            // Only the value 1 counts as online; any other value shows the offline text.
            online = device.getOnline() == 1;
            ((ImageView) convertView.findViewById(R.id.device_img)).setImageResource(R.drawable.zigbee_gateway_selector);
        } else {
            EZCameraInfo camera = fragment.cameraInfoList.get(childPosition);
            name = camera.getCameraName();
            online = camera.getOnlineStatus() == 1;
            ((ImageView) convertView.findViewById(R.id.device_img)).setImageResource(R.drawable.internet_camera_normal);
        }
        // Disabling the icon view puts it in its disabled state, which a state-list drawable such
        // as the gateway selector can draw differently.
        convertView.findViewById(R.id.device_img).setEnabled(online);
        ((TextView) convertView.findViewById(R.id.device_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.device_state)).setText(online ? "在线" : "离线");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks are delivered.
        return true;
    }
}
