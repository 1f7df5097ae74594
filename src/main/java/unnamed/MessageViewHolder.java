/*
 * Holds the views of one message row, looked up once when the row is inflated, along with the
 * message bound to it. Listeners keep a reference to the holder and read message when they fire,
 * so they act on whatever bindHolder set last.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    public MessageViewHolder(MessageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        itemView = view;
        warnImage = (ImageView) view.findViewById(R.id.warn_img);
        description = (TextView) view.findViewById(R.id.description);
        time = (TextView) view.findViewById(R.id.time);
        action = (TextView) view.findViewById(R.id.action);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBoxMessage);
        result = (TextView) view.findViewById(R.id.result);
    }

    /**
     * Set to the same view that is passed to the superclass.
     */
    public final View itemView;
    public final TextView description;
    public final ImageView warnImage;
    public final TextView action;
    public final TextView time;
    public final TextView result;
    public final CheckBox checkBox;
    final MessageAdapter adapter;
    /**
     * Null until the first bind.
     */
    public IpcLinkageMessage message;

    /**
     * Logs the long press, then asks the row view to show its context menu.
     */
    final void showContextMenu() {
        Log.i("IpcLinkageMessageRecyclerViewAdapter", "onlong click..........");
        itemView.showContextMenu();
    }
}
