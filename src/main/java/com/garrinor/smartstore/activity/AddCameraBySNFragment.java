/*
 * Drives adding a device by serial number: a camera or NVR is searched and then added, while any
 * other device type is treated as a gateway. Worker objects built with this fragment report back
 * through sendMessage to a MessageHandler, whose handleMessage calls showQueryError,
 * showAlreadyAdded, refreshDeviceList or handleVerifyResult. Gateway binding results arrive
 * instead as TaggedValue events on the event bus. Five overlapping layouts (input, querying,
 * error, camera list, result) share one screen, and each show method hides the others it touches.
 * Helper listener, thread and runnable classes receive this fragment and read or write its private
 * fields through the public static accessors.
 */
package com.garrinor.smartstore.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.videogo.exception.ExtraException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.util.LocalInfo;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddCameraBySnClickListener;
import unnamed.AddCameraFailRunnable;
import unnamed.AddCameraFailureRunnable;
import unnamed.AddCameraSubmitListener;
import unnamed.AddCameraSuccessRunnable;
import unnamed.AddCameraSuccessTask;
import unnamed.AddCameraThread;
import unnamed.AddDeviceClickListener;
import unnamed.CameraInfoFetchThread;
import unnamed.CameraSnClickListener;
import unnamed.CameraSnRunnable;
import unnamed.CancelClickListener;
import unnamed.CloudManager;
import unnamed.NetworkCheckClickListener;
import unnamed.SequenceId;
import unnamed.SerialNumberTextWatcher;
import unnamed.TaggedValue;
import unnamed.VerifyCodeConfirmListener;

/**
 * 序列号搜索的fragment，activity是AddCameraBySNActivity
 */
public class AddCameraBySNFragment extends Fragment {
    /*************************************
     * 搜索相关变量 *
     *************************************/
    private MessageHandler messageHandler = null;
    /**
     * Replaced by a new instance on every startSearch call, so the instance made in onCreate is
     * only a placeholder.
     */
    private LocalValidate localValidator = null;
    private LocalInfo localInfo = null;
    private EZOpenSDK openSdk = null;
    /**
     * Holds the trimmed text of the last search. It is set before validation, so it also keeps
     * input that failed validation.
     */
    private String serialNo = "";
    private EditText serialNumberEdit = null;
    private ImageView deviceIcon = null;
    private Button addButton = null;
    private Button searchButton = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Read from the "gateway_camera" extra. It stays "" when the intent has no extras, and ""
     * takes the gateway branch in onCreateView because it is neither "camera" nor "nvr".
     */
    private String deviceType = "";
    /**
     * When empty, onAddClicked asks for a code in a dialog first; when prefilled from extras, the
     * add starts directly.
     */
    private String verifyCode = null;
    private String logTag = "AddCameraBySNFragment";
    private EZCameraInfo cameraInfo = null;
    private boolean verifying = false;
    /**
     * An extra value of 1 means the serial number, verify code or gateway SN came prefilled in the
     * intent; any other value starts from empty input.
     */
    private int type = 0;
    private int errorCode;
    private View queryingLayout;
    private View resultLayout;
    private View cameraListLayout;
    private View inputLayout;
    private View errorPage;
    private ImageView resultImage;
    private Button doneButton;
    private Button goOnAddButton;
    private Button retryButton;
    private TextView activateHintView;
    private TextView failedMessageView;
    private Bundle arguments;
    private boolean querying = false;
    private String gatewaySn;
    private TextView gatewayMessageView;
    private String deviceKey;

