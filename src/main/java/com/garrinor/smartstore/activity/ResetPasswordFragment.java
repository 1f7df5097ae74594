/*
 * Lets the user set a new password for the phone number passed in the "phone" argument, then
 * reports the server's reply. onCreate reads that argument and subscribes to EventBus, onDestroy
 * unsubscribes, and onCreateView wires two password watchers and a submit listener, each given
 * this fragment. The reply arrives as a TaggedValue owned by resetPassword. On success the stored
 * password and auto-login are cleared, and a dialog must be confirmed before
 * ResetPasswordBackListener runs.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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

import unnamed.ResetConfirmPasswordWatcher;
import unnamed.ResetNewPasswordWatcher;
import unnamed.ResetPasswordBackListener;
import unnamed.ResetPasswordSubmitClickListener;
import unnamed.SequenceId;
import unnamed.TaggedValue;

public class ResetPasswordFragment extends Fragment
{
    /**
     * Neither length field is read anywhere in this class.
     */
    public int newPasswordLength;

    public int confirmPasswordLength;

    //手机号码
    public String phone;

    //新密碼
    public EditText newPasswordInput;

    //重复密码
    public EditText confirmPasswordInput;

    //重置按键
    public Button sureButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needs an arguments Bundle; if the "phone" key is absent, phone stays null.
        phone = getArguments().getString("phone");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getActivity().setTitle("重置密码");
        View view = inflater.inflate(R.layout.fragment_resetpassword, container, false);
        newPasswordInput = (EditText) view.findViewById(R.id.new_password);
        confirmPasswordInput = (EditText) view.findViewById(R.id.new_password_again);
        sureButton = (Button) view.findViewById(R.id.sure_button);
        newPasswordInput.addTextChangedListener(new ResetNewPasswordWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ResetConfirmPasswordWatcher(this));
        // The submit button starts disabled, and nothing in this class enables it.
        sureButton.setEnabled(false);
        sureButton.setOnClickListener(new ResetPasswordSubmitClickListener(this));
        return view;
    }

    @Subscribe
    public void onEventMainThread(TaggedValue taggedValue)
    {
        if (taggedValue.getOwner() == SequenceId.resetPassword)
        {
            if (taggedValue.isSuccess())
            {
                JSONObject result = (JSONObject) taggedValue.getValue();
                try
                {
                    // Clearing the saved password and turning off auto-login keeps the old
                    // credentials from being used automatically after the reset.
                    if (result.getString("result").equals("success"))
                    {
                        SmartStoreSharedPreferences.getInstence().setLoginPassword("");
                        SmartStoreSharedPreferences.getInstence().setLoginAuto(false);
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setMessage("密码重置成功")
                                .setPositiveButton("确定", new ResetPasswordBackListener(this))
                                .create();
                        // Together these two calls block both outside touches and the back key, so
                        // the dialog closes only through its button.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }

                    else
                    {
                        // Here returncode is cast to String, so it must arrive as a JSON string;
                        // the code is shown as-is in the toast.
                        String errorCode = (String) result.get("returncode");
                        Toast.makeText(getActivity(), "重置密码失败，错误码；" + errorCode, Toast.LENGTH_SHORT).show();
                    }
                }

                catch (JSONException je)
                {
                    je.printStackTrace();
                }
            }

            else
            {
                // On a request-level failure the value is an optional int error code, added to the
                // toast when present.
                if (taggedValue.getValue() != null)
                {
                    int errorCode = (int) taggedValue.getValue();
                    Toast.makeText(getActivity(), "请求失败,错误" + errorCode, Toast.LENGTH_SHORT).show();
                }

                else
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
