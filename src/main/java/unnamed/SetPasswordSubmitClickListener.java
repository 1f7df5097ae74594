/*
 * Finishes phone registration by setting a password. With network and two matching entries, it
 * hides the form, shows the progress bar and calls the cloud register method. That call gets two
 * empty strings, the fragment's phone and the password. A mismatch or no network only shows a
 * toast and keeps the form on screen.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.SetRegisterPasswordFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class SetPasswordSubmitClickListener implements View.OnClickListener {


    final SetRegisterPasswordFragment fragment;

    public SetPasswordSubmitClickListener(SetRegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            String password = fragment.passwordEdit.getText().toString();
            // Exact comparison with no emptiness check, so two empty fields pass and an empty
            // password is sent.
            if (!password.equals(fragment.passwordAgainEdit.getText().toString())) {
                Toast.makeText(this.fragment.getActivity(), "两次输入的密码不同", Toast.LENGTH_SHORT).show();
            } else {
                // Hides the form while the request runs; nothing in this listener shows it again.
                fragment.formLayout.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.VISIBLE);
                CloudManager.getInstance().register("", "", fragment.phone, password);
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
