/*
 * Runs on the UI thread after the storage status query succeeds, showing a dialog that warns
 * formatting clears the SD card, with confirm and cancel wired to their listeners.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

class FormatConfirmRunnable implements Runnable {
    final StorageStatusTask parent;

    FormatConfirmRunnable(StorageStatusTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        final AlertDialog dialog = (new AlertDialog.Builder(
                this.parent.parent.fragment.getActivity()))
                .setMessage("开始格式化SD卡，SD卡所有存储将被清空")
                .setPositiveButton("确定", new FormatConfirmListener(this))
                .setNegativeButton("取消", new FormatCancelListener(this))
                .create();

        // Neither an outside touch nor the back key closes the dialog, so one of its two buttons
        // must be chosen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
