/*
 * Keeps the mail form's register button in step with the account field. It stores this field's
 * length in fragment.accountLength, reads passwordLength from the fragment, and reads the confirm
 * field's length from its view, so the button reflects all three after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.RegisterAccountFragment;

/**
 * Mail account field: register needs the account and both passwords.
 */
public class AccountInputWatcher implements TextWatcher
{
    final RegisterAccountFragment fragment;

    public AccountInputWatcher(final RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        fragment.accountLength = editable.length();
        // Example: account "a" and a password filled but confirm empty gives false; the confirm
        // field's own edits are handled by ConfirmPasswordWatcher.
        fragment.registerButton.setEnabled(fragment.accountLength > 0 && fragment.passwordLength > 0
                && fragment.confirmPasswordInput.length() > 0);
    }
}
