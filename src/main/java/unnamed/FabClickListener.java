/*
 * Empty click handler: a tap starts no request and changes nothing in the add-by-serial activity
 * it holds.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.AddCameraBySNActivity;

/**
 * The shared toolbar layout's floating button; this screen gives it nothing to do.
 */
public class FabClickListener implements View.OnClickListener {

    final AddCameraBySNActivity activity;

    public FabClickListener(AddCameraBySNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
