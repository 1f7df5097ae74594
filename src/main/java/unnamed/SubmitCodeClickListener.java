/*
 * Click handler that submits the SMS code: it needs network, a last request error code of 0, and
 * the phone field equal to the number the code was sent to. When all hold it hides the bind form,
 * shows progress and runs VerifyCodeTask on a new thread; otherwise it shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.BindYsFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class SubmitCodeClickListener implements View.OnClickListener {

  final BindYsFragment fragment;

  public SubmitCodeClickListener(BindYsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (NetWorkChangeReceiver.networkAvailable) {
      if (fragment.lastErrorCode == 0) {
        if (fragment.bindPhoneEt.getText().toString()
            .equals(fragment.phoneNumber)) {
          fragment.bindLayout.setVisibility(View.GONE);
          fragment.bindProgress.setVisibility(View.VISIBLE);
          new Thread(new VerifyCodeTask(this)).start();
        } else {
          Toast.makeText(fragment.getActivity(), "请重新获取验证码！", Toast.LENGTH_SHORT).show();
        }

      } else {
        // Setting -1 keeps later submits rejected until a new successful request writes 0 again.
        fragment.lastErrorCode = -1;
        Toast.makeText(fragment.getActivity(), "请先获取验证码！", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
  }
}
