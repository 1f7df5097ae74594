/*
 * Caches the name and icon views of one found-device row, so each inflated row is searched only
 * once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class AllowinDeviceViewHolder {
    final AllowinDeviceAdapter adapter;

    AllowinDeviceViewHolder(AllowinDeviceAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView nameText;
    public ImageView iconImage;
}
