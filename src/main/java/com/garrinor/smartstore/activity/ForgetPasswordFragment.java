/*
 * Runs the two requests of the first reset step and reacts to their replies. Both buttons go
 * through one validation chain in onClick, which ends in either the code request or the code check
 * through CloudManager. Replies arrive later as TaggedValue events on the main thread and are told
 * apart by their SequenceId owner. The fragment stays registered with EventBus from onCreate to
 * onDestroy.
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
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CloudManager;
import unnamed.SequenceId;
import unnamed.TaggedValue;

/**
 * First step of a password reset, on the phone form of the registration layout: an SMS code is
 * sent to the registered phone, and once the cloud accepts it ResetPasswordFragment takes over
 * with the phone as its argument.
 */
public class ForgetPasswordFragment extends Fragment implements View.OnClickListener
{
    EditText phoneInput;
    EditText verifyCodeInput;
    Button getVerifyCodeButton;
    Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the TaggedValue replies never reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getActivity().setTitle("找回密码");
        View view = inflater.inflate(R.layout.fragment_register_account, container, false);
        view.findViewById(R.id.mail_register_ly).setVisibility(View.GONE);
        view.findViewById(R.id.change_register_button).setVisibility(View.GONE);
        view.findViewById(R.id.phone_register_ly).setVisibility(View.VISIBLE);
        phoneInput = (EditText) view.findViewById(R.id.phone_num);
        verifyCodeInput = (EditText) view.findViewById(R.id.verify_code);
        getVerifyCodeButton = (Button) view.findViewById(R.id.get_verify_code);
        nextButton = (Button) view.findViewById(R.id.next);
        getVerifyCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v)
    {
        // Both buttons pass the same checks in a fixed order, network first and then phone length.
        // Nothing is sent offline or for a phone that is not exactly 11 characters; a 10-digit
        // entry only shows a toast.
        String phone = phoneInput.getText().toString();
        if (!NetWorkChangeReceiver.networkAvailable)
        {
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
        else if (phone.length() != 11)
        {
            Toast.makeText(getActivity(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
        }
        else if (v == getVerifyCodeButton)
        {
            // Stays disabled until a getVerifyCode or checkVerifyCode reply comes back, so the
            // code cannot be requested twice while one request is pending.
            getVerifyCodeButton.setEnabled(false);
            CloudManager.getInstance().requestResetCode(phone);
        }
        else if (verifyCodeInput.length() == 0)
        {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
        }
        else
        {
            CloudManager.getInstance().checkVerifyCode(phone, verifyCodeInput.getText().toString());
        }
    }

    @Subscribe
    public void onEventMainThread(TaggedValue taggedValue)
    {
        // Replies to other requests share the TaggedValue type, so any event not owned by these
        // two sequences is ignored.
        if (taggedValue.getOwner() != SequenceId.getVerifyCode && taggedValue.getOwner() != SequenceId.checkVerifyCode)
            return;
        getVerifyCodeButton.setEnabled(true);
        // Fallback text; a JSONException below also ends with this toast.
        String message = "请求失败";
        try
        {
            // A failed reply counts as having no result; if it carries a value, that value is
            // added to the error text.
            JSONObject result = taggedValue.isSuccess() ? (JSONObject) taggedValue.getValue() : null;
            if (result == null)
            {
                if (taggedValue.getValue() != null)
                    message = "请求失败,错误" + taggedValue.getValue();
            }
            else if (taggedValue.getOwner() == SequenceId.getVerifyCode)
            {
                getVerifyCodeButton.setText("重新获取");
                // A result of "success" means the code was sent. Otherwise a returncode of "2"
                // gets the not-registered message and any other code the generic failure.
                message = result.getString("result").equals("success") ? "验证码已发送"
                        : result.getString("returncode").equals("2") ? "该手机号码未注册" : "获取短信验证码失败";
            }
            else if (result.getString("result").equals("success"))
            {
                // The phone is passed on under the "phone" key, and the return skips the toast.
                // The phone is read again from the field, so it is whatever is typed when the
                // reply arrives.
                Bundle arg = new Bundle();
                arg.putString("phone", phoneInput.getText().toString());
                ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                resetPasswordFragment.setArguments(arg);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, resetPasswordFragment).commit();
                return;
            }
            else
            {
                // A returncode of 18 gets the expired-code message and any other code the
                // wrong-code message. A missing returncode throws and leaves the generic text.
                message = result.getInt("returncode") == 18 ? "验证码已过期，请重新获取" : "验证码错误";
            }
        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
