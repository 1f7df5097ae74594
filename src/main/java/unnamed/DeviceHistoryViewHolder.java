/*
 * Holds the day, value and time views of one history row. DeviceHistoryAdapter fills them and
 * stores the holder as the row's tag.
 */
package unnamed;

import android.widget.TextView;

public class DeviceHistoryViewHolder {
    final DeviceHistoryAdapter adapter;

    public DeviceHistoryViewHolder(DeviceHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView dayText;
    public TextView valueText;
    public TextView timeText;
}
