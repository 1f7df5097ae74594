/*
 * Handles a connection timeout for the selected device: it shows a timeout toast, clears the
 * loading state, unsubscribes both device topics and clears MainActivity.openingGateway.
 */
package unnamed;

import android.widget.Toast;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.garrinor.smartstore.activity.MainActivity;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.service.MqttService;

/**
 * 长时间未返回仅发送进度计时器
 *
 */
public class ConnectTimeoutRunnable implements Runnable{
	
	final DevicesExpandableFragment fragment;
	public ConnectTimeoutRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	
	public void run() {
		Toast.makeText(fragment.getActivity(), "连接超时，请稍后重试", Toast.LENGTH_SHORT).show();
		DevicesExpandableFragment.setLoading(fragment, false);
		
		// Two topics are dropped: dev2app/<did>/<uuid>, with the UUID from preferences, and
		// dev2app/<did>.
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid() + "/" + SmartStoreSharedPreferences.getInstence().getUUid());
		//取消订阅设备topic
		MqttService.unsubscribe("dev2app/" + fragment.selectedDevice.getDid());
		MainActivity.openingGateway = false;
	}
	
}
