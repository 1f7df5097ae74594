/*
 * RecyclerView view holder for one alarm row: the constructor looks up the warning image, device
 * name, time, detail text and check box from the row layout once, so binding code can set them
 * directly. alarmMessage is the only mutable field and holds the message shown, which the check
 * listener reads to key its map.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.AlarmMessage;

public class AlarmMessageViewHolder extends RecyclerView.ViewHolder {
  public final View itemView;
  public final ImageView warnImage;
  public final TextView deviceName;
  public final TextView time;
  public final TextView detailMessage;

  public final CheckBox checkBox;
  final AlarmMessageAdapter adapter;
  public AlarmMessage alarmMessage;

  public AlarmMessageViewHolder(AlarmMessageAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    itemView = view;
    warnImage = (ImageView) view.findViewById(R.id.warn_img);
    deviceName = (TextView) view.findViewById(R.id.device_name);
    time = (TextView) view.findViewById(R.id.time);
    detailMessage = (TextView) view.findViewById(R.id.detail_message);
    checkBox = (CheckBox) itemView.findViewById(R.id.checkBoxMessage);
  }

  /**
   * Opens the item view's context menu and logs the event; the long-click listener calls it.
   */
  final void showLongClickMenu() {
    itemView.showContextMenu();
    Log.i("AlarmMessageRecyclerViewAdapter", "onlong click..........");
  }
}
