/*
 * Starts the linkage editor for a brand-new linkage when the add control is tapped, passing on the
 * current device id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LinkageDetailActivity;
import com.garrinor.smartstore.activity.LinkageFragment;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class AddLinkageClickListener implements View.OnClickListener {

    final LinkageFragment fragment;

    public AddLinkageClickListener(LinkageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the cached networkAvailable flag is checked. When it is false, no activity starts
        // and a short toast shows the network error text.
        if(NetWorkChangeReceiver.networkAvailable) {
            LinkageModel linkageModel = new LinkageModel();
            Intent intent = new Intent(fragment.getActivity(), LinkageDetailActivity.class);
            // A fresh, empty LinkageModel together with TYPE_NEW marks this as creation. The
            // device id is copied unchanged from the host activity's intent.
            intent.putExtra(Constants.PASS_OBJECT, linkageModel);
            intent.putExtra(Constants.SMART_CONTROL_TYPE, LinkageDetailActivity.TYPE_NEW);
            intent.putExtra(Constants.DID, fragment.getActivity().getIntent().getStringExtra(Constants.DID));
            fragment.startActivity(intent);
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

}
