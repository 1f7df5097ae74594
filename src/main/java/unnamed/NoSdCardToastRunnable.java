/*
 * Posted to the UI thread when the storage status query throws; shows a toast asking to check that
 * an SD card is installed.
 */
package unnamed;

import android.widget.Toast;

class NoSdCardToastRunnable implements Runnable {
    final StorageStatusTask parent;

    NoSdCardToastRunnable(StorageStatusTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(
                this.parent.parent.fragment.getActivity(),
                "请检查是否安装SD卡", Toast.LENGTH_SHORT).show();
    }
}
