/*
 * Opens ResetZigbeeFragment over the pairing screen. The current fragment is hidden rather than
 * removed, and the transaction goes on the back stack, so Back removes the reset fragment and
 * shows the pairing fragment again with its state kept.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ResetZigbeeFragment;
import com.garrinor.smartstore.activity.ZigbeeAllowinAnimationFragment;

public class AllowinToResetClickListener implements View.OnClickListener{
    final ZigbeeAllowinAnimationFragment fragment;

    public AllowinToResetClickListener(ZigbeeAllowinAnimationFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

        ResetZigbeeFragment newFragment = new ResetZigbeeFragment();
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(fragment);
        transaction.add(R.id.container,newFragment);
        transaction.addToBackStack(null);
        // The new fragment gets the switch flag, this fragment's own "name" argument, the drawable
        // resource and the reset instruction text.
        Bundle bundle = new Bundle();
        bundle.putBoolean("switch",fragment.switchBoard);
        // getArguments() returns null when no arguments were set, so this fragment must have been
        // created with a Bundle.
        bundle.putString("deviceName",fragment.getArguments().getString("name"));
        bundle.putInt("image",fragment.drawableRes);
        bundle.putString("instruction",fragment.resetInstruction);
        newFragment.setArguments(bundle);
        transaction.commit();
    }
}
