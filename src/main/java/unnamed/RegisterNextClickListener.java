/*
 * Checks the phone step before asking the cloud to verify the code. With no network it only shows
 * the network error toast. Otherwise an empty phone or an empty code each gets its own toast and
 * stops. checkVerifyCode is called only when both fields are non-empty, and no result from it is
 * used here.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RegisterAccountFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class RegisterNextClickListener implements View.OnClickListener {

    final RegisterAccountFragment fragment;

    public RegisterNextClickListener(RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            String phone = this.fragment.phoneInput.getText().toString();
            String code = this.fragment.verifyCodeInput.getText().toString();
            // Only emptiness is tested on this step; the phone format and code length are not
            // checked.
            if (phone.equals("")) {
                Toast.makeText(this.fragment.getActivity(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            } else if (code.equals("")) {
                Toast.makeText(this.fragment.getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                CloudManager.getInstance().checkVerifyCode(phone, code);
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
