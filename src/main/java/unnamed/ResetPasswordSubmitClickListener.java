/*
 * Submits a new password for the fragment's phone through the cloud manager's resetPassword, but
 * only when the two password fields match exactly. A mismatch, or no network, each produces a
 * toast and nothing is sent.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ResetPasswordFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class ResetPasswordSubmitClickListener implements View.OnClickListener {

    final ResetPasswordFragment fragment;

    public ResetPasswordSubmitClickListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            String password = this.fragment.newPasswordInput.getText().toString();
            // Exact string comparison with no length or emptiness check, so two empty fields count
            // as a match and are submitted.
            if (!password.equals(this.fragment.confirmPasswordInput.getText().toString())) {
                Toast.makeText(this.fragment.getActivity(), "两次输入的密码不同", Toast.LENGTH_SHORT).show();
            } else {
                CloudManager.getInstance().resetPassword(this.fragment.phone, password);
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
