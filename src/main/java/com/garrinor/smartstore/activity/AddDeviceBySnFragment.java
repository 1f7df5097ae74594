/*
 * Lets the user bind a device by typing its serial number into one field and pressing a button.
 * The click listener gets this fragment and reads the field through getSnEdit. The outcome returns
 * as a BIND_DEVICE TaggedValue on the event bus. A success closes the activity, and other outcomes
 * only show a toast.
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BindButtonClickListener;
import unnamed.SequenceId;
import unnamed.TaggedValue;

/**
 * 通过序列号绑定的fragment
 */
public class AddDeviceBySnFragment extends Fragment {

    private EditText snEdit;
    private Button bindButton;

    /**
     * Static accessor that exposes the private field to the click listener, which lives in another
     * class.
     */
    public static EditText getSnEdit(AddDeviceBySnFragment fragment) {
        return fragment.snEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are delivered only while
        // the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_device_by_sn, container, false);
        snEdit = view.findViewById(R.id.sn_code);
        bindButton = view.findViewById(R.id.bind_button);
        bindButton.setOnClickListener(new BindButtonClickListener(this));
        return view;
    }

    @Subscribe
    public void onEventMainThread(TaggedValue event) {
        if (event.getOwner() == SequenceId.BIND_DEVICE) {
            if (event.isSuccess()) {
                JSONObject json = (JSONObject) event.getValue();
                try {
                    // A "result" of "success" closes the host activity with its exit transition.
                    // Any other value only shows a toast and leaves the screen open.
                    if (json.getString("result").equals("success")) {
                        Toast.makeText(getActivity(), "绑定成功", Toast.LENGTH_SHORT).show();
                        getActivity().supportFinishAfterTransition();
                    } else {
                        Toast.makeText(getActivity(), "绑定失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On a failed request the value may be null or an Integer error code. Example: a
                // value of 3 shows "绑定请求失败,错误3".
                if (event.getValue() != null) {
                    Toast.makeText(getActivity(), "绑定请求失败," + "错误" + ((Integer) event.getValue()).intValue(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "绑定请求失败" , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
