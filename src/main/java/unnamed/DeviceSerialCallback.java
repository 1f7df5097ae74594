/*
 * Receives a name typed for the fragment's selected camera and asks CloudManager to rename that
 * camera by its device serial.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

public class DeviceSerialCallback implements DeviceNameCallback {

	final DevicesExpandableFragment fragment;

	public DeviceSerialCallback(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNameEntered(String cameraName) {
		CloudManager.getInstance().updateCameraName(fragment.selectedCamera.getDeviceSerial(), cameraName);
	}
	
	
}
