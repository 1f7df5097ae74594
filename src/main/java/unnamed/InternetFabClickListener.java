/*
 * Empty click handler held by the add internet device screen; a tap sends no request and leaves
 * the activity's state as it is.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.AddInternetDevicesActivity;

/**
 * The shared toolbar layout's floating button; this screen gives it nothing to do.
 */
public class InternetFabClickListener implements View.OnClickListener {

    final AddInternetDevicesActivity activity;

    public InternetFabClickListener(AddInternetDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
