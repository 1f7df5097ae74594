/*
 * Confirms deletion of the long-pressed scene. It reads the position stored by
 * SceneItemLongClickListener, takes that scene's id and asks DeviceControl to delete it on the
 * device named by the activity's did extra.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneFragment;
import com.garrinor.smartstore.data.model.SceneModel;

public class SceneDeleteConfirmListener implements DialogInterface.OnClickListener {

    final SceneFragment fragment;

    public SceneDeleteConfirmListener(SceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
         DeviceControl.deleteScene(this.fragment.getActivity().getIntent().getStringExtra("did"), ((SceneModel) SceneFragment.getSceneList(this.fragment).get(SceneFragment.getSelectedPosition(this.fragment))).getId());
    }
}
