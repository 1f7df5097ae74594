/*
 * Loads the next history page once the list is scrolled to its last row. hasMore works as a gate:
 * one request is sent, and then this listener sends no more until hasMore is true again.
 */
package unnamed;

import android.widget.AbsListView;

import com.garrinor.smartstore.activity.ZigbeeDeviceHistoryFragment;
import com.garrinor.smartstore.data.Constants;

public class HistoryScrollListener implements AbsListView.OnScrollListener{
    final ZigbeeDeviceHistoryFragment fragment;

    public HistoryScrollListener(ZigbeeDeviceHistoryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // onScroll fires many times while the list sits at the bottom. Clearing hasMore right
        // after the request keeps the same pageIndex from being requested repeatedly.
        if (fragment.hasMore && fragment.listView.getLastVisiblePosition() == fragment.listView.getCount() - 1) {
            CloudManager.getInstance().queryHistory(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), fragment.filterKey, fragment.pageIndex, 10);
            fragment.hasMore = false;
        }
    }
}
