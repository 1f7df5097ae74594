/*
 * Shows the change-password form and reacts to the server's reply. initViews gives each of the
 * three fields a text watcher and the commit button a submit listener, all built with this
 * fragment, and the button starts disabled. The fragment stays on EventBus from onCreate to
 * onDestroy. onEventMainThread acts only on CHANGE_PASSWORD results: on success it clears the
 * saved password and auto-login and posts a dialog runnable, and otherwise it shows a toast.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChangePasswordSubmitListener;
import unnamed.ConfirmPasswordWatcher;
import unnamed.NewPasswordWatcher;
import unnamed.OldPasswordWatcher;
import unnamed.PasswordChangedDialogRunnable;
import unnamed.SequenceId;
import unnamed.TaggedValue;

public class ChangePasswordFragment extends Fragment {

	View rootView;
	/**
	 * These views and values are public, so the watcher and listener objects built with this
	 * fragment can reach them.
	 */
	public EditText oldPwdEdit;
	public EditText newPwdEdit;
	public EditText confirmPwdEdit;
	public Button commitButton;
	
	public int errorCount;
	public int retryCount;
	public int pendingRequestCode;
	public String oldPassword;
	public String newPassword;
	public String confirmPassword;
	
	
	public ChangePasswordFragment() {
		super();
	}
	
	
	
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
		
		initViews();
		return rootView;
	}
	
	private void initViews() {
		oldPwdEdit = (EditText)rootView.findViewById(R.id.old_pwd);
		newPwdEdit = (EditText)rootView.findViewById(R.id.new_pwd);
		confirmPwdEdit = (EditText)rootView.findViewById(R.id.new_pwd_again);
		commitButton = (Button)rootView.findViewById(R.id.commit);
		
		oldPwdEdit.addTextChangedListener(new OldPasswordWatcher(this));
		newPwdEdit.addTextChangedListener(new NewPasswordWatcher(this));
		confirmPwdEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
		
		// Starts disabled. Nothing in this class enables it again.
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(new ChangePasswordSubmitListener(this));
	}
	
	@Subscribe
	public void onEventMainThread(TaggedValue event) {
		if(event.getOwner() == SequenceId.CHANGE_PASSWORD){
			if(event.isSuccess()){
				// A success event carries a JSONObject whose "result" must equal "success". A
				// missing key throws JSONException, which is only printed.
				JSONObject obj = (JSONObject) event.getValue();
				try {
					if (obj.getString("result").equals("success")) {
						// Blanks the saved login password and turns auto-login off before the
						// dialog appears.
						SmartStoreSharedPreferences.getInstence().setLoginPassword("");
						SmartStoreSharedPreferences.getInstence().setLoginAuto(false);
						// Posting to the root view's queue runs the dialog on the UI thread after
						// this event handler returns.
						rootView.post(new PasswordChangedDialogRunnable(this));
					} else {
						Toast.makeText(getActivity(), "修改密码失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else {
				// When a failed event has a value, it is cast to Integer and shown as the error
				// number.
				if(event.getValue() != null) {
					Toast.makeText(getActivity(), "修改密码请求失败,错误" + ((Integer) event.getValue()).intValue(), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(getActivity(), "修改密码请求失败", Toast.LENGTH_SHORT).show();
				}
			}
		}

	}
}
