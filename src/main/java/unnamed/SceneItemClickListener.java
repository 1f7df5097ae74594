/*
 * Activates a scene when its grid item is tapped. Positions 0 to 3 are enabled directly. A later
 * scene is enabled only if its device count is non-zero; otherwise a toast names the empty scene.
 * Enabling sets enablingFlag to 1 and sends the scene id, with the activity's did extra, to
 * DeviceControl. Without network only the error toast appears.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.SceneFragment;
import com.garrinor.smartstore.data.model.SceneModel;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

public class SceneItemClickListener implements AdapterView.OnItemClickListener {

    final SceneFragment fragment;

    public SceneItemClickListener(SceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetWorkChangeReceiver.networkAvailable) {
            // The first four positions are the default scenes and skip the device count check. For
            // example, position 5 with count 0 shows the toast and sends nothing.
            if (position != 0 && position != 1 && position != 2 && position != 3) {
                if (((SceneModel) SceneFragment.getSceneList(this.fragment).get(position)).getCount() == 0) {
                    Toast.makeText(this.fragment.getActivity(), ((SceneModel) SceneFragment.getSceneList(this.fragment).get(position)).getName()+"  设备为空，请添加设备！", Toast.LENGTH_SHORT).show();
                } else {
                    this.fragment.enablingFlag=1;
                    DeviceControl.enableScene(this.fragment.getActivity().getIntent().getStringExtra("did"), ((SceneModel) SceneFragment.getSceneList(this.fragment).get(position)).getId());
                }
            } else {
                this.fragment.enablingFlag=1;
                DeviceControl.enableScene(this.fragment.getActivity().getIntent().getStringExtra("did"), ((SceneModel) SceneFragment.getSceneList(this.fragment).get(position)).getId());

            }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
