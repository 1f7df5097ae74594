/*
 * Click handler that, only while NetWorkChangeReceiver reports the network available, posts the
 * "add_gateway_goon" string on the default EventBus and then finishes the host activity; when
 * offline it shows the network error toast and leaves the screen open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.BindGatewayResultFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;

public class GatewayGoonClickListener implements View.OnClickListener {

  final BindGatewayResultFragment fragment;

  public GatewayGoonClickListener(BindGatewayResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (NetWorkChangeReceiver.networkAvailable) {
      EventBus.getDefault().post("add_gateway_goon");
      fragment.getActivity().finish();
    } else {
      Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

  }

}