    /**
     * The static accessors below give code outside this class access to private fields and
     * methods. The setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static int setErrorCode(AddCameraBySNFragment fragment, int errorCode) {
        fragment.errorCode = errorCode;
        return errorCode;
    }

    public static EZCameraInfo setCameraInfo(AddCameraBySNFragment fragment, EZCameraInfo cameraInfo) {
        fragment.cameraInfo = cameraInfo;
        return cameraInfo;
    }

    public static String getDeviceType(AddCameraBySNFragment fragment) {
        return fragment.deviceType;
    }

    public static String setVerifyCode(AddCameraBySNFragment fragment, String verifyCode) {
        fragment.verifyCode = verifyCode;
        return verifyCode;
    }

    public static void sendMessage(AddCameraBySNFragment fragment, int what, int arg1) {
        fragment.sendMessage(what, arg1);
    }

    public static boolean setVerifying(AddCameraBySNFragment fragment, boolean verifying) {
        fragment.verifying = verifying;
        return verifying;
    }

    public static EditText getSerialNumberEdit(AddCameraBySNFragment fragment) {
        return fragment.serialNumberEdit;
    }

    public static String setDeviceKey(AddCameraBySNFragment fragment, String deviceKey) {
        fragment.deviceKey = deviceKey;
        return deviceKey;
    }

    public static void sendMessage(AddCameraBySNFragment fragment, int what) {
        fragment.sendMessage(what);
    }

    public static String getSerialNo(AddCameraBySNFragment fragment) {
        return fragment.serialNo;
    }

    public static int getErrorCode(AddCameraBySNFragment fragment) {
        return fragment.errorCode;
    }

    public static Button getSearchButton(AddCameraBySNFragment fragment) {
        return fragment.searchButton;
    }

    public static void startAddThread(AddCameraBySNFragment fragment) {
        fragment.startAddThread();
    }

    public static String getLogTag(AddCameraBySNFragment fragment) {
        return fragment.logTag;
    }

    public static String getVerifyCode(AddCameraBySNFragment fragment) {
        return fragment.verifyCode;
    }

    public static EZOpenSDK getOpenSdk(AddCameraBySNFragment fragment) {
        return fragment.openSdk;
    }

    public static void showInputLayout(AddCameraBySNFragment fragment) {
        fragment.showInputLayout();
    }

    public static View getResultLayout(AddCameraBySNFragment fragment) {
        return fragment.resultLayout;
    }

    public static ImageView getResultImage(AddCameraBySNFragment fragment) {
        return fragment.resultImage;
    }

    public static Button getGoOnAddButton(AddCameraBySNFragment fragment) {
        return fragment.goOnAddButton;
    }

    public static Button getDoneButton(AddCameraBySNFragment fragment) {
        return fragment.doneButton;
    }

    public static View getErrorPage(AddCameraBySNFragment fragment) {
        return fragment.errorPage;
    }

    public static View getCameraListLayout(AddCameraBySNFragment fragment) {
        return fragment.cameraListLayout;
    }

    public static View getQueryingLayout(AddCameraBySNFragment fragment) {
        return fragment.queryingLayout;
    }

    public static View getInputLayout(AddCameraBySNFragment fragment) {
        return fragment.inputLayout;
    }

    public static TextView getGatewayMessageView(AddCameraBySNFragment fragment) {
        return fragment.gatewayMessageView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localValidator = new LocalValidate();
        // Created during onCreate, so with the no-argument Handler constructor it is bound to the
        // calling thread's looper, normally the main thread. Messages from worker threads are
        // therefore handled on the UI thread.
        messageHandler = new MessageHandler(this);
        getActivity().setTitle(R.string.add_by_sn);
        arguments = getActivity().getIntent().getExtras();
        if (arguments != null) {
            deviceType = arguments.getString("gateway_camera");
            type = arguments.getInt("type");
            // For camera or NVR with type 1, both the serial number and the verify code come from
            // the extras. A non-1 type only clears the serial number and leaves verifyCode null.
            if (deviceType.equals("camera") || deviceType.equals("nvr")) {
                if (type == 1) {
                    serialNo = arguments.getString("SerialNo");// 序列号
                    verifyCode = arguments.getString("very_code");// 验证码
                } else {
                    serialNo = "";
                }
            } else {
                if (type == 1) {
                    gatewaySn = arguments.getString("gatewaySN");
                } else {
                    gatewaySn = "";
                }
            }
        }
        // Paired with the unregister in onDestroy, so TaggedValue events reach this fragment only
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Message.obtain takes a message from the shared pool. The what codes used are 0 (query error,
     * with the error code in arg1), 1 (query result), 10 (add success) and 12 (add failure, with a
     * result code in arg1). If the handler is missing, the message is dropped and only logged.
     */
    private void sendMessage(int what) {
        if (messageHandler != null) {
            Message message = Message.obtain();
            message.what = what;
            messageHandler.sendMessage(message);
            return;
        }
        LogUtil.errorLog(logTag, "sendMessage-> mMsgHandler object is null");
    }

