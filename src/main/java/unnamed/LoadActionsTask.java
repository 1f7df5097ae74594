/*
 * Builds, off the UI thread, the two choice lists a linkage editor uses: candidate linkages for
 * the condition dialog and scene actions for the action dialog. It walks the Zigbee device list
 * once and sorts each device by getDeviceControlType. It then appends four fixed actions and one
 * action per stored scene. Both lists are written straight into LinkageDetailFragment fields,
 * which OpenConditionClickListener and OpenActionClickListener read, and the returned list is the
 * same object as fragment.sceneActions.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.LinkageDetailFragment;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.SceneModel;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class LoadActionsTask extends AsyncTask<Void, Object, List<SceneActionModel>> {

    final LinkageDetailFragment fragment;

    public LoadActionsTask(LinkageDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected List<SceneActionModel> doInBackground(Void... voids) {
        // Both lists are replaced with new objects rather than cleared, so each run starts from
        // empty and a reference taken earlier still points at the old list.
        fragment.sceneActions = new ArrayList<>();
        fragment.linkages = new ArrayList<>();

        for (ZigbeeDeviceModel zigbeeDeviceModel : ZigbeeDeviceDataUtil.getInstance().getZigbeeDeviceModelList()) {
            // Devices of control type IAS_ON_OFF, IAS_NOT_CONTROL or IAS_SIREN become candidate
            // linkages with linktype 2, addressed by network address and endpoint. c_para2 joins
            // the device id with the zone type (for example "A" + "B" gives "AB"), and
            // ActionItemAdapter uses it to pick the icon.
            if ((ZigbeeDeviceInfo.getDeviceControlType(zigbeeDeviceModel.getDevice_id(), zigbeeDeviceModel.getZone_type()) == ZigbeeDeviceInfo.IAS_ON_OFF) || (((ZigbeeDeviceInfo.getDeviceControlType(zigbeeDeviceModel.getDevice_id(), zigbeeDeviceModel.getZone_type()) == ZigbeeDeviceInfo.IAS_NOT_CONTROL)) || (ZigbeeDeviceInfo.getDeviceControlType(zigbeeDeviceModel.getDevice_id(), zigbeeDeviceModel.getZone_type()) == ZigbeeDeviceInfo.IAS_SIREN))) {
                LinkageModel linkage = new LinkageModel();
                linkage.setLinktype(2);
                linkage.setC_objectid(zigbeeDeviceModel.getNwk_addr());
                linkage.setC_ep(zigbeeDeviceModel.getEp());
                linkage.setC_para2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                linkage.setC_para3(zigbeeDeviceModel.getEp_name());
                fragment.linkages.add(linkage);
            }

            // An IAS_ON_OFF device also yields a pair of acttype 1 actions, para1 "1" first and
            // "0" second, so such a device appears in both lists.
            if (ZigbeeDeviceInfo.getDeviceControlType(zigbeeDeviceModel.getDevice_id(), zigbeeDeviceModel.getZone_type()) == ZigbeeDeviceInfo.IAS_ON_OFF) {
                SceneActionModel action1 = new SceneActionModel();
                action1.setActtype(1);
                action1.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action1.setEp(zigbeeDeviceModel.getEp());
                action1.setPara1("1");
                action1.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action1.setPara3(zigbeeDeviceModel.getEp_name());

                SceneActionModel action2 = new SceneActionModel();
                action2.setActtype(1);
                action2.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action2.setEp(zigbeeDeviceModel.getEp());
                action2.setPara1("0");
                action2.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action2.setPara3(zigbeeDeviceModel.getEp_name());

                fragment.sceneActions.add(action1);
                fragment.sceneActions.add(action2);
            }

            // DEVICE_ON_OFF devices give the same two-entry pair with acttype 4. Each check is a
            // separate if, and a device whose type matches none of them adds nothing.
            if (ZigbeeDeviceInfo.getDeviceControlType(zigbeeDeviceModel.getDevice_id(), zigbeeDeviceModel.getZone_type()) == ZigbeeDeviceInfo.DEVICE_ON_OFF) {
                SceneActionModel action1 = new SceneActionModel();
                action1.setActtype(4);
                action1.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action1.setEp(zigbeeDeviceModel.getEp());
                action1.setPara1("1");
                action1.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action1.setPara3(zigbeeDeviceModel.getEp_name());

                SceneActionModel action2 = new SceneActionModel();
                action2.setActtype(4);
                action2.setObjectid(zigbeeDeviceModel.getNwk_addr());
                action2.setEp(zigbeeDeviceModel.getEp());
                action2.setPara1("0");
                action2.setPara2(zigbeeDeviceModel.getDevice_id() + zigbeeDeviceModel.getZone_type());
                action2.setPara3(zigbeeDeviceModel.getEp_name());

                fragment.sceneActions.add(action1);
                fragment.sceneActions.add(action2);
            }
        }

        // Four fixed acttype 3 entries follow, with object ids "-1" to "-4", empty ep and
        // parameters, and labels from string resources. getString needs the fragment to be
        // attached to its activity while this runs.
        SceneActionModel action1 = new SceneActionModel();
        action1.setActtype(3);
        action1.setObjectid("-1");
        action1.setEp("");
        action1.setPara1("");
        action1.setPara2("");
        action1.setPara3(fragment.getString(R.string.out_scene));
        fragment.sceneActions.add(action1);
        SceneActionModel action2 = new SceneActionModel();
        action2.setActtype(3);
        action2.setObjectid("-2");
        action2.setEp("");
        action2.setPara1("");
        action2.setPara2("");
        action2.setPara3(fragment.getString(R.string.cancel_arm));
        fragment.sceneActions.add(action2);
        SceneActionModel action3 = new SceneActionModel();
        action3.setActtype(3);
        action3.setObjectid("-3");
        action3.setEp("");
        action3.setPara1("");
        action3.setPara2("");
        action3.setPara3(fragment.getString(R.string.open_all_switch));
        fragment.sceneActions.add(action3);
        SceneActionModel action4 = new SceneActionModel();
        action4.setActtype(3);
        action4.setObjectid("-4");
        action4.setEp("");
        action4.setPara1("");
        action4.setPara2("");
        action4.setPara3(fragment.getString(R.string.close_all_switch));
        fragment.sceneActions.add(action4);

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(fragment.getActivity());
        SQLiteDatabase database = databaseHelper.getSQLiteDatabase();
        List<SceneModel> sceneModels = databaseHelper.querySceneList(database, null, null);
        // Each stored scene adds one more acttype 3 action, with the scene id as text for the
        // object id and the scene name as its label. An empty scene list adds none.
        for (SceneModel scene : sceneModels){
            SceneActionModel action = new SceneActionModel();
            action.setActtype(3);
            action.setObjectid(scene.getId()+"");
            action.setEp("");
            action.setPara1("");
            action.setPara2("");
            action.setPara3(scene.getName());
            fragment.sceneActions.add(action);
        }

        // Final order: device action pairs in device-list order, then the four fixed entries, then
        // scenes in query order.
        return fragment.sceneActions;
    }

}
