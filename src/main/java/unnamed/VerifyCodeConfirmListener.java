/*
 * Positive-button handler for the dialog that asks for a camera's verify code; it passes the typed
 * code to the fragment through its static accessors and then starts the add again.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;

/** OK button of the verify-code dialog: keeps the code and starts the add. */
public class VerifyCodeConfirmListener implements DialogInterface.OnClickListener {

    final AddCameraBySNFragment fragment;
    final EditText codeEdit;

    public VerifyCodeConfirmListener(AddCameraBySNFragment fragment, EditText codeEdit) {
        this.fragment = fragment;
        this.codeEdit = codeEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String code = codeEdit.getText().toString().trim();
        // Trimmed first, so a code of spaces only counts as empty: a toast asks for it and nothing
        // is stored, though a standard positive button still closes the dialog.
        if (code.length() == 0) {
            Toast.makeText(fragment.getActivity(), "请输入设备验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Code and flag are set before startAddThread, so the add that starts sees both.
        AddCameraBySNFragment.setVerifyCode(fragment, code);
        AddCameraBySNFragment.setVerifying(fragment, false);
        AddCameraBySNFragment.startAddThread(fragment);
    }
}