    private void sendMessage(int what, int arg1) {
        if (this.messageHandler != null) {
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            messageHandler.sendMessage(message);
            return;
        }
        LogUtil.errorLog(logTag, "sendMessage-> mMsgHandler object is null");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_add_camera_by_sn, container, false);
        serialNumberEdit = view.findViewById(R.id.seriesNumberEt);
        // serialNo is null here only if the "SerialNo" extra was absent for a type-1 camera, and
        // setText is skipped in that case.
        if (serialNo != null) serialNumberEdit.setText(serialNo);
        inputLayout = view.findViewById(R.id.inputLinearlayout);
        queryingLayout = view.findViewById(R.id.queryingCameraRyt);
        errorPage = view.findViewById(R.id.errorPage);
        cameraListLayout = view.findViewById(R.id.cameraListLy);
        resultLayout = view.findViewById(R.id.add_camera_result);
        deviceIcon = view.findViewById(R.id.deviceIcon);
        addButton = view.findViewById(R.id.addBtn);
        activateHintView = view.findViewById(R.id.activateHint);
        failedMessageView = view.findViewById(R.id.failedMsg);
        retryButton = view.findViewById(R.id.myRetry);
        resultImage = view.findViewById(R.id.resultPic);
        goOnAddButton = view.findViewById(R.id.goOnAdd);
        doneButton = view.findViewById(R.id.done);
        searchButton = view.findViewById(R.id.searchBtn);

