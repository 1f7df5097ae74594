/*
 * Keeps the account length on the login activity up to date and enables login only while both
 * stored lengths are non-zero. The password watcher does the same for its own length, so an edit
 * to either field re-checks both.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.LoginActivity;

public class EmailTextWatcher implements TextWatcher
{
    final LoginActivity activity;

    public EmailTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        activity.accountLength = editable.length();
        activity.loginButton.setEnabled(activity.accountLength != 0 && activity.passwordLength != 0);
    }
}
