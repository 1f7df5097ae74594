/*
 * Handles a tap in the action list by passing the action at the tapped position in
 * fragment.actions (the list the adapter shows) to the fragment's callback, and then closes the
 * fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrinor.smartstore.activity.LinkageActionFragment;

public class ActionItemClickListener implements AdapterView.OnItemClickListener {

    public ActionItemClickListener(LinkageActionFragment linkageactionfragment) {
        fragment = linkageactionfragment;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        fragment.callback.onActionSelected(fragment.actions.get(i));
        fragment.dismiss();
    }

    final LinkageActionFragment fragment;
}
