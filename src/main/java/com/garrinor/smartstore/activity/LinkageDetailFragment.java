/*
 * Edits one LinkageModel taken from the hosting activity's intent, made of a start condition
 * (linktype and the c_ fields) and an action (acttype and the a_ fields). Two cards show the two
 * halves, and taps on them go to OpenConditionClickListener and OpenActionClickListener. The
 * chosen values come back through select and onActionSelected, which each copy only their own half
 * onto linkage and redraw through refreshViews. The "add_linkage" EventBus string triggers
 * validation and a DeviceControl add or update for the intent's DID, and EventBus registration
 * spans onCreate to onDestroy.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.SmartControlUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.data.model.SceneActionModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActionSelectListener;
import unnamed.DetailFragmentCancelListener;
import unnamed.DetailFragmentDismissListener;
import unnamed.DeviceControl;
import unnamed.LoadActionsTask;
import unnamed.LoadCameraActionsTask;
import unnamed.ModelSelectListener;
import unnamed.OpenActionClickListener;
import unnamed.OpenConditionClickListener;

/**
 * A simple {@link Fragment} subclass.
 */

public class LinkageDetailFragment extends Fragment implements ActionSelectListener,ModelSelectListener {

    View view;
    CardView conditionCard,actCard;

    LinearLayout conditionLayout, actLayout;

    TextView conditionText, actText;
    ImageView conditionImg;
    TextView conditionName, conditionState;
    ImageView actImg;
    TextView actName, actState;

    /**
     * Public state shared with the external tasks and listeners that receive this fragment.
     */
    public List<SceneActionModel> sceneActions;
    public List<LinkageModel> linkages;
    public LinkageModel linkage;
    public List<SceneActionModel> cameraActions;
    public int controlType;

    String TAG = "LinkageDetailFragment";

    public LinkageDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the "add_linkage" event is received
        // for the whole life of the fragment, even while its view is gone.
        EventBus.getDefault().register(this);
        getActivity().setTitle("编辑联动");
        // The intent must carry this object, because refreshViews and every handler dereference
        // linkage without a null check.
        linkage = getActivity().getIntent().getParcelableExtra(Constants.PASS_OBJECT);
        controlType = getActivity().getIntent().getIntExtra(Constants.SMART_CONTROL_TYPE,LinkageDetailActivity.TYPE_NEW);

