/*
 * Renames a device through EZOpenSDK on the thread that runs it. It then posts a SET_DEVICE_NAME
 * TaggedValue on the default EventBus, either success carrying the new name or failure carrying
 * the SDK error code.
 */
package unnamed;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;

import de.greenrobot.event.EventBus;

class DeviceNameUpdater implements Runnable
{
    final String deviceId;
    final String deviceName;
    final CloudManager owner;

    DeviceNameUpdater(final CloudManager cloudManager, final String deviceId, final String deviceName) {
        super();
        this.owner = cloudManager;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
	public void run() {
		EZOpenSDK openSDK = EZOpenSDK.getInstance();
		int errCode = 0;
		try {
			openSDK.setDeviceName(deviceId, deviceName);
		}
		catch (BaseException e) {
			e.printStackTrace();
			errCode = e.getErrorCode();
		}

		// Only the error code picks the branch, so a BaseException whose code is 0 is still posted
		// as success.
		if(errCode != 0) {
			TaggedValue t = new TaggedValue(SequenceId.SET_DEVICE_NAME, false);
			t.setValue(Integer.valueOf(errCode));
			EventBus.getDefault().post(t);
		}
		else {
			TaggedValue t = new TaggedValue(SequenceId.SET_DEVICE_NAME, true);
			t.setValue(deviceName);
			EventBus.getDefault().post(t);
		}
	}
}
