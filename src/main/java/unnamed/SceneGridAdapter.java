/*
 * BaseAdapter for a grid of scenes: every cell gets the same fixed icon plus the scene's name, and
 * each item id is the scene's own id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.SceneModel;

import java.util.List;

/**
 * Scene cells with an icon and the scene's name. Keeps the caller's list itself, so later changes
 * to it show after notifyDataSetChanged.
 */
public class SceneGridAdapter extends BaseAdapter {

    private List<SceneModel> scenes;
    private final LayoutInflater inflater;

    public SceneGridAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Must be called before the grid first asks for its count; until then scenes is null and
     * getCount throws NullPointerException.
     */
    public void setScenes(List<SceneModel> scenes) {
        this.scenes = scenes;
    }

    @Override
    public int getCount() {
        return scenes.size();
    }

    @Override
    public Object getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returning the scene id means the grid's item click callbacks receive that id rather than
        // just the position.
        return scenes.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused as passed in; only a new one is inflated, with attachToRoot
        // false because the grid adds the view itself.
        if (view == null) {
            view = inflater.inflate(R.layout.scene_grid_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.scene_img)).setImageResource(R.drawable.linkage_scene);
        ((TextView) view.findViewById(R.id.scene_name)).setText(scenes.get(position).getName());
        return view;
    }
}
