/*
 * Sets the already chosen name on the fragment's selected camera object and refreshes the adapter,
 * so the new name shows in the list.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 修改通道名称Task
 *
 */
public class SetCameraNameRunnable implements Runnable {
	
	final DevicesExpandableFragment fragment;
	final String cameraName;
	
	public SetCameraNameRunnable(DevicesExpandableFragment fragment, String cameraName) {
		this.fragment = fragment;
		this.cameraName = cameraName;
	}

	public void run() {
		fragment.selectedCamera.setCameraName(cameraName);
		fragment.adapter.notifyDataSetChanged();
	}
}
