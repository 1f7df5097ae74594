/*
 * Loads the camera list from the EZOpenSDK cloud on whatever thread runs it and stores the result
 * in InternetDeviceDataUtil. A refresh replaces the stored list with the first page, while loading
 * more appends the next page to it. It then posts a GET_CAMERA_LIST TaggedValue on the default
 * EventBus, either success after storing or failure with the SDK error code.
 */
package unnamed;

import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

class CameraListLoader implements Runnable
{
    final CloudManager owner;
    final boolean refresh;

    CameraListLoader(final CloudManager cloudManager, final boolean refresh) {
        super();
        this.owner = cloudManager;
        this.refresh = refresh;
    }

	@Override
	public void run() {
		List<EZCameraInfo> list;
		EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
		int errorCode = 0;
		try {
			if(refresh) {
				list = ezOpenSDK.getCameraList(0, 20);
			}
			else {
				// Loading more adds the next page of 10 to the cameras stored (20 from a refresh,
				// then 10 a page; a short last page already held them all).
				list = new ArrayList<EZCameraInfo>(InternetDeviceDataUtil.getInstance().getCameraInfoList());
				// For example, 20 stored gives (20 + 9) / 10 = 2, so page 2 of size 10 is asked
				// for, and 25 stored rounds up to page 3.
				List<EZCameraInfo> page = ezOpenSDK.getCameraList((list.size() + 9) / 10, 10);
				if(page != null) {
					list.addAll(page);
				}
			}

			// Only a refresh can arrive here with null, when the SDK returns no list, and an empty
			// list is stored in its place.
			if(list == null) {
				list = new ArrayList<EZCameraInfo>();
			}

			InternetDeviceDataUtil.getInstance().setCameraInfoList(list);

		} catch (BaseException e) {
			// On failure nothing is stored, so the previously stored list stays as it was.
			errorCode = e.getErrorCode();
			TaggedValue taggedValue = new TaggedValue(SequenceId.GET_CAMERA_LIST, false);
			taggedValue.setValue(Integer.valueOf(errorCode));
			EventBus.getDefault().post(taggedValue);
			return;
		}

		TaggedValue taggedValue = new TaggedValue(SequenceId.GET_CAMERA_LIST, true);
		EventBus.getDefault().post(taggedValue);
	}
}
