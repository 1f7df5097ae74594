/*
 * Dialog button handler that ends the hosting activity with supportFinishAfterTransition, so any
 * return transition can play; the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinor.smartstore.activity.ResetPasswordFragment;

public class ResetPasswordBackListener implements DialogInterface.OnClickListener {

    final ResetPasswordFragment fragment;

    public ResetPasswordBackListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().supportFinishAfterTransition();
    }
}
