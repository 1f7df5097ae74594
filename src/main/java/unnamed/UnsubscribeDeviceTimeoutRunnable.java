/*
 * Clears the loading state, then removes the fragment's pending timeout task from its handler so
 * that task no longer fires. After that it drops the dev2app/<did>/<uuid> and dev2app/<did>
 * subscriptions for the selected device.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.service.MqttService;

/**
 * 取消订阅超时
 *
 */
public class UnsubscribeDeviceTimeoutRunnable implements Runnable{
	
	final DevicesExpandableFragment fragment;
	public UnsubscribeDeviceTimeoutRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	
	public void run() {
		DevicesExpandableFragment.setLoading(fragment, false);
		DevicesExpandableFragment.getHandler(fragment).removeCallbacks(DevicesExpandableFragment.getTimeoutTask(fragment));
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid() + "/" + SmartStoreSharedPreferences.getInstence().getUUid());
		//取消订阅设备topic
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid());
	}
}
