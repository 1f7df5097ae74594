/*
 * Checks the entered SMS code by logging in with the stored phone number, then acts on the error
 * code in a finally block. Codes 0 and 10012 bind the account through CloudManager, 1011 posts
 * ShowCodeErrorRunnable, and any other code posts ShowBindErrorRunnable.
 */
package unnamed;

import com.videogo.exception.BaseException;

import org.json.JSONException;

class VerifyCodeTask implements Runnable {
    final SubmitCodeClickListener parent;

    VerifyCodeTask(SubmitCodeClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        String smsCode = parent.fragment.smsCodeEt.getText().toString();
        int errorCode = 0;
        try {
            SmsLoginApi.loginBySmsCode(parent.fragment.enteredPhone, smsCode);
        } catch (BaseException e) {
            errorCode = e.getErrorCode();
        } catch (JSONException e) {
            // A JSON parse failure becomes 20006, which takes the default error branch.
            errorCode = 20006;
        } finally {
            switch (errorCode) {
            case 0:
                CloudManager.getInstance().bindYsAccount(parent.fragment.enteredPhone);
                break;
            case 1011:
                parent.fragment.smsCodeEt.post(new ShowCodeErrorRunnable(this));
                break;
            case 10012:
                CloudManager.getInstance().bindYsAccount(parent.fragment.enteredPhone);
                break;
            default:
                parent.fragment.smsCodeEt.post(new ShowBindErrorRunnable(this, errorCode));
                break;
            }
        }
    }
}
