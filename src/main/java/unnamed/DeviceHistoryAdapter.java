/*
 * Renders one device's history records from the fragment's historyPoints, which it reads live; a
 * null list gives zero rows. Each row shows a date, a time, and a text built from the record's
 * attribute id and value. The date is shown only on the first row of each day. getView also stores
 * the formatted day on the point, and the day comparison then reads it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ZigbeeDeviceHistoryFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.HistoryPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public  class DeviceHistoryAdapter extends BaseAdapter {
    final ZigbeeDeviceHistoryFragment fragment;

    public DeviceHistoryAdapter(ZigbeeDeviceHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.historyPoints != null ? fragment.historyPoints.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return fragment.historyPoints != null ? fragment.historyPoints.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView is only asked for positions below getCount, so historyPoints is non-null here.
        HistoryPoint historyPoint = fragment.historyPoints.get(position);

        DeviceHistoryViewHolder holder;
        if (convertView == null) {
            holder = new DeviceHistoryViewHolder(this);
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.fragment_zigbee_device_histor_item, null);
            holder.dayText = (TextView)convertView.findViewById(R.id.data_day);
            holder.valueText = (TextView)convertView.findViewById(R.id.data_value);
            holder.timeText = (TextView)convertView.findViewById(R.id.data_time);
            convertView.setTag(holder);
        } else {
            holder = (DeviceHistoryViewHolder)convertView.getTag();
        }
        // getLogTime is treated as milliseconds since the epoch, the unit Date takes, and is
        // formatted in the device's default time zone.
        Date date = new Date(historyPoint.getLogTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        holder.dayText.setText(format.format(date));
        // The formatted day is stored on the point.
        historyPoint.setDay(format.format(date));

        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss",Locale.CHINA);
        holder.timeText.setText(formatTime.format(date));

        // The day header shows only on the first row of a day. Only neighbouring rows are
        // compared, so days group together only when the list is in time order. The row above
        // may not be drawn yet, so its day is formatted here.
        if(position > 0){
            if(historyPoint.getDay().equals(format.format(new Date(fragment.historyPoints.get(position-1).getLogTime())))){
                holder.dayText.setVisibility(View.GONE);
            }else{
                holder.dayText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.dayText.setVisibility(View.VISIBLE);
        }


        // A String switch throws on a null id. Ids other than these six leave valueText unset on
        // this pass.
        switch (historyPoint.getAttributeId()) {
            case "w_mode":
                // The value is cast to int before the w_mode and status lookups, and both lookups
                // also take the device's zone type.
                holder.valueText.setText(ZigbeeDeviceInfo.getAlartMessageDescription(fragment.device.getZone_type(), (int)historyPoint.getAttributeValue(), 1));
                break;
            case "status":
                holder.valueText.setText(ZigbeeDeviceInfo.getTriggerStatusDescription(fragment.device.getZone_type(), (int)historyPoint.getAttributeValue()));
                break;
            case "arm":
                // A value of 1 shows the armed text; any other value shows the disarmed text.
                holder.valueText.setText((int)historyPoint.getAttributeValue() == 1 ? "布防" : "撤防");
                break;
            case "temp":
                // Temperature is stored in hundredths of a degree, so 2350 divides to 23.5 and
                // shows as 温度23.5°C.
                holder.valueText.setText("温度" + historyPoint.getAttributeValue() / 100.0 + "\u00B0C");
                break;
            case "hum":
                // Humidity uses the same hundredths scale, so 4512 shows as 湿度45.12%.
                holder.valueText.setText("湿度" + historyPoint.getAttributeValue() / 100.0 + "%");
                break;
            case "online":
                // A value of 1 shows online; any other value shows offline.
                holder.valueText.setText((int)historyPoint.getAttributeValue() == 1 ? "上线" : "离线");
                break;
        }

        return convertView;
    }
}
