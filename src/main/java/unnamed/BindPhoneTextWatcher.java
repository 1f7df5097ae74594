/*
 * Stores the phone field's length on the bind fragment and derives both buttons from it and from
 * the fragment's smsEnabled and smsCodeLength, which other code keeps.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.BindYsFragment;

/**
 * Phone field of the bind form: keeps its length (11 digits is a full number) and enables the
 * code and bind buttons.
 */
public class BindPhoneTextWatcher implements TextWatcher
{
    final BindYsFragment fragment;

    public BindPhoneTextWatcher(final BindYsFragment fragment) {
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
        fragment.bindPhoneLength = editable.length();
        // The code button also waits for the resend countdown to end.
        fragment.getSmsCodeBtn.setEnabled(fragment.bindPhoneLength == 11 && fragment.smsEnabled);
        // Example: 11 digits with an empty code leaves bind off; deleting one digit turns both
        // buttons off, even after a code is typed.
        fragment.bindBtn.setEnabled(fragment.bindPhoneLength == 11 && fragment.smsCodeLength > 0);
    }
}
