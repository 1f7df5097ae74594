package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.SceneEditActivity;
import com.garrinor.smartstore.activity.SceneFragment;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.model.SceneModel;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

/**
 * Opens the editor for a new scene named after the last scene's id plus one.
 */
public class SceneAddClickListener implements View.OnClickListener {

    final SceneFragment fragment;

    public SceneAddClickListener(SceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetWorkChangeReceiver.networkAvailable) {
            // Reads the id of the last scene in the list, and an empty list throws. If the last id
            // is 7, the name is 情景8 and sceneNumber ends at 8; after the built-ins alone (-1 to -4) it is 情景1.
            fragment.sceneNumber=Math.max(0, ((SceneModel) SceneFragment.getSceneList(fragment).get(SceneFragment.getSceneList(fragment).size() - 1)).getId());
            Intent intent = new Intent(fragment.getActivity(), SceneEditActivity.class);
            intent.putExtra("type", "new");
            intent.putExtra("sceneName", "情景" + (++fragment.sceneNumber));
            // The DID extra is passed through from this activity's own intent.
            intent.putExtra(Constants.DID, fragment.getActivity().getIntent().getStringExtra(Constants.DID));
            this.fragment.startActivity(intent);
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
