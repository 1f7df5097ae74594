/*
 * Plays back a camera's recording around a given moment with an EZOpenSDK EZPlayer. onCreate
 * parses the "TIME" extra into a window from 10 seconds before to 2 minutes after that moment, and
 * creates the player for "CAMERA_ID". onCreateView wires the surface and starts playback on a
 * background thread. Codes sent to the fragment's Handler reach handleMessage, which moves
 * playState from its start value 0 to the playing, stopped or error display, while onPlayClick
 * pauses, resumes or restarts according to the same state. View changes are posted to rootView,
 * and the static accessors let helper runnables reach private state.
 */
package com.garrinor.smartstore.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.LocalInfo;
import com.videogo.util.Utils;
import com.videogo.widget.CustomTouchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ClearBackgroundRunnable;
import unnamed.HideButtonRunnable;
import unnamed.PlayErrorRunnable;
import unnamed.PlayVideoRunnable;
import unnamed.ProgressTickRunnable;
import unnamed.ResetPlaybackRunnable;
import unnamed.ShowPlayButtonRunnable;
import unnamed.ShowProgressRunnable;
import unnamed.ShowReplayRunnable;
import unnamed.VideoTouchListener;

public class IpcLinkageMsgPlayVideoFragment extends Fragment implements Handler.Callback, SurfaceHolder.Callback {

    public String cameraId; // 通道ID
    String time; // 查询到录像时间，用于解析
    public int progress = 0; // 进度
    public View rootView;
    public ImageView playButton; // 播放按钮
    public String logTag = "IpcLinkageMsgPlayVideoFragment";
    public TextView progressText; //加载进度
    public ProgressBar progressBar;
    public View progressLayout; // 进度条布局

    /**
     * Playback states. playState starts at 0, which none of them equals, until the first 205
     * message.
     */
    public int statePlaying = 3;
    public int stateStopped = 2;
    public int statePaused = 4;
    private int playState = 0;

    public EZOpenSDK sdk;
    public List<EZDeviceRecordFile> recordFiles = new ArrayList<EZDeviceRecordFile>();
    public EZDeviceRecordFile currentRecord = null;
    public EZPlayer player = null;
    public SurfaceView surfaceView = null;
    public SurfaceHolder surfaceHolder = null;
    public Calendar startTime = Calendar.getInstance(); // 录像段开始时间
    public Calendar endTime = Calendar.getInstance();
    private LocalInfo localInfo = null;
    private int orientation = Configuration.ORIENTATION_PORTRAIT; // 屏幕横竖方向
    /**
     * Height over width: 9/16 = 0.5625 until the first 205 message supplies the video's own size.
     */
    private float aspectRatio = 9 / 16f; // 视频高宽比
    private Handler handler = null;
    private CustomTouchListener touchListener = null; // 手势识别类

    // 供辅助类访问私有成员
    public static int setPlayState(IpcLinkageMsgPlayVideoFragment fragment, int playState) {
        fragment.playState = playState;
        return playState;
    }

    public static Handler getHandler(IpcLinkageMsgPlayVideoFragment fragment) {
        return fragment.handler;
    }

    public static void refreshLayout(IpcLinkageMsgPlayVideoFragment fragment) {
        fragment.adjustLayout();
    }

