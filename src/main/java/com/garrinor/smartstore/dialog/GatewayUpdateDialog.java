/*
 * Values travel in the fragment arguments, so they survive recreation. After recreation the system
 * uses the no-argument constructor and restores the arguments.
 */
package com.garrinor.smartstore.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import unnamed.DeviceControl;

/**
 * Offers the gateway's firmware update; confirming sends the update request to the gateway.
 */
public class GatewayUpdateDialog extends DialogFragment {

    public GatewayUpdateDialog() {
    }

    /**
     * hasNewVersion only chooses the message text; did names the gateway that receives the update.
     */
    public GatewayUpdateDialog(boolean hasNewVersion, String did) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("hasNewVersion", hasNewVersion);
        arguments.putString("did", did);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String did = getArguments().getString("did");
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getBoolean("hasNewVersion") ? "网关有新版本固件，是否升级？" : "网关固件需要升级，是否升级？")
                .setNegativeButton("取消", null)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the did read from the arguments when the dialog was built.
                        DeviceControl.updateGateway(did);
                    }
                })
                .create();
    }
}
