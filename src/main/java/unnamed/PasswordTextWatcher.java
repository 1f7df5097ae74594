package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.LoginActivity;

public class PasswordTextWatcher implements TextWatcher
{
    final LoginActivity activity;

    public PasswordTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        activity.passwordLength = editable.length();
        activity.loginButton.setEnabled(activity.accountLength != 0 && activity.passwordLength != 0);
    }
}
