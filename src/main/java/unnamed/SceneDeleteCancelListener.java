/*
 * Negative handler for the scene delete dialog; it does nothing, so the dialog closes and the
 * scene list is left unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneFragment;

public class SceneDeleteCancelListener implements DialogInterface.OnClickListener {

    final SceneFragment fragment;

    public SceneDeleteCancelListener(SceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
