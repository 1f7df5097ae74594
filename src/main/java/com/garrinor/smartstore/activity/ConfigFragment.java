/*
 * Settings screen showing the YS cloud binding state, with change-password, about and exit items.
 * onCreateView sets the bind label from SmartStoreSharedPreferences and gives each item a listener
 * built with this fragment. While the fragment is on EventBus (onCreate to onDestroy),
 * BIND_YS_CLOUD and UNBIND_YS_CLOUD results whose JSON "result" is "success" flip the label. Any
 * other result leaves the label unchanged.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AboutClickListener;
import unnamed.BindYsClickListener;
import unnamed.LogoutClickListener;
import unnamed.OpenChangePasswordListener;
import unnamed.SequenceId;
import unnamed.TaggedValue;

public class ConfigFragment extends Fragment {

	
	private TextView ysStatusView;
	private View changePasswordItem;
	private View aboutItem;
	private View exitItem;
	
    public ConfigFragment() {
    	// The label view stays null until onCreateView binds it.
    	ysStatusView = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View rootView = inflater.inflate(R.layout.fragment_config, container, false);
        ysStatusView = (TextView) rootView.findViewById(R.id.ys_tv);
        
        changePasswordItem = rootView.findViewById(R.id.user_change_password);
        aboutItem = rootView.findViewById(R.id.about);
        exitItem = rootView.findViewById(R.id.exit);
        
        // The label shows the stored flag when the view is created. Later changes arrive only
        // through onEventMainThread, which does not write them back to preferences.
        boolean ySBinded = SmartStoreSharedPreferences.getInstence().getBindYingShiCloud();
        if(ySBinded) {
        	ysStatusView.setText("已绑定");
        }
        else {
        	ysStatusView.setText("未绑定");
        }
        
        // The whole bind row takes the click, not just the status label.
        rootView.findViewById(R.id.bind_ly).setOnClickListener(new BindYsClickListener(this));
        changePasswordItem.setOnClickListener(new OpenChangePasswordListener(this));
        aboutItem.setOnClickListener(new AboutClickListener(this));
        exitItem.setOnClickListener(new LogoutClickListener(this));
        return rootView;
    }
    
    @Subscribe
    public void onEventMainThread(TaggedValue event) {
    	// The label changes only on a successful event whose JSON result is "success". A missing
    	// key only prints the JSONException.
    	if(event.getOwner() == SequenceId.BIND_YS_CLOUD){
			if(event.isSuccess()){
				JSONObject obj = (JSONObject) event.getValue();
				try {
					if (obj.getString("result").equals("success")) {
						ysStatusView.setText("已绑定");
					}
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
    	else if(event.getOwner() == SequenceId.UNBIND_YS_CLOUD){
    		if(event.isSuccess()){
    			JSONObject obj = (JSONObject) event.getValue();
    			try {
    				if (obj.getString("result").equals("success")) {
    					ysStatusView.setText("未绑定");
    				}
    			}
    			catch (JSONException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    }
}
