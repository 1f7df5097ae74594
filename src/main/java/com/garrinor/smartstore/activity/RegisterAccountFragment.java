/*
 * Drives account sign-up in two forms, email and phone, and shows only the form that registerMode
 * names. The text watchers and click listeners are built in onCreateView, and each one receives
 * this fragment; the public fields hold the input state that sits alongside them. On the email
 * path, submitRegister validates the input, swaps the form for a progress bar and asks
 * CloudManager to register. On the phone path, replies to a code request and to a code check
 * arrive here, and a passed check hands the number to SetRegisterPasswordFragment. Every server
 * reply comes back over EventBus as a TaggedValue and is handled in onEventMainThread, which
 * restores the form on failure.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountInputWatcher;
import unnamed.CloudManager;
import unnamed.ConfirmPasswordWatcher;
import unnamed.PasswordInputWatcher;
import unnamed.PhoneInputWatcher;
import unnamed.RegisterModeSwitchClickListener;
import unnamed.RegisterNextClickListener;
import unnamed.RegisterSendCodeClickListener;
import unnamed.RegisterSubmitClickListener;
import unnamed.SequenceId;
import unnamed.TaggedValue;
import unnamed.VerifyCodeWatcher;

public class RegisterAccountFragment extends Fragment
{
    //邮箱注册按键
    public Button registerButton;

    //切换手机/邮箱注册
    public Button changeRegisterButton;

    //手机号输入框
    public EditText phoneInput;

    //验证码输入
    public EditText verifyCodeInput;

    //获取验证码按键
    public Button getVerifyCodeButton;

    //下一步按键（手机注册）
    public Button nextButton;

    //邮箱账号输入框
    public EditText accountInput;

    //邮箱密码输入框
    public EditText passwordInput;

    //再次确认邮箱密码
    public EditText confirmPasswordInput;

    //手机注册页面
    public View phoneRegisterLayout;

    //邮箱注册页面
    public View mailRegisterLayout;

    //用户名输入提示内容
    TextInputLayout accountLayout;

    //注册进度
    ProgressBar progressBar;

    /**
     * Mode values compared against registerMode: 0 shows the email form and 1 shows the phone form
     * when the view is built.
     */
    final int mailMode = 0;

    final int phoneMode = 1;

    /**
     * The code, email and password length fields are not read anywhere in this class.
     */
    public int verifyCodeLength;

    public int accountLength;

    public int passwordLength;

    //60秒倒计时
    public int countdownSeconds = 60;

    //倒计时
    public Timer countdownTimer;

    public int remainSeconds;

    //默认为手机注册
    public int registerMode = phoneMode;

    //是否可以获取验证码
    public boolean canGetCode = true;

    /**
     * Length of the phone entry; the code-request failure paths re-enable the code button only
     * when it equals 11, which is the only length isValidPhone accepts.
     */
    public int phoneLength;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so replies are delivered for the
        // fragment's whole life, including while the view is recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Mirrors the register call in onCreate, so the bus stops delivering replies to a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        // A countdown still running when the screen goes stops with it.
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        getActivity().setTitle("用户注册");
        View view = inflater.inflate(R.layout.fragment_register_account,container,false);
        mailRegisterLayout = view.findViewById(R.id.mail_register_ly);
        phoneRegisterLayout = view.findViewById(R.id.phone_register_ly);

        accountLayout = (TextInputLayout) view.findViewById(R.id.user_account_layout);
        accountInput = (EditText) view.findViewById(R.id.user_account);
        passwordInput = (EditText) view.findViewById(R.id.password);
        confirmPasswordInput = (EditText) view.findViewById(R.id.password_again);
        registerButton = (Button) view.findViewById(R.id.register_button);
        changeRegisterButton = (Button) view.findViewById(R.id.change_register_button);
        phoneInput = (EditText) view.findViewById(R.id.phone_num);
        verifyCodeInput = (EditText) view.findViewById(R.id.verify_code);
        getVerifyCodeButton = (Button) view.findViewById(R.id.get_verify_code);
        nextButton = (Button) view.findViewById(R.id.next);
        progressBar = (ProgressBar) view.findViewById(R.id.register_progress) ;

        // In this class, only the code-request failure paths turn a button back on, and only the
        // code button for an 11-digit entry.
        getVerifyCodeButton.setEnabled(false);
        nextButton.setEnabled(false);
        registerButton.setEnabled(false);

        phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
        verifyCodeInput.addTextChangedListener(new VerifyCodeWatcher(this));
        accountInput.addTextChangedListener(new AccountInputWatcher(this));
        passwordInput.addTextChangedListener(new PasswordInputWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ConfirmPasswordWatcher(this));

        // Because registerMode is a field, a recreated view opens in whatever mode it currently
        // holds; the switch button is always labelled with the other mode.
        if (registerMode == mailMode)
        {
            changeRegisterButton.setText("使用手机号码注册");
            phoneRegisterLayout.setVisibility(View.GONE);
            mailRegisterLayout.setVisibility(View.VISIBLE);
        }

        else
        {
            changeRegisterButton.setText("使用邮箱注册");
            phoneRegisterLayout.setVisibility(View.VISIBLE);
            mailRegisterLayout.setVisibility(View.GONE);
        }

        getVerifyCodeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
        nextButton.setOnClickListener(new RegisterNextClickListener(this));
        registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
        changeRegisterButton.setOnClickListener(new RegisterModeSwitchClickListener(this));

        return  view;
    }


    /**
     * The checks run in order, email format first and then password match; each failure shows a
     * toast and returns before any UI change or request is made.
     */
    public void submitRegister()
    {
        String account = accountInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        String pwdAgain = confirmPasswordInput.getText().toString();
        if (!isValidEmail(account))
        {
            Toast.makeText(getActivity(),"邮箱格式不正确", Toast.LENGTH_SHORT).show();
            accountInput.requestFocus();
            return;
        }

        if (!pwd.equals(pwdAgain))
        {
            Toast.makeText(getActivity(),"两次输入的密码不同", Toast.LENGTH_SHORT).show();
            return;
        }

        // The form and the mode switch stay hidden while the request runs; only a failed register
        // reply in onEventMainThread shows them again, because success closes the activity.
        progressBar.setVisibility(View.VISIBLE);
        mailRegisterLayout.setVisibility(View.GONE);
        changeRegisterButton.setVisibility(View.GONE);

        CloudManager.getInstance().register("", account, "",pwd);
    }

    public boolean isValidEmail(String mail)
    {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mail);
        return matcher.matches();
    }

    /**
     * Accepts exactly 11 digits: a listed 13x, 14x, 15x, 17x or 18x prefix followed by eight
     * digits, or 170 plus one allowed digit followed by seven. For example, 138 followed by eight
     * digits matches, while any number starting 154 fails, because [^4,\D] rules out 4 as well as
     * non-digits.
     */
    public boolean isValidPhone(String phone)
    {
        String regex = "(^(13\\d|14[57]|15[^4,\\D]|17[13678]|18\\d)\\d{8}|170[^346,\\D]\\d{7})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return  matcher.matches();
    }

    /**
     * One handler serves three requests, told apart by owner; values from other owners are
     * ignored. isSuccess() false means the request itself failed, with an optional int error code
     * as the value.
     */
    @Subscribe
    public void onEventMainThread(TaggedValue taggedValue)
    {
        // For a register reply, isSuccess only says the request completed; the JSON result field
        // still decides whether the account was created.
        if (taggedValue.getOwner() == SequenceId.register)
        {
            if (taggedValue.isSuccess())
            {
                JSONObject result = (JSONObject) taggedValue.getValue();
                try
                {
                    if (result.getString("result").equals("success"))
                    {
                        // A new account clears the stored login user and password before the
                        // activity closes.
                        SmartStoreSharedPreferences.getInstence().setLoginUser("");
                        SmartStoreSharedPreferences.getInstence().setLoginPassword("");
                        Log.i("RegisterAccountFragment","In Fragment" + result.toString());
                        // Email accounts are reminded to activate the account through the mailbox;
                        // phone accounts get a plain success toast.
                        if (registerMode == mailMode)
                        {
                            Toast.makeText(getActivity(), "注册成功,请登录邮箱激活", Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            Toast.makeText(getActivity(), "注册成功", Toast.LENGTH_SHORT).show();
                        }



                        // Closing the host activity ends this screen, so the success path restores
                        // no views.
                        getActivity().supportFinishAfterTransition();
                    }

                    else
                    {
                        // Shows the form for the current mode and the switch button again, undoing
                        // the hide done before the request.
                        if (registerMode == mailMode)
                        {
                            progressBar.setVisibility(View.GONE);
                            mailRegisterLayout.setVisibility(View.VISIBLE);
                            changeRegisterButton.setVisibility(View.VISIBLE);
                        }

                        else
                        {
                            progressBar.setVisibility(View.GONE);
                            phoneRegisterLayout.setVisibility(View.VISIBLE);
                            changeRegisterButton.setVisibility(View.VISIBLE);
                        }

                        // returncode 3 means the account already exists; any other code gets a
                        // generic failure toast.
                        switch (result.getInt("returncode"))
                        {
                            case 3:
                                Toast.makeText(getActivity(), "该用户已被注册", Toast.LENGTH_SHORT).show();
                                break;

                            default:
                                Toast.makeText(getActivity(), "注册失败", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                }

                catch (JSONException je)
                {
                    je.printStackTrace();
                }
            }

            else
            {
                // On a request-level failure the same form restore runs, and the value, when
                // present, is an int error code included in the toast.
                if (registerMode == mailMode)
                {
                    progressBar.setVisibility(View.GONE);
                    mailRegisterLayout.setVisibility(View.VISIBLE);
                    changeRegisterButton.setVisibility(View.VISIBLE);
                }

                else
                {
                    progressBar.setVisibility(View.GONE);
                    phoneRegisterLayout.setVisibility(View.VISIBLE);
                    changeRegisterButton.setVisibility(View.VISIBLE);
                }
                if (taggedValue.getValue() != null)
                {
                    int errorCode = (int) taggedValue.getValue();
                    Toast.makeText(getActivity(), "请求失败,错误" + errorCode, Toast.LENGTH_SHORT).show();
                }

                else
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        }

        else if (taggedValue.getOwner() == SequenceId.getVerifyCode)
        {
            // For a code-request reply, a success result changes nothing, so the countdown keeps
            // running; any other outcome stops the countdown and frees the button.
            if (taggedValue.isSuccess())
            {
                JSONObject result = (JSONObject) taggedValue.getValue();
                try
                {
                    String returnResult = result.getString("result");
                    // getString also turns a numeric returncode into text, so the comparison with
                    // "3" below works whether the server sends 3 or "3".
                    String returnCode = result.getString("returncode");
                    if (!returnResult.equals("success"))
                    {
                        // Expects countdownTimer to have been started before any reply to a code
                        // request arrives.
                        countdownTimer.cancel();
                        canGetCode = true;
                        if (phoneLength == 11)
                            getVerifyCodeButton.setEnabled(true);
                        // Code 3 means the number is already registered, so the label returns to
                        // the first-request text; other failures get the retry label.
                        if (returnCode.equals("3"))
                        {
                            getVerifyCodeButton.setText("获取验证码");
                            Toast.makeText(getActivity(), "该用户已被注册", Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            getVerifyCodeButton.setText("重新获取");
                            Toast.makeText(getActivity(), "获取短信验证码失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                catch (JSONException je)
                {
                    je.printStackTrace();
                }
            }

            else
            {
                // A failed request resets the same state as a failed result and always ends on the
                // retry label.
                countdownTimer.cancel();
                canGetCode = true;
                if (phoneLength == 11)
                    getVerifyCodeButton.setEnabled(true);
                getVerifyCodeButton.setText("重新获取");
                if (taggedValue.getValue() != null)
                {
                    int errorCode = (int) taggedValue.getValue();
                    Log.i("sss", "请求失败,错误" + errorCode);
                    Toast.makeText(getActivity(), "请求失败,错误" + errorCode, Toast.LENGTH_SHORT).show();
                }

                else
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        }

        else if (taggedValue.getOwner() == SequenceId.checkVerifyCode)
        {
            // A code-check reply moves on to the password step only when its result field reads
            // success.
            if (taggedValue.isSuccess())
            {
                JSONObject result = (JSONObject) taggedValue.getValue();
                try
                {
                    if (result.getString("result").equals("success"))
                    {
                        // The countdown is cancelled only while the label is neither the
                        // first-request text nor the retry text, the two labels the failure paths
                        // set when they stop the countdown.
                        if (!getVerifyCodeButton.getText().equals("重新获取")&&
                                !getVerifyCodeButton.getText().equals("获取验证码"))
                            countdownTimer.cancel();
                        // The checked phone number is passed on under the "phone" argument key.
                        Bundle arg = new Bundle();
                        String phone = phoneInput.getText().toString();
                        arg.putString("phone",phone);
                        SetRegisterPasswordFragment setRegisterPasswordFragment =
                                new SetRegisterPasswordFragment();
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.container,setRegisterPasswordFragment);
                        // The back stack entry lets the user return to this form from the password
                        // step.
                        transaction.addToBackStack(null);
                        // Arguments are attached before commit, so the new fragment has them when
                        // it is created.
                        setRegisterPasswordFragment.setArguments(arg);
                        // Clearing the code and resetting canGetCode leaves the phone form ready
                        // if the user comes back.
                        verifyCodeInput.setText("");
                        canGetCode = true;
                        transaction.commit();
                    }

                    else
                    {
                        // The code is cast straight to int here, so it must arrive as a JSON
                        // number; 5 means a wrong code and 18 an expired one.
                        int errorCode = (int) result.get("returncode");
                        switch (errorCode)
                        {
                            case 5:
                                Toast.makeText(getActivity(), "验证码错误", Toast.LENGTH_SHORT).show();
                                break;

                            case 18:
                                Toast.makeText(getActivity(), "验证码已过期，请重新获取", Toast.LENGTH_SHORT).show();
                                break;

                            default:
                                Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                }

                catch (JSONException je)
                {
                    je.printStackTrace();
                }
            }

            else
            {
                // A failed check request leaves the code input and the countdown untouched and
                // only reports the error.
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
