/*
 * Clears the fragment's camera list, then collapses group 0, notifies the adapter and expands
 * group 0 again, so that group redraws from the now empty list.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 重置组数据Task
 *
 */
public class ResetGroupsRunnable implements Runnable {
	
	final DevicesExpandableFragment fragment;

	public ResetGroupsRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		fragment.cameraInfoList.clear();
		fragment.expandableList.collapseGroup(0);
		fragment.adapter.notifyDataSetChanged();
		fragment.expandableList.expandGroup(0);
	}
	
}
