/*
 * Leaves edit mode in the alarm list: the delete tools are hidden, the editing flag is cleared,
 * and the adapter is redrawn so rows lose their edit state.
 */
package unnamed;

import com.garrinor.smartstore.activity.AlarmMessageFragment;

public class HideDeleteToolsRunnable implements Runnable {

    public HideDeleteToolsRunnable(AlarmMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideDeleteTools();
        AlarmMessageFragment.setEditing(fragment, false);
        fragment.adapter.notifyDataSetChanged();
    }

    final AlarmMessageFragment fragment;
}
