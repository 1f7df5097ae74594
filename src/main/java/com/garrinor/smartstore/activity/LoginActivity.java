/*
 * Runs the sign-in screen and the chain of cloud requests that must finish before the main screen
 * opens. attemptLogin checks the form, shows a spinner and sends the login request through
 * CloudManager. Replies come back as TaggedValue events on the main thread, told apart by their
 * SequenceId owner. A successful login requests the MQTT address, whose reply requests the gateway
 * list, and a non-empty token also requests the camera list. Two flags record the two list
 * replies, and MainActivity opens only when both are set. Failures restore the form so the user
 * can retry.
 */
package com.garrinor.smartstore.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;
import com.videogo.openapi.EZOpenSDK;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginEditorActionListener;
import unnamed.LoginClickListener;
import unnamed.RegisterClickListener;
import unnamed.ForgetPasswordClickListener;
import unnamed.EmailTextWatcher;
import unnamed.PasswordTextWatcher;
import unnamed.LoginHideAnimatorListener;
import unnamed.LoginShowAnimatorListener;
import unnamed.TaggedValue;
import unnamed.SequenceId;
import unnamed.CloudManager;

/**
 * Registered with EventBus from onCreate until it either moves on to MainActivity or is destroyed.
 */
public class LoginActivity extends AppCompatActivity {

    // UI references.
    private AutoCompleteTextView emailInput;
    private EditText passwordInput;

    public Button loginButton;
    private View loginFormView;
    private View progressView;

    /**
     * Set by a successful GATEWAY_LIST reply; MainActivity opens only once this and
     * deviceListLoaded are both true.
     */
    private boolean cameraListLoaded = false;
    /**
     * Set by any CAMERA_LIST reply, success or failure. It is also set straight away at login when
     * the token is empty, since no camera list is requested then.
     */
    private boolean deviceListLoaded = false;


    /**
     * Copies of the field text taken at submit time; these, not the live field contents, are saved
     * to preferences once login succeeds.
     */
    String loginAccount;
    String loginPassword;
    /**
     * True from sending the login request until a failure reply resets it; while set, attemptLogin
     * does nothing, so repeated taps or Enter presses send no second request.
     */
    boolean signingIn = false;
    /**
     * Listens for connectivity broadcasts from onCreate until onDestroy.
     */
    NetWorkChangeReceiver networkReceiver;

    /**
     * Text lengths read once in onCreate to set the login button's starting state; they are
     * public, so code outside the class can read or change them.
     */
    public int accountLength;
    public int passwordLength;

    /**
     * These static accessors let code that holds an instance start a login and reach the private
     * views.
     */
    public static  void triggerLogin(LoginActivity loginActivity){
        loginActivity.attemptLogin();
    }
    public static AutoCompleteTextView getEmailInput(LoginActivity loginActivity){
        return loginActivity.emailInput;
    }
    public static EditText getPasswordInput(LoginActivity loginActivity){
        return loginActivity.passwordInput;
    }
    public static  View getLoginFormView(LoginActivity loginActivity){
        return loginActivity.loginFormView;
    }
    public static View getProgressView(LoginActivity loginActivity){
        return loginActivity.progressView;
    }

    /**
     * Built during field initialisation with this activity, then attached to the inputs in
     * onCreate.
     */
    TextWatcher emailWatcher = new EmailTextWatcher(this);


