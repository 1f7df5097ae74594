/*
 * Watches the SMS code field of the registration form, storing its length on the fragment and
 * setting the next button from it and the stored phone length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.RegisterAccountFragment;

/**
 * SMS code field: next needs a full phone number and a code.
 */
public class VerifyCodeWatcher implements TextWatcher
{
    final RegisterAccountFragment fragment;

    public VerifyCodeWatcher(final RegisterAccountFragment fragment) {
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
        fragment.verifyCodeLength = editable.length();
        // The phone must be exactly 11 long and the code only non-empty: phoneLength 11 with a
        // one-character code already enables next, phoneLength 10 never does.
        fragment.nextButton.setEnabled(fragment.phoneLength == 11 && fragment.verifyCodeLength > 0);
    }
}
