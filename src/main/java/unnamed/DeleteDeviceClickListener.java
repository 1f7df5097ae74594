/*
 * Works on the fragment's selectedCamera, cameraInfoList and adapter. The blocking SDK call runs
 * on its own thread, and every list change or toast is posted back through expandableList so it
 * happens on the UI thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garrinor.smartstore.activity.DevicesExpandableFragment;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;

/**
 * Deletes the selected camera from the camera-cloud account on a worker thread, then drops it
 * from the list on the UI thread.
 */
public class DeleteDeviceClickListener implements DialogInterface.OnClickListener {

    final DevicesExpandableFragment fragment;

    public DeleteDeviceClickListener(DevicesExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read before the thread starts, so if selectedCamera changes later, the delete and the
        // removal still target this camera.
        final EZCameraInfo camera = fragment.selectedCamera;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DevicesExpandableFragment.getEzOpenSDK(fragment).deleteDevice(camera.getDeviceSerial());
                    // The list and the adapter are changed only inside a posted runnable, because
                    // the adapter reads cameraInfoList on the UI thread.
                    fragment.expandableList.post(new Runnable() {
                        @Override
                        public void run() {
                            fragment.cameraInfoList.remove(camera);
                            fragment.adapter.notifyDataSetChanged();
                        }
                    });
                } catch (final BaseException e) {
                    // On failure the list is left as it was, and the toast appends the SDK error
                    // code to its text.
                    fragment.expandableList.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(fragment.getActivity(), "删除摄像机失败" + e.getErrorCode(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
