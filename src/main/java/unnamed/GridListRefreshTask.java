/*
 * Redraws the device grid by notifying the fragment's adapter. It must run on the UI thread,
 * because the grid's views are redrawn.
 */
package unnamed;

import com.garrinor.smartstore.activity.ZigbeeDeviceGridListFragment;

public class GridListRefreshTask implements Runnable {
    final ZigbeeDeviceGridListFragment fragment;

    public GridListRefreshTask(ZigbeeDeviceGridListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ZigbeeDeviceGridListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
