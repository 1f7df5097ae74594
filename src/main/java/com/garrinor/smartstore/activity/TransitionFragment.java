/*
 * Inflates the transition layout and wires its switch. The switch is set to checked each time the
 * view is created, and its clicks go to a TransitionClickListener that receives this fragment.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;

import unnamed.TransitionClickListener;

public class TransitionFragment extends Fragment {
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_transition, container, false);

        SwitchCompat transitionSwitch = (SwitchCompat) rootView.findViewById(R.id.switch_transition);
        // setChecked does not fire the click listener, so forcing the switch on here is never
        // reported to TransitionClickListener.
        transitionSwitch.setChecked(true);
        transitionSwitch.setOnClickListener(new TransitionClickListener(this));

        return rootView;
    }
}
