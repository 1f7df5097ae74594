/*
 * Restarts the history listing with the current filterKey. pageIndex goes back to 0, and page 0 is
 * requested through CloudManager with the DID extra, the device's network address and endpoint,
 * and 10.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.activity.ZigbeeDeviceHistoryFragment;
import com.garrinor.smartstore.data.Constants;

public class HistoryRefreshClickListener implements View.OnClickListener{
    final ZigbeeDeviceHistoryFragment fragment;

    public HistoryRefreshClickListener(ZigbeeDeviceHistoryFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        Log.i("ZigbeeDeviceHistoryFragment", "onClick");
        //按照新的条件重新加载数据
        fragment.pageIndex = 0;
        CloudManager.getInstance().queryHistory(fragment.getActivity().getIntent().getStringExtra(Constants.DID), fragment.device.getNwk_addr(), fragment.device.getEp(), fragment.filterKey, fragment.pageIndex, 10);
    }
}
