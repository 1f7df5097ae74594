/*
 * Snackbar action for a failed server connection; a click calls MqttService.connect again with the
 * fragment's activity.
 */
package unnamed;

import android.view.View;

import com.garrinor.smartstore.service.MqttService;

class RetryConnectListener implements View.OnClickListener {

	final ServerConnectFailedRunnable task;

	RetryConnectListener(ServerConnectFailedRunnable task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		MqttService.connect(task.fragment.getActivity());
	}

}
