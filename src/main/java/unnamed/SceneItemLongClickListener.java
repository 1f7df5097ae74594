/*
 * Handles long presses on the scene grid. It always stores the position for
 * SceneDeleteConfirmListener to read. For positions past 3 it opens the grid's context menu; for
 * the four default scenes it shows a toast. Returning true consumes the event, so no normal click
 * follows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.garrinor.smartstore.activity.SceneFragment;

public class SceneItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final SceneFragment fragment;

    public SceneItemLongClickListener(SceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        SceneFragment.setSelectedPosition(this.fragment, position);
        if (position != 0 && position != 1 && position != 2 && position != 3) {
            SceneFragment.getGridView(this.fragment).showContextMenu();
        } else {
            Toast.makeText(this.fragment.getActivity(), "默认情景，不可编辑", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
