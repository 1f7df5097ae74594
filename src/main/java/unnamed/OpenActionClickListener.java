/*
 * Opens the action picker for the linkage being edited. It picks the action list by the linkage's
 * linktype and shows a LinkageActionFragment in the detail fragment's child fragment manager.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garrinor.smartstore.activity.LinkageActionFragment;
import com.garrinor.smartstore.activity.LinkageDetailFragment;

public class OpenActionClickListener implements View.OnClickListener {

    final LinkageDetailFragment fragment;

    public OpenActionClickListener(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Type 1 uses sceneActions, type 2 uses cameraActions.
        if (fragment.linkage.getLinktype() == 1) {
            // The lists are read at click time, so they hold whatever LoadActionsTask or
            // LoadCameraActionsTask last stored in the fragment.
            LinkageActionFragment actionFragment = new LinkageActionFragment(this.fragment.sceneActions, this.fragment);
            actionFragment.show(this.fragment.getChildFragmentManager(), "");
        }
        else if (fragment.linkage.getLinktype() == 2) {
            LinkageActionFragment actionFragment = new LinkageActionFragment(this.fragment.cameraActions, this.fragment);
            actionFragment.show(this.fragment.getChildFragmentManager(), "");
        } else {
            // Any linktype other than 1 or 2 gets a prompt asking for the start condition to be
            // chosen first; its confirm button only dismisses the prompt.
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage("请先选择启动条件")
                    .setPositiveButton("确定", new AddActionDismissListener(this))
                    .show();
        }
    }

}
