/*
 * Login button handler: starts the login through LoginActivity.triggerLogin while the static
 * network flag is set; otherwise it shows the network-error toast and does nothing else.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LoginActivity;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable) {
            LoginActivity.triggerLogin(this.activity);
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
