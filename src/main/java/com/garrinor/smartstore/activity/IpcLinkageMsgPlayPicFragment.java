/*
 * Inflates the picture layout and, in onCreate, reads the serializable "Message" extra from the
 * hosting activity's intent into message, cast to IpcLinkageMessage. onCreate runs before
 * onCreateView, so message is set by the time the view exists.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;

public class IpcLinkageMsgPlayPicFragment extends Fragment {

    View rootView;
    IpcLinkageMessage message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message=(IpcLinkageMessage)getActivity().getIntent().getSerializableExtra("Message");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_ipclinkage_msg_playpic,container,false);
        return rootView;
    }
}
