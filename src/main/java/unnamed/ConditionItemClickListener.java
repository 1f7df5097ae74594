/*
 * Picking a row in the condition list sends that model to the fragment's callback and closes the
 * fragment's dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrinor.smartstore.activity.LinkageConditionFragment;

public class ConditionItemClickListener implements AdapterView.OnItemClickListener {

    final LinkageConditionFragment fragment;

    public ConditionItemClickListener(LinkageConditionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes fragment.models, the same list ActionItemAdapter draws its rows from.
        fragment.callback.select(fragment.models.get(i));
        fragment.dialog.dismiss();
    }

}
