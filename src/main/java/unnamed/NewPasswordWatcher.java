/*
 * Re-checks all three fields after every edit of the new password, reading their lengths directly
 * from the fragment's EditTexts rather than from stored counts. The old-password watcher runs the
 * same test, so the commit button reflects the latest edit to either field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrinor.smartstore.activity.ChangePasswordFragment;

/**
 * New password field: commit needs all three fields filled.
 */
public class NewPasswordWatcher implements TextWatcher
{
    final ChangePasswordFragment fragment;

    public NewPasswordWatcher(final ChangePasswordFragment fragment) {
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
        fragment.commitButton.setEnabled(fragment.oldPwdEdit.length() > 0 && fragment.newPwdEdit.length() > 0
                && fragment.confirmPwdEdit.length() > 0);
    }
}
