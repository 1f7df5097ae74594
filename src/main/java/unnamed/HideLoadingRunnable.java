/*
 * Wraps setLoading(fragment, false) in a Runnable so that clearing the device list's loading state
 * can be posted or scheduled.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/***
 * 隐藏loading task
 *
 */
public class HideLoadingRunnable implements Runnable{
	final DevicesExpandableFragment fragment;
	
	public HideLoadingRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	
	public void run() {
		DevicesExpandableFragment.setLoading(fragment, false);
	}
	
}
