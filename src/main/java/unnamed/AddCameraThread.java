/*
 * Calls addDevice on a worker thread with the fragment's serial number and verify code. It then
 * reports to the fragment as message 10, or as message 12 with the error code if a BaseException
 * is thrown.
 */
package unnamed;

import android.util.Log;

import com.garrinor.smartstore.activity.AddCameraBySNFragment;
import com.videogo.exception.BaseException;
import com.videogo.util.LogUtil;

/** 添加摄像机线程 */
public class AddCameraThread extends Thread {

    final AddCameraBySNFragment fragment;

	public AddCameraThread(AddCameraBySNFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void run() {
        try {
            Log.i(AddCameraBySNFragment.getLogTag(fragment), "进入添加，下一步调用add接口");
           boolean addDevice = AddCameraBySNFragment.getOpenSdk(fragment)
                    .addDevice(AddCameraBySNFragment.getSerialNo(fragment),AddCameraBySNFragment.getVerifyCode(fragment));
            Log.i(AddCameraBySNFragment.getLogTag(fragment), "已经调用接口add，结果为：" + addDevice);
            // Sent whatever boolean addDevice returned; only an exception leads to 12.
            AddCameraBySNFragment.sendMessage(fragment, 10);
        } catch (BaseException e) {
            AddCameraBySNFragment.sendMessage(fragment, 12, e.getErrorCode());
            LogUtil.errorLog(AddCameraBySNFragment.getLogTag(fragment), "add camera fail");
        }
	}
}
