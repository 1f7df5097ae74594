/*
 * Updates the reset button after each edit of the new password field, saving that field's length
 * on the fragment for both watchers to read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.ResetPasswordFragment;

/**
 * New password field: the reset button needs both fields filled.
 */
public class ResetNewPasswordWatcher implements TextWatcher
{
    final ResetPasswordFragment fragment;

    public ResetNewPasswordWatcher(final ResetPasswordFragment fragment) {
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
        // Both lengths only need to be positive, not equal; matching the two passwords is left to
        // whatever handles sureButton, so 6 and 3 already enable it.
        fragment.newPasswordLength = editable.length();
        fragment.sureButton.setEnabled(fragment.newPasswordLength > 0 && fragment.confirmPasswordLength > 0);
    }
}
