/*
 * Expands the group at index groupNames.size() - 1, then refreshes the adapter; for example, three
 * group names expand index 2.
 */
package unnamed;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 展开最后一个Group task
 *
 */
public class ExpandLastGroupRunnable implements Runnable{
	
	final DevicesExpandableFragment fragment;
	public ExpandLastGroupRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	public void run() {
		fragment.expandableList.expandGroup(fragment.groupNames.size() - 1);
		fragment.adapter.notifyDataSetChanged();
	}
	
}
