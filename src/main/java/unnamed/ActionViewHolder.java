/*
 * Holds one action row's icon, name and state views, so a recycled row needs no new view lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ActionViewHolder {

    final ActionItemAdapter adapter;

    ActionViewHolder(ActionItemAdapter adapter){
        this.adapter = adapter;
    }

    ImageView icon;
    TextView name;
    TextView state;
}
