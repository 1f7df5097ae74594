/*
 * Caches the icon, name and check box of one device-selection row. SceneDeviceCheckListener keeps
 * the holder so it can set the box.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class SceneDeviceViewHolder {
    ImageView iconImage;
    TextView nameText;
    CheckBox selectedBox;

    final SceneDeviceSelectAdapter adapter;

    SceneDeviceViewHolder(SceneDeviceSelectAdapter adapter){
        this.adapter = adapter;
    }
}
