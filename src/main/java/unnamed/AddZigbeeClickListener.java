/*
 * Keeps a reference to the add-Zigbee activity but does nothing on click, so the button stays
 * inert on that screen.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.activity.AddZigbeeDeviceActivity;

/**
 * The shared toolbar layout's floating button; this screen gives it nothing to do.
 */
public class AddZigbeeClickListener implements View.OnClickListener {

    final AddZigbeeDeviceActivity activity;

    public AddZigbeeClickListener(AddZigbeeDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
