/*
 * Stores the phone length and re-derives two buttons after each edit. Requesting a code needs an
 * 11-character number and canGetCode, while moving on needs the same length plus a non-empty code.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.RegisterAccountFragment;

/**
 * Phone field: keeps its length (11 digits is a full number) and enables the code and next buttons.
 */
public class PhoneInputWatcher implements TextWatcher
{
    final RegisterAccountFragment fragment;

    public PhoneInputWatcher(final RegisterAccountFragment fragment) {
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
        fragment.phoneLength = editable.length();
        // The code button also waits for the resend countdown to end.
        fragment.getVerifyCodeButton.setEnabled(fragment.phoneLength == 11 && fragment.canGetCode);
        // For example, 11 characters with an empty code enables only the code button, and only if
        // canGetCode is true; 10 characters disables both.
        fragment.nextButton.setEnabled(fragment.phoneLength == 11 && fragment.verifyCodeLength > 0);
    }
}
