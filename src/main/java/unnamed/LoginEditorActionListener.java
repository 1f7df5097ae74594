/*
 * Starts the login when the keyboard action is the login action, or when no action is sent
 * (IME_NULL, as with the enter key), and reports the event as handled only then.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LoginActivity;

public class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        boolean flag = false;

        if (id == R.id.login || id == EditorInfo.IME_NULL) {
            LoginActivity.triggerLogin(this.activity);

            flag = true;
        }

        // Returning false for any other action leaves it to the default handling.
        return flag;
    }
}
