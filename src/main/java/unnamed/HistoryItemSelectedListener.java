/*
 * Turns the spinner's selected text into a query key through filterKeys and stores it in
 * filterKey. No query is sent here; HistoryRefreshClickListener and HistoryScrollListener use the
 * key on their next request.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrinor.smartstore.activity.ZigbeeDeviceHistoryFragment;

public class HistoryItemSelectedListener implements AdapterView.OnItemSelectedListener{
    final ZigbeeDeviceHistoryFragment fragment;

    public HistoryItemSelectedListener(ZigbeeDeviceHistoryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.filterKey = ZigbeeDeviceHistoryFragment.filterKeys.get(parent.getItemAtPosition(position).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