        new LoadActionsTask(this).execute();
        new LoadCameraActionsTask(this).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_linkage_detail, container, false);

        conditionCard = (CardView) view.findViewById(R.id.condition_card);
        actCard = (CardView) view.findViewById(R.id.act_card);
        conditionCard.setOnClickListener(new OpenConditionClickListener(LinkageDetailFragment.this));
        actCard.setOnClickListener(new OpenActionClickListener(LinkageDetailFragment.this));

        conditionLayout = (LinearLayout) view.findViewById(R.id.condition_layout);
        actLayout = (LinearLayout) view.findViewById(R.id.act_layout);

        conditionText = (TextView) view.findViewById(R.id.condition_text);
        actText = (TextView) view.findViewById(R.id.act_text);
        conditionImg = (ImageView) view.findViewById(R.id.condition_img);
        conditionName = (TextView) view.findViewById(R.id.condition_name);
        conditionState = (TextView) view.findViewById(R.id.condition_state);
        actImg = (ImageView) view.findViewById(R.id.act_img);
        actName = (TextView) view.findViewById(R.id.act_name);
        actState = (TextView) view.findViewById(R.id.act_state);

        refreshViews();
        return view;
    }

    private void refreshViews() {

        // Only linktype 1 (timer) and linktype 2 (alarm) count as a chosen condition; any other
        // value shows the placeholder text. The save handler applies the same test.
        if (linkage.getLinktype() == 1 || linkage.getLinktype() == 2) {
            //启动条件不为空
            conditionLayout.setVisibility(View.VISIBLE);
            conditionText.setVisibility(View.GONE);

            switch (linkage.getLinktype()) {
                case 1: //定时
                    conditionImg.setImageResource(R.drawable.linkage_time);
                    // c_value holds seconds, so 1000L widens it to milliseconds; for example 3,600
                    // becomes 3,600,000 ms, then shown as HH:mm in the device's time zone.
                    Date date = new Date(linkage.getC_value() * 1000L);
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    conditionName.setText(format.format(date));
                    // c_para1 is the seven-character repeat mask that LinkageConditionFragment
                    // writes; string2Days turns it into display text.
                    conditionState.setText(SmartControlUtil.string2Days(linkage.getC_para1()));
                    break;
                case 2: //告警
                    conditionImg.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(linkage.getC_para2()));
                    conditionName.setText(linkage.getC_para3());
                    conditionState.setText("告警");
                    break;
            }
        } else {
            conditionLayout.setVisibility(View.GONE);
            conditionText.setVisibility(View.VISIBLE);
        }

        // A non-empty a_para3 is what counts as a chosen action; it supplies the label shown for
        // every action type.
        if (linkage.getA_para3() != null && !linkage.getA_para3().isEmpty()) {
            actLayout.setVisibility(View.VISIBLE);
            actText.setVisibility(View.GONE);
            //执行任务不为空
            switch (linkage.getActtype()) {
                // For acttypes 1 and 4 a_para1 is compared with "1", and for acttype 2 a_para2 is,
                // so that field must be non-null. An acttype outside 1 to 4 leaves the action
                // views as they were.
                case 1: //布撤防
                    actImg.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(linkage.getA_para2()));
                    actName.setText(linkage.getA_para3());
                    actState.setText(linkage.getA_para1().equals("1") ? "布防" : "撤防");
                    break;
                case 2: //抓拍录像
                    actImg.setImageResource(R.drawable.internet_camera_normal);
                    actName.setText(linkage.getA_para3());
                    actState.setText(linkage.getA_para2().equals("1") ? "录像" : "截图");
                    break;
                case 3: //情景
                    actImg.setImageResource(R.drawable.linkage_scene);
                    actName.setText("情景");
                    actState.setText(linkage.getA_para3());
                    break;
                case 4: //联动设备
                    actImg.setImageResource(ZigbeeDeviceInfo.getZigbeeDevicesSmallIcon(linkage.getA_para2()));
                    actName.setText(linkage.getA_para3());
                    actState.setText(linkage.getA_para1().equals("1") ? "打开" : "关闭");
                    break;
            }
        } else {
            actLayout.setVisibility(View.GONE);
            actText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActionSelected(SceneActionModel model) {
        // Copies only the action fields, so a condition already chosen is kept.
        linkage.setActtype(model.getActtype());
        linkage.setA_objectid(model.getObjectid());
        linkage.setA_ep(model.getEp());
        linkage.setA_para1(model.getPara1());
        linkage.setA_para2(model.getPara2());
        linkage.setA_para3(model.getPara3());
        refreshViews();
    }

    @Override
    public void select(LinkageModel model) {
        // Copies only the condition fields, leaving the chosen action unchanged.
        linkage.setLinktype(model.getLinktype());
        linkage.setC_objectid(model.getC_objectid());
        linkage.setC_ep(model.getC_ep());
        linkage.setC_relation(model.getC_relation());
        linkage.setC_value(model.getC_value());
        linkage.setC_para1(model.getC_para1());
        linkage.setC_para2(model.getC_para2());
        linkage.setC_para3(model.getC_para3());

        refreshViews();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String event) {
        // Any other string posted on the bus is ignored here.
        if (event.equals("add_linkage")) {
            // These checks match refreshViews, so saving is allowed exactly when both cards show a
            // value. The condition is tested first, so with both missing only the condition prompt
            // appears.
            if (linkage.getLinktype() == 1 || linkage.getLinktype() == 2){
                if (linkage.getA_para3() != null && !linkage.getA_para3().isEmpty()){
                    // Both branches use the DID extra of the hosting activity; the update also
                    // passes linkage.getId() to name the existing entry.
                    if (this.controlType == LinkageDetailActivity.TYPE_NEW) {
                        DeviceControl.addLinkage(
                                getActivity().getIntent().getStringExtra(Constants.DID)
                                ,linkage);
                    }else{
                        DeviceControl.updateLinkage(
                                getActivity().getIntent().getStringExtra(Constants.DID)
                                ,linkage.getId()
                                ,linkage);
                    }
                    // The screen closes right after the call returns; nothing here waits for a
                    // reply.
                    getActivity().finish();
                }else{
                    new AlertDialog.Builder(getActivity()).setMessage("请选择执行任务")
                            .setPositiveButton("确定",new DetailFragmentCancelListener(this)).show();
                }
            }else{
                new AlertDialog.Builder(getActivity()).setMessage("请选择启动条件")
                        .setPositiveButton("确定",new DetailFragmentDismissListener(this)).show();
            }
        }
    }
}
