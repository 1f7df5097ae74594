/*
 * Capture button handler. With the network flag set and the fragment's play state equal to 1, it
 * starts a capture through the fragment. Otherwise it shows a toast: one asking to wait until the
 * picture loads, or one for a network error.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.RealPlayFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class RealPlayCaptureClickListener implements View.OnClickListener {
    final RealPlayFragment fragment;

    public RealPlayCaptureClickListener(RealPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so with no network the network toast shows even while the
        // picture is playing.
        if (NetWorkChangeReceiver.networkAvailable) {
            // 1: picture is playing
            if (RealPlayFragment.getPlayState(this.fragment) == 1) {
                RealPlayFragment.startCaptureOf(this.fragment);
            } else {
                Toast.makeText(this.fragment.getActivity(), "请画面加载完毕之后启用截图功能", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
