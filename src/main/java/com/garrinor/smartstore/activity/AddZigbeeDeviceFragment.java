/*
 * Inflates the device-type picker layout and sets the host activity's title to the adding-device
 * string.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;

public class AddZigbeeDeviceFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View view = inflater.inflate(com.garrinor.smartstore.R.layout.fragment_addzigbeedevice, null);
        getActivity().setTitle(R.string.adding_device);
        return view;
    }
}
