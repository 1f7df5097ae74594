/*
 * Confirm handler for deleting one linkage. It passes the captured model's id to
 * DeviceControl.deleteLinkage, together with the device id found under the "did" extra of the host
 * activity's intent.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.LinkageFragment;
import com.garrinor.smartstore.data.model.LinkageModel;

public class DeleteLinkageListener implements DialogInterface.OnClickListener {

    final LinkageFragment fragment;
    final LinkageModel model;

    public DeleteLinkageListener(LinkageFragment fragment, LinkageModel model){
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeviceControl.deleteLinkage(fragment.getActivity().getIntent().getStringExtra("did"), model.getId());
    }

}
