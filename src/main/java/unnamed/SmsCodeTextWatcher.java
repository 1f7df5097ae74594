/*
 * Watches the SMS code field of the bind form, saving its length on the fragment and deciding
 * again whether the bind button may be pressed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.BindYsFragment;

/**
 * SMS code field of the bind form: bind needs a full phone number and a code.
 */
public class SmsCodeTextWatcher implements TextWatcher
{
    final BindYsFragment fragment;

    public SmsCodeTextWatcher(final BindYsFragment fragment) {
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
        fragment.smsCodeLength = editable.length();
        // The phone must be exactly 11 long and the code only non-empty: 10 digits with a 6-digit
        // code stays disabled, 11 digits with one character enables it.
        fragment.bindBtn.setEnabled(fragment.bindPhoneLength == 11 && fragment.smsCodeLength > 0);
    }
}
