/*
 * Caches the views of one linkage list row so LinkageListAdapter looks them up once at inflation
 * and reuses them through the row's tag; the adapter fills the fields.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

class LinkageItemHolder {
    final LinkageListAdapter adapter;
    ImageView conditionImage;
    TextView conditionName;
    TextView conditionState;
    ImageView actionImage;
    TextView actionName;
    TextView actionState;
    SwitchCompat switchButton;

    LinkageItemHolder(LinkageListAdapter adapter) {
        this.adapter = adapter;
    }
}
