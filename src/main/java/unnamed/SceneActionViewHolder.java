/*
 * Holds the four widgets of one scene action row together with the adapter passed in, so a reused
 * row can be rebound without looking its views up again.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one action row's views. It is stored in the row's tag.
 */
class SceneActionViewHolder {
    ImageView icon;
    TextView nameText;
    TextView actionText;
    SwitchCompat switchView;
    final SceneActionAdapter adapter;

    SceneActionViewHolder(SceneActionAdapter adapter) {
        this.adapter = adapter;
    }
}