        // The search button starts disabled. In this method only the gateway type-1 branch turns
        // it on; otherwise something outside this method has to enable it.
        searchButton.setEnabled(false);
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) view.findViewById(R.id.searchAnim)).getBackground();
        animationDrawable.start();

        gatewayMessageView = view.findViewById(R.id.add_gateway_fmsg);
        localInfo = LocalInfo.getInstance();
        openSdk = EZOpenSDK.getInstance();

        // A prefilled camera or NVR starts the search at once. A gateway only relabels the button
        // as 添加 and, when prefilled, fills the field and enables the button.
        if (deviceType.equals("camera") || deviceType.equals("nvr")) {
            if (type == 1) {
                startSearch();
            }
        } else {
            searchButton.setText("添加");
            if (type == 1) {
                searchButton.setEnabled(true);
                serialNumberEdit.setText(gatewaySn);
            }
        }
        bindClickListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on every resume, so the input layout is shown and the keyboard
        // requested each time the fragment comes back to the foreground.
        showInputLayout();
    }


    /**
     * 绑定所有的监听器到控件上
     */
    public void bindClickListeners() {
        goOnAddButton.setOnClickListener(new AddDeviceClickListener(this));
        doneButton.setOnClickListener(new AddCameraSubmitListener(this));
        retryButton.setOnClickListener(new NetworkCheckClickListener(this));
        searchButton.setOnClickListener(new CameraSnClickListener(this));
        serialNumberEdit.addTextChangedListener(new SerialNumberTextWatcher(this));
        addButton.setOnClickListener(new AddCameraBySnClickListener(this));
    }

    public void onAddClicked() {
        // Example: a type-1 camera with "very_code" set skips the dialog and starts
        // AddCameraThread. Without a code, the dialog opens first.
        if (TextUtils.isEmpty(verifyCode)) {
            showVerifyCodeDialog();
        } else {
            startAddThread();
        }
    }

    private void showVerifyCodeDialog() {
        // Sets verifying and clears any earlier code before the user types, so a code rejected
        // before is not reused. The confirm listener gets the EditText so it can read the new
        // entry.
        verifying = true;
        verifyCode = null;
        View verifyView = this.layoutInflater.inflate(R.layout.verifycode_layout, null);
        EditText editText = verifyView.findViewById(R.id.new_password);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setFocusable(true);
        TextView message1 = verifyView.findViewById(R.id.message1);
        message1.setText("请输入设备验证码，验证码位于机身标签上，如果您的设备没有验证码，请输入默认值ABCDEF（验证码为大写）");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请输入设备验证码");
        builder.setView(verifyView);
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
        builder.setOnCancelListener(new CancelClickListener(this));
        builder.setPositiveButton("确定", new VerifyCodeConfirmListener(this, editText));
        AlertDialog alertDialog = builder.create();
        // ADJUST_RESIZE resizes the dialog window when the keyboard opens, so the code field stays
        // visible above it.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();
    }

    private void startAddThread() {
        AddCameraThread addCameraThread = new AddCameraThread(this);
        addCameraThread.start();
    }

    public void startSearch() {
        hideSoftInput();
        String snText = serialNumberEdit.getText().toString().trim();//去掉多余的空格
        serialNo = snText;
        // LocalValidate signals a bad serial number by throwing ExtraException. The toast then
        // leaves the input layout in place and no thread starts.
        localValidator = new LocalValidate();
        try {
            localValidator.localValidatSerialNo(snText);//摄像机的序列号验证
        } catch (ExtraException exception) {
            Toast.makeText(getActivity(), R.string.serial_number_error, Toast.LENGTH_SHORT).show();
            return;
        }
        showQueryingLayout();
        // The fetch thread gets the trimmed text, so surrounding spaces never reach the query.
        CameraInfoFetchThread fetchThread = new CameraInfoFetchThread(this, snText);
        fetchThread.start();
    }

    private void showQueryingLayout() {
        inputLayout.setVisibility(View.GONE);
        errorPage.setVisibility(View.GONE);
        cameraListLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        queryingLayout.setVisibility(View.VISIBLE);
    }

    private void hideSoftInput() {
        // Sets the window's soft input mode and hides the keyboard that is open now. The token of
        // the serial field's window names which window to hide it from.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//在开始搜索的时候隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);//进行键盘的隐藏
        imm.hideSoftInputFromWindow(serialNumberEdit.getWindowToken(), 0);
    }

    private void showInputLayout() {
        showSoftInput();
        resultLayout.setVisibility(View.GONE);
        errorPage.setVisibility(View.GONE);
        cameraListLayout.setVisibility(View.GONE);
        queryingLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
    }

    private void showSoftInput() {
        //输入框获取焦点并显示键盘
        serialNumberEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);//进行键盘的弹出
        // SHOW_FORCED opens the keyboard even when the request would normally be treated as
        // implicit.
        imm.showSoftInput(serialNumberEdit, InputMethodManager.SHOW_FORCED);//显示软键盘
    }

    final void showAlreadyAdded() {
        // The error page appears only if cameraInfo has been set through setCameraInfo; otherwise
        // the query result is only logged and the screen stays as it is.
        if (this.cameraInfo != null) {
            showErrorPage(R.string.auto_wifi_device_you_added_already, 0);
            retryButton.setVisibility(View.GONE);
        }
        Log.i("输出log", "以获取摄像头信息");
    }

    private void showCameraList() {
        LogUtil.infoLog(logTag, "enter showCameraList");
        errorPage.setVisibility(View.GONE);
        cameraListLayout.setVisibility(View.VISIBLE);
        queryingLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
    }

    private void showAddButton() {
        LogUtil.infoLog(logTag, "enter showAddButton");
        showCameraList();
        activateHintView.setText(serialNo);
        // Only "camera" gets the camera icon; every other device type reaching this method gets
        // the NVR icon.
        if (deviceType.equals("camera")) {
            deviceIcon.setImageResource(R.drawable.internet_camera_normal);
        } else {
            deviceIcon.setImageResource(R.drawable.internet_nvr);
        }
        addButton.setVisibility(View.VISIBLE);
    }

    public void resetInput() {
        // Posting to inputLayout runs the reset on the UI thread after the current work, which
        // lets the activity call this from its back and up handlers.
        inputLayout.post(new CameraSnRunnable(this));
    }

    final void refreshDeviceList() {
        // Sets the refresh flag on the CloudManager singleton before the success runnable is
        // posted.
        CloudManager.getInstance().setRefreshing(true);
        this.inputLayout.post(new AddCameraSuccessRunnable(this));
    }


    void handleVerifyResult(int verifyResult) {
        switch (verifyResult) {
            // Result 120010 reopens the verify-code dialog so the user can enter the code again.
            // Any other code posts the failure runnable.
            case 120010:
                showVerifyCodeDialog();
                break;
            default:
                inputLayout.post(new AddCameraFailRunnable(this));
                break;
        }
    }


    /**
     * A message id of 0 or less keeps the previous text. Retry shows again here, and callers
     * hide it afterwards for the errors that a retry cannot mend.
     */
    private void showErrorPage(int errorMessageId, int errorImageId) {
        retryButton.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        // The page covers input, list and querying views, but the result layout is left as it is.
        if (errorMessageId > 0)
            failedMessageView.setText(errorMessageId);
        cameraListLayout.setVisibility(View.GONE);
        queryingLayout.setVisibility(View.GONE);
    }


    /**
     * Maps a query error code to a message. Retry is hidden for 120002, 120022, 120029 and unknown
     * codes. Example: 120021 means the camera exists but is not added yet, so instead of an error
     * it shows the add button with the searched serial number.
     */
    void showQueryError(int errorCode) {
        switch (errorCode) {
            case 2030:
            case 102020://不支持该设备
                showErrorPage(R.string.seek_camera_fail_device_not_support_shipin7, 0);
                break;
            case 10002:
                showErrorPage(R.string.session_out_of_time, 0);
                break;
            case 20006:
            case 100001:
                showErrorPage(R.string.query_camera_fail_network_exception, 0);
                break;
            case 100002: //萤石云错误
            case 50000:
                showErrorPage(R.string.query_camera_fail_server_exception, 0);
                break;
            case 120023:
                showErrorPage(R.string.not_online_and_not_add, 0);
                break;
            case 120002:
                showErrorPage(R.string.not_exit, 0);
                retryButton.setVisibility(View.GONE);
                break;
            case 102003:
                showErrorPage(R.string.not_online, 0);
                break;
            case 120022:
                showErrorPage(R.string.query_camera_fail_repeat_error, 0);
                retryButton.setVisibility(View.GONE);
                break;
            case 120021: //摄像机存在，但是还没有在萤石云上添加
                showAddButton();
                break;
            case 120029:
                showErrorPage(R.string.auto_wifi_device_you_added_already, 0);
                retryButton.setVisibility(View.GONE);
                break;
            case 106002: //设备特征码校验失败
                showErrorPage(R.string.check_feature_code_fail, 0);
                break;
            default:
                showErrorPage(R.string.search_error, 0);
                retryButton.setVisibility(View.GONE);
                break;
        }
    }

    private void onAddSuccess() {
        inputLayout.post(new AddCameraSuccessTask(this));
    }

    private void showErrorMessage(String message) {
        inputLayout.post(new AddCameraFailureRunnable(this, message));
    }

    @Subscribe
    public void onEventMainThread(TaggedValue event) {
        // Events with any other owner are ignored, so results of other requests on the same bus do
        // nothing here.
        if (event.getOwner() == SequenceId.BIND_DEVICE) {
            if (event.isSuccess()) {
                JSONObject json = (JSONObject) event.getValue();
                try {
                    // The value must be a JSONObject with a "result" string. On failure,
                    // "returncode" 6, 15 and 16 each map to a specific gateway message, and any
                    // other code gets the generic one.
                    if (json.getString("result").equals("success")) {
                        onAddSuccess();
                    } else {
                        String message;
                        switch (json.getString("returncode")) {
                            case "6":
                                message = getString(R.string.gateway_sn_wrong);
                                break;
                            case "15":
                                message = getString(R.string.gateway_add_already);
                                break;
                            case "16":
                                message = getString(R.string.gateway_no_net_or_power);
                                break;
                            default:
                                message = getString(R.string.gateway_add_wrong);
                        }
                        showErrorMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showErrorMessage(this.getString(R.string.gateway_add_request_wrong));
            }
        }
    }

}
