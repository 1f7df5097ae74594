/*
 * Shows the gateway's warm duration, quiet mode and firmware version from
 * SmartStoreSharedPreferences, and keeps them current from SSMsg events. The fragment is
 * registered on the default EventBus from onCreate to onDestroy. onEventMainThread updates the
 * preferences, the switch and the version text on the main thread, writing to views that
 * onCreateView builds. Clicks on the switch and on the update row go to GatewaySwitchListener and
 * GatewayUpdateClickListener, which both receive the fragment itself.
 */
package com.garrinor.smartstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.dialog.GatewayUpdateDialog;
import com.garrinor.smartstore.mqtttest.SmartStore.SSMsg;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import unnamed.GatewaySwitchListener;
import unnamed.GatewayUpdateClickListener;

public class GatewaySettingFragment extends Fragment {
    /**
     * True while the stored current and latest firmware versions differ. It is recomputed in
     * onCreateView and set or cleared by firmware events.
     */
    public boolean hasNewVersion = false;
    View rootView;
    TextView warmDurationText;
    SwitchCompat quietSwitch;
    RelativeLayout updateLayout;
    TextView newVersionText;
    String latestSwVersion;
    String currentSwVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_gateway_setting,container,false);
        warmDurationText=(TextView)rootView.findViewById(R.id.warmduration);
        quietSwitch=(SwitchCompat)rootView.findViewById(R.id.quiet_switch);
        // The stored duration is shown in seconds, e.g. 30 becomes "30s".
        warmDurationText.setText(SmartStoreSharedPreferences.getInstence().getGatewayWduration()+"s");
        updateLayout=(RelativeLayout)rootView.findViewById(R.id.update_sw);
        newVersionText=(TextView)rootView.findViewById(R.id.new_version);
        // Quiet mode is stored as an int; only 1 turns the switch on, and any other value leaves
        // it off.
        if (SmartStoreSharedPreferences.getInstence().getGatewayQuietmode()==1){
            quietSwitch.setChecked(true);
        }else {
            quietSwitch.setChecked(false);
        }
        quietSwitch.setOnClickListener(new GatewaySwitchListener(this));
        currentSwVersion=SmartStoreSharedPreferences.getInstence().getGatewayCurrentSwVersion();
        latestSwVersion=SmartStoreSharedPreferences.getInstence().getGatewayLatestSwVersion();
        // Any string difference counts as an update, with no numeric ordering: "1.2" against "1.3"
        // gives true, and so would "1.3" against "1.2".
        hasNewVersion=!currentSwVersion.equals(latestSwVersion);
        updateLayout.setOnClickListener(new GatewayUpdateClickListener(this));
        // Up to date shows gray text with the current version; otherwise the text is red, with the
        // "新版本" prefix and the latest version.
        if (!hasNewVersion){
            newVersionText.setTextColor(Color.GRAY);
            newVersionText.setText(currentSwVersion);
        }else {
            newVersionText.setTextColor(Color.RED);
            newVersionText.setText("新版本"+latestSwVersion);
        }
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(SSMsg ssMsg){
        // For type 9 only a nonzero subtype matters, and it shows a failure toast; subtype 0
        // changes nothing.
        if (ssMsg.getMsgType()==9){
            if (ssMsg.getMsgSubType()!=0){
                Toast.makeText(getActivity(),"操作静音失败",Toast.LENGTH_SHORT).show();
            }
        }else if (ssMsg.getMsgType()==307){
            // Type 307 carries the quiet mode in its timeout field. It is saved first so a later
            // onCreateView shows the same state, then 1 checks the switch and any other value
            // unchecks it.
            SmartStoreSharedPreferences.getInstence().setGatewayQuietmode(ssMsg.getTimeout());
            boolean quiet=(ssMsg.getTimeout()==1)?true:false;
            quietSwitch.setChecked(quiet);
        }else if (ssMsg.getMsgType()==12){
            if (getActivity().getIntent().getStringExtra(Constants.DID).equals(ssMsg.getUid())){//当前界面，设备一致
                if (ssMsg.getMsgSubType()==0){//查询网关固件信息成功
                    if (!ssMsg.getSign().equals(ssMsg.getCookie())){//有新版本，更新sharedPreferences，并显示
                        // Sign is saved as the current version and cookie as the latest, e.g. sign
                        // "1.0" and cookie "1.1" show red "新版本1.1" and open the update dialog for
                        // this device.
                        SmartStoreSharedPreferences.getInstence().setGatewayCurrentSwVersion(ssMsg.getSign());
                        SmartStoreSharedPreferences.getInstence().setGatewayLatestSwVersion(ssMsg.getCookie());
                        latestSwVersion=ssMsg.getCookie();
                        hasNewVersion=true;
                        newVersionText.setTextColor(Color.RED);
                        newVersionText.setText("新版本"+ssMsg.getCookie());
                        GatewayUpdateDialog gatewayUpdateDialog=new GatewayUpdateDialog(true,getActivity().getIntent().getStringExtra(Constants.DID));
                        gatewayUpdateDialog.show(getFragmentManager(),"");
                    }else {//已是最新版本
                        Toast.makeText(getActivity(),"已是最新版本",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getActivity(),"查询网关固件失败",Toast.LENGTH_SHORT).show();
                }
            }
        }else if (ssMsg.getMsgType()==311){
            // Only for this activity's device and devType 0. The text turns gray with the latest
            // version, but the preferences keep the old current version, so a rebuilt view
            // recomputes hasNewVersion from them.
            if (getActivity().getIntent().getStringExtra(Constants.DID).equals(ssMsg.getUid()) && ssMsg.getDevType()==0){
                hasNewVersion=false;
                newVersionText.setText(latestSwVersion);
                newVersionText.setTextColor(Color.GRAY);
            }
        }
    }
}
