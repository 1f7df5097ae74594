/*
 * Clears the loading state and drops both MQTT subscriptions for the selected device:
 * dev2app/<did>/<uuid>, using the UUID saved in preferences, and the plain dev2app/<did>.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.service.MqttService;

/**
 * 取消订阅Task
 *
 */
public class UnsubscribeDeviceRunnable implements Runnable{
	
	final DevicesExpandableFragment fragment;
	public UnsubscribeDeviceRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	
	public void run() {
		DevicesExpandableFragment.setLoading(fragment, false);
		
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid() + "/" + SmartStoreSharedPreferences.getInstence().getUUid());
		//取消订阅设备topic
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid());
	}
	
}
