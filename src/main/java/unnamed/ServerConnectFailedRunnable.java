/*
 * Shows a long Snackbar on the device list saying the server connection failed, with a reconnect
 * action handled by RetryConnectListener.
 */
package unnamed;

import android.support.design.widget.Snackbar;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

public class ServerConnectFailedRunnable implements Runnable {

	final DevicesExpandableFragment fragment;

	public ServerConnectFailedRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		Snackbar.make(fragment.expandableList, "服务器连接失败", Snackbar.LENGTH_LONG)
				.setAction("重连", new RetryConnectListener(this)).show();
	}

}
