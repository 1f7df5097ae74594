/*
 * Dialog button handler for the scene editor fragment that does nothing, so the dialog just closes
 * and the edit state stays untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneEditFragment;

public class SceneEditDialogIgnoreListener implements DialogInterface.OnClickListener {

    final SceneEditFragment fragment;

    public SceneEditDialogIgnoreListener(SceneEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
