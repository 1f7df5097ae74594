/*
 * No-op dialog button handler for the scene edit activity; the activity reference it holds is not
 * used.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.SceneEditActivity;

public class SceneEditIgnoreListener implements DialogInterface.OnClickListener {

    final SceneEditActivity activity;

    public SceneEditIgnoreListener(SceneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
