/*
 * Shows three entries, for gateway, camera and NVR, each with its own click listener that receives
 * this fragment. In onAttach it keeps the host activity as its interaction listener and rejects
 * any host that does not implement the interface. onDetach clears the reference again, so the
 * listener is only set while the fragment is attached.
 */
package com.garrinor.smartstore.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;

import unnamed.AddCameraClickListener;
import unnamed.AddGatewayClickListener;
import unnamed.AddNvrClickListener;
import unnamed.OnFragmentInteractionListener;

/**
 * 添加互联网设备的fragment
 */
public class AddInternetDevicesFragment extends Fragment{

    private OnFragmentInteractionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_inernet_devices, container, false);
        // 每个即将添加的元素的视图引用
        View vGateway = view.findViewById(R.id.add_gateway);
        View vCamera = view.findViewById(R.id.add_camera);
        View vNvr = view.findViewById(R.id.add_nvr);

        // 为不同的设备设置监听器
        vGateway.setOnClickListener(new AddGatewayClickListener(this));
        vCamera.setOnClickListener(new AddCameraClickListener(this));
        vNvr.setOnClickListener(new AddNvrClickListener(this));
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that does not implement the interface fails at attach time with a
        // RuntimeException that names the activity.
        if (activity instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to its activity after detaching.
        listener = null;
    }
}
