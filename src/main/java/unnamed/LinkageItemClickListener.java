/*
 * Opens LinkageDetailActivity in edit mode for the tapped row, passing that row's LinkageModel and
 * the host activity's device id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.garrinor.smartstore.activity.LinkageDetailActivity;
import com.garrinor.smartstore.activity.LinkageFragment;
import com.garrinor.smartstore.data.Constants;

public class LinkageItemClickListener implements AdapterView.OnItemClickListener {

    final LinkageFragment fragment;

    public LinkageItemClickListener(LinkageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), LinkageDetailActivity.class);
        // The position indexes fragment.linkages, which LoadLinkageListTask replaces before
        // notifying the adapter, keeping rows and list aligned.
        intent.putExtra(Constants.PASS_OBJECT, fragment.linkages.get(position));
        // Apart from the model itself, TYPE_EDIT here versus TYPE_NEW in AddLinkageClickListener
        // is what separates opening a saved linkage from creating one.
        intent.putExtra(Constants.SMART_CONTROL_TYPE, LinkageDetailActivity.TYPE_EDIT);
        intent.putExtra(Constants.DID, fragment.getActivity().getIntent().getStringExtra(Constants.DID));
        fragment.startActivity(intent);
    }
}
