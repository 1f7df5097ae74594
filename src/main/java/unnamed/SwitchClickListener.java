/*
 * Enable switch handler for one linkage row. It reads the device id from the hosting activity's
 * intent and passes the linkage id to DeviceControl with 1 when the switch is now checked, or 0
 * when unchecked.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.model.LinkageModel;

class SwitchClickListener implements View.OnClickListener {
    final LinkageListAdapter adapter;
    final LinkageModel model;

    SwitchClickListener(LinkageListAdapter adapter, LinkageModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // A switch toggles before its click listener runs, so isChecked already holds the new
        // state.
        if (((SwitchCompat) v).isChecked()) {
            Log.i("switchBtn", "true");
            // Read on every click; if the intent lacks the extra, getStringExtra gives null, which
            // is passed on unchanged.
            String did = this.adapter.fragment.getActivity().getIntent().getStringExtra(Constants.DID);
            DeviceControl.setLinkageEnabled(did, this.model.getId(), 1);
        } else {
            Log.i("switchBtn", "false");
            String did = this.adapter.fragment.getActivity().getIntent().getStringExtra(Constants.DID);
            DeviceControl.setLinkageEnabled(did, this.model.getId(), 0);
        }
    }
}
