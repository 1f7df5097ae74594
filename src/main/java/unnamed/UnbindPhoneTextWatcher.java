/*
 * Enables the unbind button exactly when the phone field holds 11 characters, checked again after
 * every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.BindYsFragment;

/**
 * Phone field of the unbind form: unbind needs a full phone number.
 */
public class UnbindPhoneTextWatcher implements TextWatcher
{
    final BindYsFragment fragment;

    public UnbindPhoneTextWatcher(final BindYsFragment fragment) {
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
        // Nothing is stored on the fragment because this button depends on this one field; 10 or
        // 12 characters both disable it.
        fragment.unbindBtn.setEnabled(editable.length() == 11);
    }
}
