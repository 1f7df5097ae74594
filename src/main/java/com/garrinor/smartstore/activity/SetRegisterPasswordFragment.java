/*
 * Handles the password step of registration. It takes the phone number from the fragment
 * arguments, shows two password fields and a register button, and hands input handling to the text
 * watchers and click listener built with this fragment. Those helpers receive the fragment itself,
 * which is why its views and length fields are public. The REGISTER reply arrives as a TaggedValue
 * event, and in this class only a failure swaps the progress bar back to the form.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.garrinor.smartstore.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RegisterPasswordTextWatcher;
import unnamed.PasswordAgainTextWatcher;
import unnamed.SetPasswordSubmitClickListener;
import unnamed.TaggedValue;
import unnamed.SequenceId;

public class SetRegisterPasswordFragment extends Fragment {

    public String phone;
    public int passwordLength;
    public int passwordAgainLength;
    public EditText passwordEdit;
    public EditText passwordAgainEdit;
    public Button registerButton;
    public View formLayout;
    public ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must contain "phone", and its value must be a String for this cast.
        phone = (String)getArguments().get("phone");
        // Registered here and unregistered in onDestroy, so replies reach the fragment for its
        // whole life, whether or not its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setregisterpassword, container, false);
        passwordEdit = (EditText)view.findViewById(R.id.password);
        passwordAgainEdit = (EditText)view.findViewById(R.id.password_again);
        registerButton = (Button)view.findViewById(R.id.register_button);
        formLayout = view.findViewById(R.id.setRegisetrPasswordLy);
        progressBar = (ProgressBar)view.findViewById(R.id.set_password_progress);
        getActivity().setTitle("设置密码");
        // Starts disabled; nothing in this class enables it again.
        registerButton.setEnabled(false);
        passwordEdit.addTextChangedListener(new RegisterPasswordTextWatcher(this));
        passwordAgainEdit.addTextChangedListener(new PasswordAgainTextWatcher(this));
        registerButton.setOnClickListener(new SetPasswordSubmitClickListener(this));
        return view;
    }

    // 对注册结果进行处理
    @Subscribe
    public void onEventMainThread(TaggedValue taggedValue) {
        // The owner tag tells which request a reply belongs to; any tag other than REGISTER is
        // ignored.
        SequenceId seqId = (SequenceId) taggedValue.getOwner();
        if (seqId == SequenceId.REGISTER) {
            if (taggedValue.isSuccess()) {
                JSONObject joRet = ((JSONObject) taggedValue.getValue());
                try {
                    String result = joRet.getString("result");
                    // A "result" of "success" leaves the progress bar showing. Any other value,
                    // like a reply that reports no success at all, hides the progress bar and
                    // shows the form again.
                    if (!result.equals("success")) { // 注册失败
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A reply without a "result" string only prints the stack trace, leaving the
                    // progress bar up.
                    e.printStackTrace();
                }
            } else {
                progressBar.setVisibility(View.GONE);
                formLayout.setVisibility(View.VISIBLE);
            }
        }
    }


}
