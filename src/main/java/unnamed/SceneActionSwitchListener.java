/*
 * Click handler bound to one scene action row, writing the switch state into that row's model and
 * relabelling the row to match.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.data.model.SceneActionModel;

/**
 * The row's switch sets the action's para1 ("1" on, "0" off) and its state text.
 */
class SceneActionSwitchListener implements View.OnClickListener {
    final SceneActionAdapter adapter;
    final int position;
    final SceneActionModel device;
    final SceneActionViewHolder holder;

    SceneActionSwitchListener(SceneActionAdapter adapter, int position, SceneActionModel device, SceneActionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.device = device;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read in onClick, after the switch has already toggled itself, so this is the new state.
        boolean on = holder.switchView.isChecked();
        device.setPara1(on ? "1" : "0");
        // Only action types 1 and 4 have labels; for any other type para1 is still set but the
        // text is left as it was. E.g. type 4 switched off gets para1 "0" and the second of its
        // two labels.
        if (device.getActtype() == 1) {
            holder.actionText.setText(on ? "布防" : "撤防");
        } else if (device.getActtype() == 4) {
            holder.actionText.setText(on ? "打开" : "关闭");
        }
    }
}
