/*
 * Opens the account registration screen from the login activity while the static network flag is
 * set; otherwise it shows the network-error toast. The flag is read on each click, so it follows
 * its latest value.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LoginActivity;
import com.garrinor.smartstore.activity.RegisterAccountActivity;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    public RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkChangeReceiver.networkAvailable) {
            Intent intent =
                    new Intent(this.activity, RegisterAccountActivity.class);

            // The login activity is not finished here, so it stays on the back stack.
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
