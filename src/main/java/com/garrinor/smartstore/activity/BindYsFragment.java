/*
 * Lets the user bind or unbind the cloud account by phone number. It shows one of two layouts,
 * chosen from a stored bound flag. onCreateView finds the views, disables the action buttons and
 * hands this fragment to the text watchers and click listeners, which work through the public
 * fields declared here. Results come back as TaggedValue events on the main thread, keyed by
 * SequenceId. Each result becomes a toast and then either closes the screen or shows the layout
 * again. EventBus registration lasts from onCreate to onDestroy.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import unnamed.BindPhoneTextWatcher;
import unnamed.SmsCodeTextWatcher;
import unnamed.UnbindPhoneTextWatcher;
import unnamed.SendCodeClickListener;
import unnamed.SubmitCodeClickListener;
import unnamed.BackButtonListener;
import unnamed.CancelButtonListener;
import unnamed.SubmitClickListener;
import unnamed.TaggedValue;
import unnamed.SequenceId;
import unnamed.CloudManager;

/**
 * 普通绑定界面Fragment
 */
public class BindYsFragment extends Fragment {

    /**
     * These are public, and the watcher and listener objects built in onCreateView hold a
     * reference to this fragment.
     */
    public EditText bindPhoneEt;
    public EditText unbindPhoneEt;
    public EditText smsCodeEt;
    public Button getSmsCodeBtn;
    public Button bindBtn;
    public Button unbindBtn;
    Button bindCancelBtn;
    Button unbindCancelBtn;

    /**
     * Apart from bindProgress, remainSeconds and countdownTimer, none of these fields are read in
     * this class.
     */
    public String enteredPhone = null;
    public int lastErrorCode = -1;
    public ProgressBar bindProgress;

    public int smsCodeLength = 0;

    public int bindPhoneLength;
    /**
     * countdownTimer is never created here. It is only cancelled, in onDestroy and after a
     * successful bind.
     */
    public Timer countdownTimer;
    public int remainSeconds;
    public String phoneNumber = null;
    public int countdownSeconds = 60;
    public boolean smsEnabled = true;

    public View bindLayout;
    public View unbindLayout;

