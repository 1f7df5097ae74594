/*
 * Makes the final register submission depend on the network flag. When NetWorkChangeReceiver
 * reports a connection, it hands off to the fragment's submitRegister. Otherwise it shows the
 * network error string as a short toast and does nothing else.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RegisterAccountFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class RegisterSubmitClickListener implements View.OnClickListener {

    final RegisterAccountFragment fragment;

    public RegisterSubmitClickListener(RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            this.fragment.submitRegister();
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
