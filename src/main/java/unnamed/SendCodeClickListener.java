/*
 * Click handler for requesting an SMS code: it stores the entered phone number on the fragment,
 * checks it with isValidPhone, and starts a VerifyCodeRequestTask on a new thread. An invalid
 * number or a missing network only shows a toast, and no request starts.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.BindYsFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class SendCodeClickListener implements View.OnClickListener {

  final BindYsFragment fragment;

  public SendCodeClickListener(BindYsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (NetWorkChangeReceiver.networkAvailable) {
      // The phone number is stored in enteredPhone. The send request and the 11-digit check read
      // it from there.
      fragment.enteredPhone = fragment.bindPhoneEt.getText().toString();
      if (fragment.isValidPhone(fragment.enteredPhone)) {
        // The task keeps this listener to reach the fragment.
        new Thread(new VerifyCodeRequestTask(this)).start();
      } else {
        Toast.makeText(fragment.getActivity(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
  }
}