    public BindYsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so results are delivered for the whole life of
        // the fragment, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // A countdown still running when the screen goes stops with it.
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bindys, container, false);

        bindLayout = rootView.findViewById(R.id.bindys_ly);
        unbindLayout = rootView.findViewById(R.id.unbindys_ly);
        // The stored flag picks the screen. Bound shows the unbind layout and the unbind title,
        // unbound shows the bind layout and the bind title, and the other layout is set to GONE.
        if (SmartStoreSharedPreferences.getInstence().getBindYingShiCloud()) {
            bindLayout.setVisibility(View.GONE);
            unbindLayout.setVisibility(View.VISIBLE);
            getActivity().setTitle(R.string.unbind);
        } else {
            bindLayout.setVisibility(View.VISIBLE);
            unbindLayout.setVisibility(View.GONE);
            getActivity().setTitle(R.string.bind_yscloud);
        }

        bindPhoneEt = ((EditText)rootView.findViewById(R.id.bind_phone));
        smsCodeEt = ((EditText)rootView.findViewById(R.id.sms_code_et));
        unbindPhoneEt = ((EditText)rootView.findViewById(R.id.unbind_phone));
        getSmsCodeBtn = ((Button)rootView.findViewById(R.id.get_sms_code_btn));
        bindCancelBtn = ((Button)rootView.findViewById(R.id.bind_cancel));
        bindBtn = ((Button)rootView.findViewById(R.id.bind));
        unbindCancelBtn = ((Button)rootView.findViewById(R.id.unbind_cancel));
        unbindBtn = ((Button)rootView.findViewById(R.id.unbind));
        bindProgress = ((ProgressBar)rootView.findViewById(R.id.bind_progress));

        // All three action buttons start disabled, whichever layout is shown.
        unbindBtn.setEnabled(false);
        getSmsCodeBtn.setEnabled(false);
        bindBtn.setEnabled(false);

        // Each watcher and listener is given this fragment, which is how it reaches the fields
        // above.
        unbindPhoneEt.addTextChangedListener(new UnbindPhoneTextWatcher(this));
        bindPhoneEt.addTextChangedListener(new BindPhoneTextWatcher(this));
        smsCodeEt.addTextChangedListener(new SmsCodeTextWatcher(this));

        setClickListeners();

        return rootView;

    }

    public void setClickListeners() {

        getSmsCodeBtn.setOnClickListener(new SendCodeClickListener(this));
        bindBtn.setOnClickListener(new SubmitCodeClickListener(this));
        bindCancelBtn.setOnClickListener(new BackButtonListener(this));
        unbindCancelBtn.setOnClickListener(new CancelButtonListener(this));
        unbindBtn.setOnClickListener(new SubmitClickListener(this));

    }

    public boolean isValidPhone(String phone) {

        // Accepts exactly 11 digits in one of these forms: 13x, 14 then 5 or 7, 15 then any digit
        // but 4, 17 then 1, 3, 6, 7 or 8, or 18x, each followed by eight digits; or 170, then a
        // digit other than 3, 4 or 6, then seven digits. For example, 13812345678 passes as 138
        // plus eight digits, while 15412345678 fails because 154 is excluded. The pattern is
        // compiled again on every call.
        Pattern p = Pattern.compile("(^(13\\d|14[57]|15[^4,\\D]|17[13678]|18\\d)\\d{8}|170[^346,\\D]\\d{7})$");
        Matcher m = p.matcher(phone);
        return m.matches();

    }

    @Subscribe
    public void onEventMainThread(TaggedValue tag) {

        // Only these two owners are handled, and any other TaggedValue is ignored. In both
        // branches the progress bar is hidden first, whatever the outcome.
        if (tag.getOwner() == SequenceId.BIND_YS_CLOUD) {

            bindProgress.setVisibility(View.GONE);
            if (tag.isSuccess()) {

                // On success the value is a JSONObject, and its result field decides the outcome.
                // On failure the value is an Integer error code or null.
                JSONObject json = (JSONObject) tag.getValue();

                try {

                    String result = json.getString("result");

                    if (result.equals("success")) {

                        // A nonzero remainSeconds is taken to mean the countdown timer exists and
                        // is running, so it is stopped before the screen closes.
                        if (remainSeconds != 0)
                            countdownTimer.cancel();

                        // The bound state is recorded before the toast is shown and the screen
                        // closes.
                        CloudManager.getInstance().setBound(true);
                        Toast.makeText(getActivity(), "绑定成功", Toast.LENGTH_SHORT).show();
                        getActivity().supportFinishAfterTransition();

                    } else {
                        // Any result other than success shows the bind form again.
                        bindLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "绑定失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A missing result key only prints the stack trace. The progress bar is
                    // already hidden, and no layout or toast changes.
                    e.printStackTrace();
                }

            } else {
                bindLayout.setVisibility(View.VISIBLE);
                // The value is cast to an Integer error code and appended to the message, so for
                // example 500 becomes 绑定请求失败,错误500.
                if (tag.getValue() != null)
                    Toast.makeText(getActivity(), "绑定请求失败,错误" + ((Integer) tag.getValue()).intValue(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), "绑定请求失败", Toast.LENGTH_SHORT).show();
            }

        } else if (tag.getOwner() == SequenceId.UNBIND_YS_CLOUD) {
            bindProgress.setVisibility(View.GONE);
            if (tag.isSuccess()) {

                JSONObject json = (JSONObject) tag.getValue();

                try {
                    String result = json.getString("result");

                    if (result.equals("success")) {
                        Toast.makeText(getActivity(), "解除绑定成功", Toast.LENGTH_SHORT).show();
                        getActivity().supportFinishAfterTransition();
                    } else {
                        unbindLayout.setVisibility(View.VISIBLE);
                        // returncode is read only when the result is not success. Code 6 produces
                        // the wrong-phone-number toast, and every other code produces the generic
                        // unbind failure toast.
                        String returnCode = json.getString("returncode");

                        Log.i("BindYsFragment", "解除绑定萤石失败，错误码：" + returnCode);

                        if (returnCode.equals("6")) {
                            Toast.makeText(getActivity(), "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "解除绑定失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    // A missing result or returncode key only prints the stack trace, and the
                    // unbind layout keeps whatever state it had.
                    e.printStackTrace();
                }
            } else {
                unbindLayout.setVisibility(View.VISIBLE);
                if (tag.getValue() != null)
                    Toast.makeText(getActivity(), "解除绑定请求失败,错误" + ((Integer) tag.getValue()).intValue(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), "解除绑定请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
