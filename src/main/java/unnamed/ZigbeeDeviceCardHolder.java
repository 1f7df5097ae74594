/*
 * Caches the icon, low-battery mark, state text and name views of one grid card, so
 * ZigbeeDeviceCardAdapter finds them once per inflated card.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ZigbeeDeviceCardHolder {
    final ZigbeeDeviceCardAdapter adapter;

    ZigbeeDeviceCardHolder(ZigbeeDeviceCardAdapter adapter){
        this.adapter = adapter;
    }
    ImageView iconImage;
    ImageView lowPowerImage;
    TextView stateText;
    TextView nameText;
}
