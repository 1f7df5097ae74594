/*
 * Runs the camera barcode scanner as a fragment and turns a decoded code into a launch of
 * AddCameraBySNActivity. onResume builds a CameraManager and then either starts the camera at
 * once, when the preview surface survived a pause, or waits for surfaceCreated. startCamera opens
 * the driver and creates the CaptureActivityHandler that carries decode messages. A decoded string
 * returns through handleDecode, which parses it as a gateway code or a multi-line device label and
 * starts the add screen, or shows a toast and restarts capture through onPause then onResume. The
 * front-light choice lives in default shared preferences, and EventBus string events finish the
 * host activity when an add flow reports back.
 */
package com.garrinor.smartstore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.camera.CaptureActivityHandler;
import com.garrinor.smartstore.camera.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.videogo.exception.ExtraException;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.IOException;
import java.util.Collection;

import unnamed.CameraManager;
import unnamed.DecodeFormatManager;
import unnamed.FlashToggleListener;
import unnamed.PreDrawLayoutListener;
import unnamed.ReplayOnCompletionListener;
import unnamed.TaggedValue;

public class CaptureFragment extends Fragment implements
		SurfaceHolder.Callback {

	/**
	 * Set from the "gateway_camera" intent extra in onCreate. handleDecode takes its gateway
	 * branch only when this equals "gateway", and the value is forwarded to the add screen.
	 */
	public String gatewayCamera = "";

	private ViewfinderView viewfinderView = null;
	private CheckBox lightCheckBox;
	private TextView resultView = null;
	private MediaPlayer beepPlayer = null;
	
	View rootView;

	private LocalValidate localValidate = null;

	private final boolean playBeep = false; //发声解码
	private boolean vibrate = false; //震动解码
	// 添加设备使用变量-----begin //
	private String serialNo = null; // 序列号
	private String veryCode = null; // 验证码
	private boolean scanPaused = false; // 防止连续跳转
	/**
	 * Together with resultHandled, this gates both camera start paths, in onResume and in
	 * surfaceCreated. onPause resets it to true.
	 */
	private boolean scanEnabled = true; // 扫描使能
	private boolean resultHandled = false; // 码识别标致
	// 添加设备使用变量-----end //
	boolean hasCameraPermission;

	private String deviceType = "";

	/**
	 * Data-string prefixes that isScanUrl accepts. The URI of a matching intent also supplies the
	 * decode formats.
	 */
	private static final String[] SCAN_URL_PREFIXES = {
		    "http://zxing.appspot.com/scan",
		    "zxing://scan/"
		  };

	private final MediaPlayer.OnCompletionListener beepCompletionListener = new ReplayOnCompletionListener(this);
	
	  /**
	   * Built in startCamera and quit and cleared in onPause. It is null from onPause until the
	   * next startCamera.
	   */
	  private CaptureActivityHandler captureHandler;
	  /**
	   * Holds a result that queueDecodeResult received while no handler existed. It is sent and
	   * cleared once a handler exists.
	   */
	  private Result lastResult;
	  /**
	   * True from surfaceCreated until surfaceDestroyed. onResume uses it to choose between
	   * starting the camera at once and waiting for the surface callback.
	   */
	  private boolean hasSurface;
	  private CameraManager cameraManager;
	  private Collection<BarcodeFormat> decodeFormats;
	  private String sourceUrl;
	  private String characterSet;
	  /**
	   * Uses the simple name of CaptureActivity, so log lines from this fragment share that tag.
	   */
	  private static final String LOG_TAG = CaptureActivity.class.getSimpleName();


	/**
	 * Accessors and mutators
	 */

	public static void setFrontLightFor(CaptureFragment f, boolean b) {
		f.saveFrontLightPref(b);
	}
	
	public static boolean isFrontLightFor(CaptureFragment f) {
		return f.readFrontLightPref();
	}
	
	public static void restartCaptureFor(CaptureFragment f) {
		f.restartCapture();
	}
	
	public static boolean setScanPausedFor(CaptureFragment f, boolean b) {
		f.scanPaused = b;
		return b;
	}
	
	public static boolean isScanPausedFor(CaptureFragment f) {
		return f.scanPaused;
	}
	
	public static String getLogTag() {
		return LOG_TAG;
	}

	public static TextView getResultViewFor(CaptureFragment f) {
		return f.resultView;
	}

	public Handler getHandler() {
		return captureHandler;
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Registered here and unregistered in onDestroy, so the add-flow events in
		// onEventMainThread(String) arrive for the fragment's whole life.
		EventBus.getDefault().register(this);

		getActivity().setTitle(R.string.scan_qr_code);

		// Starts false, so the first onResume installs the surface callback instead of opening the
		// camera.
		hasSurface = false;
		initFromIntent();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_capture, container, false);
		
		// The views must be bound before setupListeners attaches listeners to them.
		initViews();
		setupListeners();
		return rootView;
	}
	
	private void initFromIntent() {
		localValidate = new LocalValidate();
		Intent intent = getActivity().getIntent();
		// The call below resets the saved front light to off on every creation, so initViews shows
		// the box unchecked.
		gatewayCamera = intent.getStringExtra("gateway_camera");
		// 保存状态
		saveFrontLightPref(false);
	}
	
	private void initViews() {		
		lightCheckBox = (CheckBox) rootView.findViewById(R.id.ckbLight);		
		setViewfinderView((ViewfinderView) rootView.findViewById(R.id.viewfinder_view));		
		resultView = (TextView) rootView.findViewById(R.id.txtResult);
		
		boolean frontLight = readFrontLightPref();
		lightCheckBox.setChecked(frontLight);
	}
	
	/**
	 * Read front light status
	 */
	private boolean readFrontLightPref() {

		// Stored under "preferences_front_light" in the app's default preferences. The value is
		// false when it has never been written.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		boolean frontlightStatus = prefs.getBoolean(
				"preferences_front_light", false);
		return frontlightStatus;
	}

	private void saveFrontLightPref(boolean bl) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("preferences_front_light", bl);
		// commit writes synchronously, so a readFrontLightPref right afterwards sees the new
		// value.
		editor.commit();
	}
	
	private void setupListeners() {
		lightCheckBox.setOnClickListener(new FlashToggleListener(this));
		
		resultView.getViewTreeObserver().addOnPreDrawListener(new PreDrawLayoutListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		PackageManager pm = getActivity().getPackageManager();
		// True only when all three names report PERMISSION_GRANTED for this package.
		hasCameraPermission = (PackageManager.PERMISSION_GRANTED == pm
				.checkPermission("android.permission.CAMERA", "com.garrinor.smartstore"))
				&& (PackageManager.PERMISSION_GRANTED == pm
						.checkPermission("android.hardware.camera", "com.garrinor.smartstore"))
				&& (PackageManager.PERMISSION_GRANTED == pm
						.checkPermission("android.hardware.camera.autofocus", "com.garrinor.smartstore"));

		// A new CameraManager is made on every resume, because onPause closes the previous driver.
		// The viewfinder gets the same instance.
		cameraManager = new CameraManager(getActivity().getApplication());
		
		LogUtil.debugLog(LOG_TAG, " CaptureActivity  onResume .....");

		getViewfinderView().setCameraManager(cameraManager);

		// onPause already quits the handler. Clearing it here makes startCamera build a fresh one.
		captureHandler = null;

		// Set up the camera preview surface.
		SurfaceView previewSurface = (SurfaceView)rootView.findViewById(R.id.preview_view);
		SurfaceHolder holder = previewSurface.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			if (scanEnabled && !resultHandled) {
				// Both start paths skip the camera when scanning is disabled or a result is
				// already being handled.
				startCamera();
			}

		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			holder.addCallback(this);
			// Push buffers are the legacy surface type that camera previews needed on old Android
			// versions. Newer versions ignore it.
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		Intent intent = getActivity().getIntent();

		// Reset on every resume and rebuilt from the intent below. When no branch matches,
		// decodeFormats stays null. The surfaceCreated path starts the camera later, so its
		// handler sees the values parsed here.
		decodeFormats = null;
		characterSet = null;

		if (intent != null) {
			
			String action = intent.getAction();
			String dataString = intent.getDataString();

			// Three intent shapes choose the formats: the zxing SCAN action with format extras and
			// an optional framing size, a Google product-scan URL limited to product formats, or a
			// URL with a SCAN_URL_PREFIXES prefix whose query gives the formats.
			if ("com.google.zxing.client.android.SCAN".equals(action)) {

				// Scan the formats the intent requested.
				decodeFormats = DecodeFormatManager.parseDecodeFormats(intent);
				if (intent.hasExtra("SCAN_WIDTH")
						&& intent.hasExtra("SCAN_HEIGHT")) {
					int width = intent.getIntExtra("SCAN_WIDTH", 0);
					int height = intent.getIntExtra("SCAN_HEIGHT", 0);
					// A manual framing rectangle is applied only when both extras are present and
					// positive. For example, 300 by 0 leaves the default framing.
					if (width > 0 && height > 0) {
						cameraManager.setManualFramingRect(width, height);
					}
				}

			} else if (dataString != null && dataString.contains("http://www.google") && dataString.contains("/m/products/scan")) {
				// Scan only products.
				decodeFormats = DecodeFormatManager.PRODUCT_FORMATS;
				sourceUrl = dataString;

			} else if (isScanUrl(dataString)) {
				sourceUrl = dataString;
				decodeFormats = DecodeFormatManager.parseDecodeFormats(Uri.parse(sourceUrl));
			}

			characterSet = intent.getStringExtra("CHARACTER_SET");
		}

		// Re-reads the flag so the checkbox matches it after a restart or after returning from
		// another screen.
		boolean frontlightStatus = readFrontLightPref();
		lightCheckBox.setChecked(frontlightStatus);
	}
	
	/**
	 * Returns true when dataString starts with any prefix in SCAN_URL_PREFIXES. Null gives false,
	 * and a prefix found later in the string does not count.
	 */
	private static boolean isScanUrl(String dataString) {
		if (dataString == null) {
			return false;
		}
		for (String url : SCAN_URL_PREFIXES) {
			if (dataString.startsWith(url)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Quits and drops the handler. startCamera creates a new one on the next start.
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}

		cameraManager.closeDriver();
		// Without a live surface, the callback installed in onResume is removed so that a later
		// surfaceCreated cannot start the camera while paused. If the surface exists, the callback
		// stays registered.
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView)rootView.findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		// Re-enables scanning so the next onResume or surfaceCreated opens the camera again.
		scanEnabled = true;
		resultHandled = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * With no handler, the result is parked in lastResult. With a handler, a non-null rawResult
	 * replaces the parked one, the current result is sent as a decode_succeeded message, and
	 * lastResult is cleared. startCamera calls this with nulls right after building the handler,
	 * which flushes any parked result.
	 */
	private void queueDecodeResult(Bitmap barcode, Result rawResult) {
		if (captureHandler == null) {
		    this.lastResult = rawResult;
		}
		else {
			if (rawResult != null) {
				this.lastResult = rawResult;
			}
			
			if (this.lastResult != null) {
				Message message = Message.obtain(captureHandler, R.id.decode_succeeded, this.lastResult);
				captureHandler.sendMessage(message);
			}
			this.lastResult = null;
		}
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A null holder is only logged, and the method carries on.
		if (holder == null) {
		    LogUtil.errorLog(LOG_TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
		}

		// Only the first surfaceCreated after a destroy starts the camera, because hasSurface
		// stays true until surfaceDestroyed.
		if (!hasSurface) {
			hasSurface = true;
			if (scanEnabled && !resultHandled) {
				startCamera();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next onResume installs the callback again instead of opening the camera
		// on a surface that is gone.
		hasSurface = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}
	
	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public void setViewfinderView(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}
	
	/**
	 * A barcode has been decoded: vibrate and open the add-device screen
	 * for its contents.
	 * 
	 * @param resultStr
	 *            The contents of the barcode.
	 *            
	 * @param barcode
	 *            The decoded bitmap, not used here.
	 */
	public void handleDecode(String resultStr, Bitmap barcode) {
		// 输出log
		if (gatewayCamera.equals("gateway")) {
			Log.i("输出log", "网关设备二维码添加");
			// 震动
			vibrateIfEnabled();

			// In the gateway branch, a null result is only logged. Capture is not restarted,
			// unlike for a malformed code.
			if (resultStr == null) {
				LogUtil.errorLog(LOG_TAG, "handleDecode-> resultString is null");
			}
			else if (resultStr.contains("  ")) {
				// Expects "prefix  SN" with two spaces between the parts. For "X
				// 0123456789ABCDEF", strArray[1] is the 16-character gateway SN; for "X  " it is
				// empty.
				String[] strArray = resultStr.split("  ", -1);
				
				// 判断是否是16位的字符串
				if (strArray[1].length() == 16) {
					// 获取SN码
					Bundle mBundle = new Bundle();
					// Type 1 and the 16-character SN go to AddCameraBySNActivity under
					// "gatewaySN", while the device path uses "SerialNo".
					mBundle.putInt("type", 1);
					mBundle.putString("gatewaySN", strArray[1]);
					mBundle.putString("gateway_camera", gatewayCamera);

					Intent mIntent = new Intent(getActivity(), AddCameraBySNActivity.class);
					mIntent.putExtras(mBundle);
					getActivity().startActivity(mIntent);

				}
				else {
					showUnidentifiedToast();
					restartCapture();
				}
			}
			else {
				// The code has no double-space separator, so it is rejected and the camera
				// restarts for another try.
				showUnidentifiedToast();
				restartCapture();
			}
		}
		else {
			// 震动
			vibrateIfEnabled();

			if (resultStr == null) {
				LogUtil.errorLog(LOG_TAG, "handleDecode-> resultString is null");
				// A null result in the device branch returns without restarting capture.
				return;
			}

			LogUtil.errorLog(LOG_TAG, "resultString = " + resultStr);

			// startPos, endPos and lastStartPos mark the first, second and third line breaks.
			// divLength is the width of the break matched last.
			int startPos = -1;
			int endPos = -1;
			int divLength = 0;
			serialNo = "";
			veryCode = "";
			deviceType = "";

			LogUtil.errorLog(LOG_TAG, resultStr);

			// Separators are tried in this order, and the first that occurs anywhere wins. For
			// "A\r\nB", the "\r\n" entry matches before the single-character ones, so both
			// characters are skipped.
			final String[] divStrArray = { "\n\r", "\r\n", "\r", "\n" };
			// begin 两行一般这种形式
			for (String divStr : divStrArray) {
				if (startPos == -1) {
					startPos = resultStr.indexOf(divStr);
					// A break within the last two characters is ignored here. In "ABC\n", the "\n"
					// at 3 exceeds 4-3, so the whole string is kept for the next pass.
					if (startPos > resultStr.length() - 3) {
						startPos = -1;
					}
					if (startPos != -1) {
						divLength = divStr.length();
					}

				}
			}

			// Drops the first line. For "ZJ\r\n123456789\r\nABCDEF\r\nCS-C6", the "\r\n" at 2
			// leaves "123456789\r\nABCDEF\r\nCS-C6".
			if (startPos != -1) {
				resultStr = resultStr.substring(startPos + divLength);
			}
			// The next line, up to its break, becomes serialNo. In the example, "\r\n" at 9 gives
			// "123456789" and leaves "ABCDEF\r\nCS-C6".
			for (String divStr : divStrArray) {
				if (endPos == -1) {
					endPos = resultStr.indexOf(divStr);
					if (endPos != -1) {
						serialNo = resultStr.substring(0, endPos);
						divLength = divStr.length();
					}
				}
			}

			// end 两行一般这种形式

			if (serialNo != null && endPos != -1
					&& endPos + divLength <= resultStr.length()) {
				resultStr = resultStr.substring(endPos + divLength);
			}

			// The third line becomes veryCode ("ABCDEF" in the example) and the remainder
			// ("CS-C6") becomes deviceType. The cut uses divLength from the previous separator.
			int lastStartPos = -1;
			for (String divStr : divStrArray) {
				if (lastStartPos == -1) {
					lastStartPos = resultStr.indexOf(divStr);
					if (lastStartPos != -1) {
						veryCode = resultStr.substring(0, lastStartPos);
					}
				}
			}
			if (serialNo != null && lastStartPos != -1
					&& lastStartPos + divLength <= resultStr.length()) {
				resultStr = resultStr.substring(lastStartPos + divLength);
			}

			if (resultStr != null && resultStr.length() > 0) {
				deviceType = resultStr;
			}

			// With no second break, the remaining text becomes the serial. A one-line code
			// "123456789" gives serialNo and deviceType both "123456789" and an empty veryCode.
			if (endPos == -1) {
				serialNo = resultStr;
			}
			if (serialNo == null) {
				serialNo = resultStr;
			}
			LogUtil.debugLog(LOG_TAG, "mSerialNoStr = " + serialNo
					+ ",mSerialVeryCodeStr = " + veryCode + ",deviceType = "
					+ deviceType);

			launchAddCameraBySN();
		}
	}

	private void showUnidentifiedToast() {
		// Shows nothing while the host activity is finishing. Otherwise it shows a long, centred
		// toast whose custom TextView is padded 6 dp sideways and 16 dp vertically.
		if (!getActivity().isFinishing()) {
			Toast mToast = new Toast(getActivity());
			mToast.setDuration(Toast.LENGTH_LONG);
			mToast.setGravity(Gravity.CENTER, 0, 0);

			TextView mTextView = new TextView(getActivity());
			mTextView.setText(R.string.unable_identify_two_dimensional_code_tip);
			mTextView.setTextSize(20);
			mTextView.setTextColor(getResources().getColor(
					R.color.common_text));
			mTextView.setBackgroundResource(R.drawable.decode_failed_tip_bg);
			mTextView.setPadding(Utils.dip2px(getActivity(), 6), Utils
					.dip2px(getActivity(), 16), Utils.dip2px(getActivity(), 6),
					Utils.dip2px(getActivity(), 16));
			mToast.setView(mTextView);

			mToast.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 always passes data to the host with result code 1. Request 2 passes it only on
		// RESULT_OK. The host's result is set here but the host is not finished.
		if (requestCode == 1) {
			getActivity().setResult(1, data);
		}
		else if(requestCode == 2) {
			if (resultCode == Activity.RESULT_OK){
				getActivity().setResult(Activity.RESULT_OK, data);
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void launchAddCameraBySN() {
		// On validation failure, the error code picks a message and capture restarts. On success,
		// the serial, the verification code and gatewayCamera go to AddCameraBySNActivity with
		// type 1.
		localValidate = new LocalValidate();
		try {
			localValidate.localValidatSerialNo(serialNo);
			LogUtil.infoLog(LOG_TAG, serialNo);
		} catch (ExtraException e) {
			handleLocalValidateFailure(e.getErrorCode());
			LogUtil.errorLog(LOG_TAG, "searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
			return;
		}
		
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("SerialNo", serialNo);
		bundle.putString("very_code", veryCode);
		bundle.putString("gateway_camera", gatewayCamera);
		LogUtil.debugLog(LOG_TAG, "very_code:" + veryCode);

		// 打印log
		Log.i("输出log", "序列号：" + serialNo + "...验证码：" + veryCode	+ "....扫描结果从这里跳转");

		Intent intent = new Intent(getActivity(), AddCameraBySNActivity.class);
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
		resultHandled = false;
	}

	/**
	 * 序列号本地校验失败的处理
	 */
	private void handleLocalValidateFailure(int errorCode) {
		// 410026 shows the serial_number_is_null message and 410030 shows the unidentified-code
		// toast. Any other code shows a generic serial error and writes a log line. Every case
		// then restarts capture.
		switch (errorCode) {
		case 410026:
			Toast.makeText(getActivity(), R.string.serial_number_is_null, Toast.LENGTH_SHORT).show();
			break;
		case 410030:
			showUnidentifiedToast();
			break;
		default:
			Toast.makeText(getActivity(), R.string.serial_number_error, Toast.LENGTH_SHORT).show();
			LogUtil.errorLog(LOG_TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:" + errorCode);
			break;
		}
		restartCapture();
	}
	
	/**
	 * onPause() -> onResume()
	 */
	private void restartCapture() {
		// Runs the fragment's own pause and resume code directly. The handler and driver close,
		// the scan flags reset, and onResume reopens the camera if the surface still exists or
		// otherwise waits for surfaceCreated.
		this.onPause();
		this.onResume();
	}
	
	/**
	 * 打开相机并开始解码
	 */
	private void startCamera() {
		try {
			prepareCamera();

			// vibrate is set true only here, so vibrateIfEnabled does nothing until the camera has
			// opened once. serialNo is cleared for the next decode.
			vibrate = true;
			serialNo = null;

			SurfaceView previewSurface = (SurfaceView)rootView.findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = previewSurface.getHolder();
			
			// The driver opens on the current preview holder before the handler is built. An
			// existing handler is kept.
			cameraManager.openDriver(surfaceHolder);
			if (captureHandler == null) {
			    captureHandler = new CaptureActivityHandler(this, decodeFormats,
						characterSet, cameraManager);
		    }
			
			queueDecodeResult(null, null);
		} catch (IOException ioe) {
			LogUtil.warnLog(LOG_TAG, ioe);
			showOpenCameraFailure();
		} catch (RuntimeException e) {
			LogUtil.warnLog(LOG_TAG, "Unexpected error initializing camera", e);
			showOpenCameraFailure();
		}
	}

	private void showOpenCameraFailure() {
		Toast.makeText(getActivity(), R.string.open_camera_fail, Toast.LENGTH_SHORT).show();
	}

	public void refreshViewfinder() {
		getViewfinderView().drawViewfinder();
	}
	
	private void prepareCamera() {
	}

	/**
	 * Vibrate if vibrate mode is enabled.
	 */
	private void vibrateIfEnabled() {
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getActivity()
					.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 200 ms.
			vibrator.vibrate(200L);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		// Every launch through this fragment resets the stored front light to off. Launches made
		// with getActivity().startActivity, as in handleDecode, do not pass through this override.
		super.startActivity(intent);
		saveFrontLightPref(false);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		saveFrontLightPref(false);
	}
	
	@Subscribe
	public void onEventMainThread(String event) {
		// The camera and NVR success events show a toast and finish the host activity. The other
		// four events finish it silently, and any other string is ignored.
		if(event.equals("add_camere_success")){
			Toast.makeText(getActivity(), "添加摄像机成功", Toast.LENGTH_SHORT).show();
			getActivity().finish();
		}
		else if(event.equals("add_nvr_success")){
			Toast.makeText(getActivity(), "添加NVR成功", Toast.LENGTH_SHORT).show();
			getActivity().finish();
		}
		else if(event.equals("add_nvr_goon")){
			getActivity().finish();
		}
		else if(event.equals("add_camera_goon")){
			getActivity().finish();
		}
		else if(event.equals("add_gateway_goon")){
			getActivity().finish();
		}
		else if(event.equals("add_gateway_complete")){
			getActivity().finish();
		}
	}
	
	@Subscribe
	public void onEventMainThread(TaggedValue event) {
	}
}
