/*
 * Dialog button handler that closes the scene edit activity with finish(); it does the same thing
 * as SceneEditExitListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneEditActivity;

public class SceneEditLeaveListener implements DialogInterface.OnClickListener {

    final SceneEditActivity activity;

    public SceneEditLeaveListener(SceneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
