/*
 * Keeps the register button's enabled state in step with the first password field, storing that
 * field's length on the fragment where it is read together with passwordAgainLength.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.SetRegisterPasswordFragment;

/**
 * Password field: register needs both fields filled.
 */
public class RegisterPasswordTextWatcher implements TextWatcher
{
    final SetRegisterPasswordFragment fragment;

    public RegisterPasswordTextWatcher(final SetRegisterPasswordFragment fragment) {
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
        // The length is stored, not just tested, because the check for the other field reads it
        // too; e.g. 6 here with passwordAgainLength still 0 leaves the button disabled.
        fragment.passwordLength = editable.length();
        fragment.registerButton.setEnabled(fragment.passwordLength > 0 && fragment.passwordAgainLength > 0);
    }
}
