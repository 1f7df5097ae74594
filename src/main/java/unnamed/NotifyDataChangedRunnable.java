/*
 * Runnable that logs a marker line and then tells the fragment's adapter its data changed, so a
 * list refresh can be posted.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;

/**
 * 数据改变Task
 */
public class NotifyDataChangedRunnable implements Runnable {
	
	final DevicesExpandableFragment fragment;
	public NotifyDataChangedRunnable(DevicesExpandableFragment fragment) {
		this.fragment = fragment;
	}
	public void run() {
		Log.i("TEST", "3~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		fragment.adapter.notifyDataSetChanged();
	}
}
