/*
 * Lists the linkage actions held by a LinkageActionFragment, reading its actions list on every
 * call, so the count, items and rows always follow that list. Each row is inflated once, and its
 * three views are cached in an ActionItemHolder kept as the view's tag, which later binds reuse.
 * The action's type picks the icon and the state label, and para3 is always shown as the name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LinkageActionFragment;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.SceneActionModel;

public class ActionAdapter extends BaseAdapter {

    /**
     * The only constructor that stores state; the public constructor delegates here.
     */
    private ActionAdapter(LinkageActionFragment fragment) {
        this.fragment = fragment;
    }

    // The second argument is not used.
    public ActionAdapter(LinkageActionFragment fragment, ActionItemClickListener listener) {
        this(fragment);
    }

    @Override
    public int getCount() {
        return fragment.actions.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SceneActionModel model = fragment.actions.get(position);

        ActionItemHolder holder;
        // A null view means there is no recycled row, so a new one is inflated against parent
        // without being attached and gets its holder as a tag; otherwise the tag from that earlier
        // inflation is reused.
        if (view == null) {
            holder = new ActionItemHolder(this);
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.fragment_linkage_action_item, parent, false);
            holder.icon = (ImageView) view.findViewById(R.id.act_img);
            holder.name = (TextView) view.findViewById(R.id.act_name);
            holder.state = (TextView) view.findViewById(R.id.act_state);
            view.setTag(holder);
        } else {
            holder = (ActionItemHolder) view.getTag();
        }

        // Types 1 and 4 take the icon from para2 and the state from para1, type 2 reads its state
        // from para2, and type 3 shows no state; any other type leaves the recycled row as it was.
        // Example: type 4 with para1 "1" shows "打开", and with any other para1 it shows "关闭".
        switch (model.getActtype()) {
            case 2: {//摄像头
                holder.icon.setImageResource(R.drawable.internet_camera_normal);
                holder.name.setText(model.getPara3());
                holder.state.setText(model.getPara2().equals("1") ? "录像" : "截图");
                break;
            }

            case 3: {//情景模式
                holder.icon.setImageResource(R.drawable.linkage_scene);
                holder.name.setText(model.getPara3());
                holder.state.setText("");
                break;
            }

            case 4: {//智能开关
                holder.icon.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getPara2()));
                holder.name.setText(model.getPara3());
                holder.state.setText(model.getPara1().equals("1") ? "打开" : "关闭");
                break;
            }

            case 1: {//防区
                holder.icon.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(model.getPara2()));
                holder.name.setText(model.getPara3());
                holder.state.setText(model.getPara1().equals("1") ? "布防" : "撤防");
                break;
            }
        }

        return view;
    }

    final LinkageActionFragment fragment;

}
