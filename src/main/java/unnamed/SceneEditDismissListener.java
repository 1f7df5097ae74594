/*
 * Empty dialog button handler for the scene edit activity; choosing it only closes the dialog, and
 * the activity stays open.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneEditActivity;

public class SceneEditDismissListener implements DialogInterface.OnClickListener {

    final SceneEditActivity activity;

    public SceneEditDismissListener(SceneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
