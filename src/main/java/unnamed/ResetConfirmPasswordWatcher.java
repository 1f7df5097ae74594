/*
 * Updates the reset button after each edit of the repeated password field, saving that field's
 * length on the fragment next to the new password's length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.ResetPasswordFragment;

/**
 * Repeated password field: the reset button needs both fields filled.
 */
public class ResetConfirmPasswordWatcher implements TextWatcher
{
    final ResetPasswordFragment fragment;

    public ResetConfirmPasswordWatcher(final ResetPasswordFragment fragment) {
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
        // Stored so the new-password watcher can use it too; e.g. newPasswordLength 6 and a first
        // typed character here gives 1, which is enough to enable the button.
        fragment.confirmPasswordLength = editable.length();
        fragment.sureButton.setEnabled(fragment.newPasswordLength > 0 && fragment.confirmPasswordLength > 0);
    }
}
