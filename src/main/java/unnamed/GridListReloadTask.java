/*
 * Does the same as GridListRefreshTask: it notifies the grid adapter, so it too must run on the UI
 * thread.
 */
package unnamed;

import com.garrinor.smartstore.activity.ZigbeeDeviceGridListFragment;

public class GridListReloadTask implements Runnable {
    final ZigbeeDeviceGridListFragment fragment;

    public GridListReloadTask(ZigbeeDeviceGridListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ZigbeeDeviceGridListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