    public static void postProgress(IpcLinkageMsgPlayVideoFragment fragment, int progress) {
        fragment.updateProgress(progress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate on the main thread, so its messages and tick runnables run there;
        // updateProgress in onCreateView needs it to exist.
        handler = new Handler(this);
        localInfo = LocalInfo.getInstance();
        // 获得屏幕宽高
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The screen size is stored in LocalInfo because adjustLayout reads the width and height
        // from there.
        localInfo.setScreenWidthHeight(metric.widthPixels, metric.heightPixels);
        cameraId = getActivity().getIntent().getStringExtra("CAMERA_ID");
        time = getActivity().getIntent().getStringExtra("TIME");
        // 解析time，由这个来确定播放录像的时间段
        String[] dateTime = time.split(" ");
        String[] dateParts = dateTime[0].split("-");
        String[] timeParts = dateTime[1].split(":");
        int yearSt = Integer.parseInt(dateParts[0]);
        // Calendar months start at 0, so the month number is reduced by one.
        int monthSt = Integer.parseInt(dateParts[1]) - 1;
        int daySt = Integer.parseInt(dateParts[2]);
        int hourSt = Integer.parseInt(timeParts[0]);
        int minSt = Integer.parseInt(timeParts[1]);
        int secSt = Integer.parseInt(timeParts[2]);
        sdk = EZOpenSDK.getInstance();
        player = sdk.createPlayer(getActivity(), cameraId);
        startTime.set(yearSt,monthSt,daySt,hourSt,minSt,secSt);
        endTime.set(yearSt,monthSt,daySt,hourSt,minSt,secSt);
        // The window runs from 10 seconds before to 2 minutes after the moment, e.g. 14:20:30
        // gives 14:20:20 to 14:22:30.
        startTime.add(Calendar.SECOND,-10);
        endTime.add(Calendar.MINUTE,2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_ipclinkage_msg_playvideo,container,false);
        surfaceView = (SurfaceView) rootView.findViewById(R.id.playback_sv);
        surfaceView.getHolder().addCallback(this);
        playButton = (ImageView) rootView.findViewById(R.id.playback_play_btn);
        progressBar = (ProgressBar) rootView.findViewById(R.id.ipc_progressbar);
        progressText = (TextView) rootView.findViewById(R.id.progress_tv);
        progressLayout = rootView.findViewById(R.id.progress_lay);
        progressLayout.setVisibility(View.VISIBLE);
        // Shows the progress layout at 0 and schedules the first progress tick.
        updateProgress(0);
        touchListener = new VideoTouchListener(this);
        surfaceView.setOnTouchListener(touchListener);

        // Playback starts on its own thread while adjustLayout sizes the surface, so the view may
        // be returned before the player reports anything.
        startPlay();
        adjustLayout();
        return rootView;
    }

    public void startPlay() {
        // Each call starts a new thread, so a restart after a stop runs PlayVideoRunnable again
        // from the beginning.
        new Thread(new PlayVideoRunnable(this)).start();
    }

    public void onPlayClick() {
        // Only the playing, paused and stopped states respond; in state 0, before the first 205
        // message, a tap is only logged.
        if (playState == statePlaying) { // 如果在播放，点击之后暂停并显示播放按钮
            playState = statePaused;
            if (player != null) {
                player.pausePlayback();
            }
            rootView.post(new ShowPlayButtonRunnable(this));
        } else if (playState == statePaused) { // 如果在暂停，点击后继续播放
            playState = statePlaying;
            player.resumePlayback();
            rootView.post(new HideButtonRunnable(this));
        } else if (playState == stateStopped) {
            rootView.post(new HideButtonRunnable(this));
            startPlay();
        } else {
            Log.i(logTag, "------未知状态，屏幕被点击 mstatus=------" + playState);
        }
    }

    private void adjustLayout() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the toolbar and goes fullscreen on a dark background. Portrait
            // brings the toolbar back and clears the fullscreen flag, since setFlags(0, mask)
            // clears the masked bit.
            rootView.setBackgroundColor(getResources().getColor(android.R.color.background_dark));
            getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            rootView.setBackgroundColor(getResources().getColor(android.R.color.white));
            getActivity().getWindow().setFlags(0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        }

        int playWindowWidth = localInfo.getScreenWidth();
        // A 16:9 window height from the screen width, e.g. 1080 × 0.5625 = 607.5, cast down to
        // 607.
        int playWindowHeight = (int) (playWindowWidth * 0.5625f);

        int surfaceWidth = localInfo.getScreenWidth();
        // 竖屏时减去导航栏高度
        int surfaceHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? localInfo
                .getScreenHeight() - localInfo.getNavigationBarHeight()
                : localInfo.getScreenHeight();
        // Utils.getPlayViewLp sizes the view from aspectRatio and these bounds. Only its width and
        // height are kept, in new params that center the surface.
        RelativeLayout.LayoutParams lp = Utils.getPlayViewLp(aspectRatio,
                orientation, localInfo.getScreenWidth(),
                playWindowHeight, surfaceWidth, surfaceHeight);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                (int) lp.width, (int) lp.height);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);

        surfaceView.setLayoutParams(rl);
        // ClearBackgroundRunnable is posted to run 300 ms after the new size is set.
        rootView.postDelayed(new ClearBackgroundRunnable(this), 300);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player gets the new surface if it exists, and surfaceHolder keeps it as the current
        // holder.
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only detaches the surface: the player lives as long as the fragment, and surfaceCreated
        // hands it the new surface when the screen shows again.
        if (player != null) {
            player.setSurfaceHold(null);
        }
        surfaceHolder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player through the SDK.
        sdk.releasePlayer(player);
    }

    private void updateProgress(int currentProgress) {
        // The display update is posted to rootView, and a tick with the same value is scheduled on
        // the handler 500 ms later.
        rootView.post(new ShowProgressRunnable(this, currentProgress));
        progress=currentProgress;
        handler.postDelayed(new ProgressTickRunnable(this, currentProgress), 500);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.i(logTag, "handleMessage:" + msg.what);
        switch (msg.what) {
            case 201: {
                Log.i(logTag, "stopRemotePlayBack");
                // Setting stateStopped makes the next onPlayClick start a new playback thread.
                playState = stateStopped;
                rootView.post(new ShowReplayRunnable(this));
                if (player != null) {
                    player.stopPlayback();
                }
            }
            break;
            case 205:
                // Only the first 205 message reads the video size as arg2 over arg1, e.g. arg1
                // 1920 and arg2 1080 give 0.5625. Later ones only hide the button, and every 205
                // message sets statePlaying.
                if (playState == 0) {
                    // 获取视频大小
                    aspectRatio = msg.arg2 / (float) msg.arg1;
                    Log.i(logTag, "回调播放成功，，msg.arg2=" + msg.arg2 + ";msg.arg1="
                            + msg.arg1);
                    rootView.post(new ResetPlaybackRunnable(this));
                } else {
                    rootView.post(new HideButtonRunnable(this));
                }
                playState = statePlaying;
                break;
            case 206: {
                rootView.post(new PlayErrorRunnable(this));
            }
            break;
            case 217: {
                // Codes 217, 218 and 219 step the shown progress to 40, 60 and 80.
                updateProgress(40);
            }
            break;
            case 218: {
                updateProgress(60);
            }
            break;
            case 219: {
                updateProgress(80);
            }
            break;
            default:
                Log.i(logTag, "handleMessage,播放错误，错误码：" + msg.what);
                break;
        }
        // Returning false lets the message fall through to Handler.handleMessage, which does
        // nothing on a plain Handler.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // orientation is stored before adjustLayout because that method picks the landscape or
        // portrait layout from it.
        orientation = newConfig.orientation;
        adjustLayout();
        super.onConfigurationChanged(newConfig);
    }
}
