/*
 * Opens the forgot-password screen from the login activity while the static network flag is set;
 * otherwise it shows the network-error toast and stays on the login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ForgetPasswordActivity;
import com.garrinor.smartstore.activity.LoginActivity;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class ForgetPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    public ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is read on each click, so the check follows whatever value was last recorded.
        if (NetWorkChangeReceiver.networkAvailable) {
            Intent intent =
                    new Intent(this.activity, ForgetPasswordActivity.class);

            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
