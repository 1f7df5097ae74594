/*
 * Holds no state of its own. The constructor builds and shows the dialog, and the callback runs
 * only from the confirm button, never from cancel.
 */
package com.garrinor.smartstore.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import unnamed.DeviceNameCallback;

/**
 * Shows, as soon as it is made, a dialog with the current name to edit; a new, non-empty name goes
 * to the callback.
 */
public class ChangeNameDialog {

    public ChangeNameDialog(Context context, String title, final DeviceNameCallback callback, final String currentName) {
        final EditText nameInput = new EditText(context);
        nameInput.setText(currentName);
        // Puts the cursor after the last character of the prefilled name.
        nameInput.setSelection(nameInput.getText().length());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(nameInput)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed before the check, so "  Lamp " against a current
                        // name of "Lamp" counts as unchanged and no callback fires.
                        String name = nameInput.getText().toString().trim();
                        if (!name.isEmpty() && !name.equals(currentName)) {
                            callback.onNameEntered(name);
                        }
                    }
                })
                .show();
    }
}
