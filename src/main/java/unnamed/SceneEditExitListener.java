/*
 * Dialog button handler that finishes the scene edit activity; it runs no save step of its own
 * before the screen closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneEditActivity;

public class SceneEditExitListener implements DialogInterface.OnClickListener {

    final SceneEditActivity activity;

    public SceneEditExitListener(SceneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
