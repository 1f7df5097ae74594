/*
 * Serves two forms from one class: the constructor sets exactly one of the two fragment fields,
 * and afterTextChanged branches on which one it is. Each branch enables that form's submit button
 * only when all three of its fields are non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.ChangePasswordFragment;
import com.garrinor.smartstore.activity.RegisterAccountFragment;

/**
 * Repeated password field of the mail registration form or of the password change form; the
 * submit button needs every field of its form filled.
 */
public class ConfirmPasswordWatcher implements TextWatcher
{
    final RegisterAccountFragment registerFragment;
    final ChangePasswordFragment fragment;

    public ConfirmPasswordWatcher(final RegisterAccountFragment fragment) {
        this.registerFragment = fragment;
        this.fragment = null;
    }

    public ConfirmPasswordWatcher(final ChangePasswordFragment fragment) {
        this.registerFragment = null;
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
        // The register branch reads the stored lengths of the other fields; the change branch
        // reads both other edits directly.
        if (registerFragment != null) {
            registerFragment.registerButton.setEnabled(registerFragment.accountLength > 0
                    && registerFragment.passwordLength > 0 && editable.length() > 0);
        } else {
            // Example: old and new filled but confirm cleared to empty gives a disabled commit
            // button.
            fragment.commitButton.setEnabled(fragment.oldPwdEdit.length() > 0 && fragment.newPwdEdit.length() > 0
                    && editable.length() > 0);
        }
    }
}