    TextWatcher passwordWatcher = new PasswordTextWatcher(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before anything else means every login-chain reply posted from here on
        // reaches onEventMainThread.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_login);

        // Set up the login form.
        emailInput = (AutoCompleteTextView) findViewById(R.id.email);

        passwordInput = (EditText) findViewById(R.id.password);
        passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));

        loginButton = (Button) findViewById(R.id.email_sign_in_button);
        // The button starts enabled only if both fields already hold text; for example, account
        // length 5 with password length 0 leaves it disabled.
        accountLength = emailInput.getText().length();
        passwordLength = passwordInput.getText().length();
        if (accountLength != 0 && passwordLength != 0){
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
        assert loginButton != null;
        loginButton.setOnClickListener(new LoginClickListener(this));

        emailInput.addTextChangedListener(emailWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);

        TextView registerButton = (TextView)findViewById(R.id.register_account_button);
        assert registerButton != null;
        registerButton.setOnClickListener(new RegisterClickListener(this));

        View forgetButton = findViewById(R.id.forget_password);
        forgetButton.setOnClickListener(new ForgetPasswordClickListener(this));

        loginFormView = findViewById(R.id.login_form);
        progressView = findViewById(R.id.login_progress);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetWorkChangeReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refills both fields from preferences on every resume, so the saved values replace
        // whatever was typed.
        emailInput.setText(SmartStoreSharedPreferences.getInstence().getLoginUser());
        passwordInput.setText(SmartStoreSharedPreferences.getInstence().getLoginPassword());

        // The auto flag is set after an accepted login and cleared after a rejected one, so only
        // accepted credentials are retried without a tap.
        if (SmartStoreSharedPreferences.getInstence().getLoginAuto())
            attemptLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.unregisterReceiver(networkReceiver);
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If fields are missing, the errors are presented and no actual login
     * attempt is made.
     */
    private void attemptLogin() {
        if (!signingIn) {

            // Reset errors.
            emailInput.setError(null);
            passwordInput.setError(null);

            // Store values at the time of the login attempt.
            loginAccount = emailInput.getText().toString();
            loginPassword = passwordInput.getText().toString();

            boolean cancel = false;
            View focusView = null;

            // Check that a password was entered.
            if (TextUtils.isEmpty(loginPassword)) {
                passwordInput.setError("请输入密码");
                focusView = passwordInput;
                cancel = true;
            }

            // Check that an account was entered.
            if (TextUtils.isEmpty(loginAccount)) {
                emailInput.setError("请输入手机号码/邮箱");
                focusView = emailInput;
                cancel = true;
            }

            if (cancel) {
                // There was an error; don't attempt login and focus the first
                // form field with an error.
                focusView.requestFocus();
            } else {
                // Show a progress spinner and send the login request.
                signingIn = true;
                showProgress(true);

                // The result arrives later as a TaggedValue with owner LOGIN in onEventMainThread.
                CloudManager.getInstance().login(loginAccount,loginPassword);
            }
        }
    }


    /**
     * Shows the progress UI and hides the login form.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Both views get their visibility set at once and fade in or out over the platform's
            // short animation time; each listener receives the same show flag.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            loginFormView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new LoginHideAnimatorListener(this, show));

            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new LoginShowAnimatorListener(this, show));
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Handles the reply to each request in the login chain, told apart by owner; any owner not
     * listed here is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(TaggedValue tv){
        if (tv.getOwner() == SequenceId.LOGIN){
            if (tv.isSuccess()){
                boolean bindCloud;
                // On success the value is the parsed JSON reply; a missing key makes getString
                // throw JSONException, which is caught below and only printed.
                JSONObject obj = (JSONObject)tv.getValue();
                try {
                    if(obj.getString("result").equals("success")){
                        String userid = obj.getString("id");
                        String token = obj.getString("yingshitoken");
                        // An empty token means no camera list will be requested, so
                        // deviceListLoaded is set true at once; otherwise it waits for the
                        // CAMERA_LIST reply.
                        bindCloud = !token.equals("");
                        // optInt gives 0 when returncode is absent; the value is stored as the
                        // account-active state that MainActivity checks.
                        int type = obj.optInt("returncode");
                        SmartStoreSharedPreferences.getInstence().setAccountActive(type);

                       if (bindCloud){
                           deviceListLoaded = false;
                       } else {
                           deviceListLoaded = true;
                       }

                        // The MQTT address request starts the gateway branch; the camera branch
                        // runs beside it only when a token was returned.
                        CloudManager.getInstance().requestMqttAddress();
                        if (bindCloud){
                            EZOpenSDK.getInstance().setAccessToken(token);
                            CloudManager.getInstance().requestCameraList(true);
                        } else {
                            InternetDeviceDataUtil.getInstance().setCameraReady(true);
                        }


                            // Saving auto-login with the submitted credentials makes the next
                            // onResume sign in again without input; the user id saved here is read
                            // back by the MQTT_ADDRESS branch.
                            SmartStoreSharedPreferences.getInstence().setLoginAuto(true);
                            SmartStoreSharedPreferences.getInstence().setLoginUser(loginAccount);
                            SmartStoreSharedPreferences.getInstence().setLoginPassword(loginPassword);
                            SmartStoreSharedPreferences.getInstence().setBindYingShiCloud(bindCloud);
                            SmartStoreSharedPreferences.getInstence().setUserId(userid);

                    } else {
                        // A rejected login clears the saved password and the auto flag, so
                        // onResume will not retry it, and empties the password field for re-entry.
                        signingIn = false;
                        showProgress(false);

                        SmartStoreSharedPreferences.getInstence().setLoginAuto(false);
                        SmartStoreSharedPreferences.getInstence().setLoginPassword("");
                        passwordInput.setText("");
                        passwordInput.requestFocus();

                        // getInt throws if returncode is missing. Codes 4 and 11 get the
                        // wrong-credentials message; any other code gets the generic failure
                        // message.
                        int ret = obj.getInt("returncode");
                        switch (ret){
                            case 4:
                            case 11:
                                Toast.makeText(LoginActivity.this, "用户名或密码错误,请重新输入",Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(LoginActivity.this, "登录失败",Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                // The request itself failed. When present, the value is an Integer code: 0 is
                // shown as a network problem, and any other number is included in the message.
                signingIn = false;
                showProgress(false);
                if (tv.getValue() != null){
                    int resultCode = (Integer)tv.getValue();

                    if (resultCode == 0){
                        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(LoginActivity.this,"登录请求失败,错误"+(Integer)tv.getValue(),Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "登录请求失败", Toast.LENGTH_SHORT).show();
            }
        } else if (tv.getOwner() == SequenceId.MQTT_ADDRESS){
            if (tv.isSuccess()){
                // Uses the user id saved by the LOGIN branch.
                CloudManager.getInstance().requestGatewayList(SmartStoreSharedPreferences.getInstence().getUserId());
            } else {
                // A failed MQTT address request stops the whole sign-in and restores the form.
                signingIn = false;
                showProgress(false);
                if (tv.getValue() != null){
                    Toast.makeText(LoginActivity.this,"获取Mqtt地址请求失败,错误"+(Integer)tv.getValue(),Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "获取Mqtt地址请求失败", Toast.LENGTH_SHORT).show();
            }
        } else if (tv.getOwner() == SequenceId.CAMERA_LIST){
            // A camera list failure still counts as done: a toast is shown, signingIn stays set,
            // and navigation goes ahead once the gateway list is in.
            if (tv.isSuccess()){
                deviceListLoaded = true;
                if (cameraListLoaded){
                    Log.i("GetCameraList", "Login in GetCameraList======================");
                    // EventBus is unregistered before MainActivity starts, so no further replies
                    // are handled here; this activity then finishes.
                    EventBus.getDefault().unregister(this);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    supportFinishAfterTransition();
                }
            } else {
                if (tv.getValue() != null){
                    Toast.makeText(LoginActivity.this,"获取摄像机列表失败,错误"+(Integer)tv.getValue(),Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "获取摄像机列表失败", Toast.LENGTH_SHORT).show();

                deviceListLoaded = true;
                if (cameraListLoaded){
                    EventBus.getDefault().unregister(this);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    supportFinishAfterTransition();
                }
            }
        } else if (tv.getOwner() == SequenceId.GATEWAY_LIST){
            if (tv.isSuccess()){
                // Whichever list reply arrives second opens MainActivity. For example, the gateway
                // reply first sets cameraListLoaded and waits; a camera reply then sets
                // deviceListLoaded and navigates.
                cameraListLoaded = true;
                if (deviceListLoaded){
                    Log.i("GetDeviceList", "Login in GetDeviceList======================");
                    EventBus.getDefault().unregister(this);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    supportFinishAfterTransition();
                }
            } else {
                // A failed gateway list request stops the whole sign-in and restores the form.
                signingIn = false;
                showProgress(false);
                if (tv.getValue() != null){
                    Toast.makeText(LoginActivity.this,"获取网关列表请求失败,错误"+(Integer)tv.getValue(),Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "获取网关列表请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
