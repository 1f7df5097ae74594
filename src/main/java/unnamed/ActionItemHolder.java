/*
 * Caches the icon, name and state views of one action row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ActionItemHolder {


    ActionItemHolder(ActionAdapter adapter) {
    }

    ImageView icon;
    TextView name;
    TextView state;
}
