/*
 * Plays a live camera stream through an EZPlayer onto one SurfaceView, with a transparent
 * SurfaceView layered above it that is painted black to mask the video and cleared to reveal it.
 * onCreate reads the camera, the camera list and the position from the host activity's Intent, and
 * onCreateView wires the buttons and both surfaces. Each onResume starts playback on a new thread,
 * while a percentage label advances. Player results come back as messages to handleMessage on the
 * fragment's Handler, which drives progress steps, success, error and quality-change outcomes.
 * Public static accessors let listener and runnable classes in another package read and change
 * this fragment's private state.
 */
package com.garrinor.smartstore.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.videogo.widget.CustomTouchListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import unnamed.RealPlayCaptureClickListener;
import unnamed.RandomProgressRunnable;
import unnamed.RealPlayUpdateRunnable;
import unnamed.RealPlayRefreshRunnable;
import unnamed.StorageCheckClickListener;
import unnamed.RealPlayHideMenuClickListener;
import unnamed.RealPlayPopupDismissListener;
import unnamed.QualityClickListener;
import unnamed.VideoLevelRunnable;
import unnamed.CaptureThread;
import unnamed.RealPlayTouchListener;
import unnamed.RealPlayStartTask;
import unnamed.TaggedValue;
import unnamed.SequenceId;

/**
 * Implements the handler, surface and click callbacks itself, so player messages, both surfaces'
 * lifecycle events and the play, quality and fullscreen buttons all land in this one instance.
 */
public class RealPlayFragment extends Fragment
        implements Handler.Callback, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Stays null until initFromIntent fills it from the Intent; onCreateView and initFromIntent
     * call methods on it without a null check, so the Intent must carry a camera.
     */
    private EZCameraInfo cameraInfo = null;//摄像机信息

    /**
     * Indexed by cameraPosition in switchCamera, so it must hold at least cameraCount entries.
     */
    private List<EZCameraInfo> cameraList;//设备列表

    public int cameraCount;//摄像机总数

    /**
     * switchCamera keeps this between 0 and cameraCount - 1 by wrapping around at either end.
     */
    public int cameraPosition;//当前播放的摄像头在设备列表中的序号

    // 实时按钮
    private ImageButton captureButton, formatButton;

    private SurfaceView playSurfaceView = null;//播放画面绘制容器
    /**
     * Set when the video surface is created and cleared when a surface is destroyed; handed out to
     * other classes through getPlaySurfaceHolder.
     */
    private SurfaceHolder playSurfaceHolder = null; //播放画面控制器

    private SurfaceView overlaySurfaceView = null;//背景（黑屏）画面绘制容器
    /**
     * Only assigned in surfaceCreated; drawOverlay and resetOverlay lock it directly, so they must
     * not run before the overlay surface exists.
     */
    private SurfaceHolder overlaySurfaceHolder = null;//背景（黑屏）画面控制器

    private TextView infoText = null;//信息栏
    private TextView offlineText;//离线提示

    private Button qualityButton = null;//清晰度button
    private Button playButton = null;//播放button
    private Button fullscreenButton;//全屏button
    private PopupWindow qualityPopup = null;//清晰度选择popupWindow
    private ImageView lockImage;//锁定图片
    private ProgressBar loadingBar;//加载框
    private TextView progressText;//进度条
    /**
     * Last value passed to showProgress, read back through getProgressValue by code outside this
     * class.
     */
    private int progressValue;//进度值
    private View progressLayout;//进度条布局

    private View controlLayout;//设置布局
    private View controlBar;//底部控制栏

    /**
     * Built in initFromIntent with this fragment as its callback, so every message sent to it is
     * handled by handleMessage on the thread that ran onCreate.
     */
    private Handler handler = null; //消息

    /**
     * Computed once when the fragment is constructed from the external storage root; capture code
     * reads it through getSavePath.
     */
    private String savePath = Environment.getExternalStorageDirectory()
            .getPath() + "/smartStore";//保存路径
    private EZPlayer player = null;     //萤石播放实例
    private EZOpenSDK sdk = EZOpenSDK.getInstance();//萤石SDK实例

    /**
     * HD is only the fallback; initFromIntent replaces it with the level stored on the camera.
     */
    private EZConstants.EZVideoLevel videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;//清晰度设置
    private LocalInfo localInfo = null;//本地信息
    /**
     * Updated in onConfigurationChanged and read by applyLayout to pick the portrait or landscape
     * layout.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;//屏幕方向 竖屏
    /**
     * Height-to-width ratio passed to the layout helper; onPlaySuccess replaces it with the
     * stream's real ratio.
     */
    private float aspectRatio = 9f / 16f;//纵横比 9:16
    /**
     * Filled by applyLayout and used as the extent of the full black mask whenever playback is
     * paused, fails or changes quality.
     */
    public int viewWidth, viewHeight;//容器长宽

    private CustomTouchListener touchListener = null;//触摸监听器
    public Timer timer;//计时器
    public ProgressDialog progressDialog;//界面等待转圈动画

    /**
     * 监听播放情况
     */
    private int pendingState = 0;
    /**
     * 1 once onPlaySuccess has run, 0 after stopPlay or switchCamera; the play button and
     * onQualitySetOk choose their branch on this value.
     */
    private int playState = 0;
    private int savedState = 0;
    private int captureIndex = 0;


    /**
     * Copied once from the starting camera in initFromIntent; onPlaySuccess and onPlayError
     * compare it to decide whether to post a camera status change event.
     */
    private int onlineStatus = 0;//设备在线状态

    /**
     * Only these two message ids are named; handleMessage matches the others by their literal
     * values.
     */
    private static final int MSG_REALPLAY_PLAY_START = 100;
    private static final int MSG_SET_VIDEO_LEVEL_SUCCESS = 105;


    public String logTag = "RealPlayFragment";//log 标记
    private Paint paint;//画笔
    private Canvas surfaceCanvas;//画布
    /**
     * switchCamera decrements cameraPosition when this is 0 and increments it for any other value,
     * so callers set it before switching.
     */
    public int switchDirection;//摄像头切换方向，0 向前，1 向后

    /**
     * These flags are all reset together by resetOverlay; applyLayout reads them to decide which
     * delayed runnable to post after resizing the surfaces.
     */
    public boolean needsRelayout = false;//屏幕切换标记
    boolean playStarted = false;//开始播放标记
    boolean layoutApplied = false;//当前布局应用标记
    public boolean wasPlaying = false;//是否处于播放标记
    boolean qualityAdjusting = false;//清晰度调整标记
    boolean playError = false;//播放错误标识
    boolean isLocked = false;//锁标记
    public float lastTouchX;
    public float lastTouchY;

    /**
     * 清晰度监听方法
     */
    private View.OnClickListener qualityClickListener = new QualityClickListener(this);

    /**
     * The static methods from here down expose private fields and methods to classes outside this
     * package; each takes the fragment as its first argument, and the setters return the value
     * they store.
     */
    public static int getPlayState(RealPlayFragment fragment) {
        return fragment.playState;
    }

    public static int setCaptureIndex(RealPlayFragment f, int captureIndex) {
        return f.captureIndex = captureIndex;
    }

    public static EZPlayer setPlayer(RealPlayFragment f, EZPlayer player) {
        f.player = player;
        return player;
    }

    /**
     * Its right and bottom arguments reach drawOverlay as its width and height parameters, which
     * drawOverlay uses as the rectangle's right and bottom edges.
     */
    public static void drawBlackRect(RealPlayFragment f, float left, float top, float right,
                                     float bottom) {
        f.drawOverlay(left, top, right, bottom);
    }

    public static void changeQualityOf(RealPlayFragment f, EZConstants.EZVideoLevel level) {
        f.changeQuality(level);
    }

    public static EZConstants.EZVideoLevel setVideoLevel(RealPlayFragment f, EZConstants.EZVideoLevel level) {
        return f.videoLevel = level;
    }

    public static void startCaptureOf(RealPlayFragment f) {
        f.capturePicture();
    }

    public static EZCameraInfo getCameraInfo(RealPlayFragment f) {
        return f.cameraInfo;
    }

    public static View getControlLayout(RealPlayFragment f) {
        return f.controlLayout;
    }

    public static ImageView getLockImage(RealPlayFragment f) {
        return f.lockImage;
    }

    public static void startPreviewOf(RealPlayFragment f) {
        f.startRealPlay();
    }

    public static PopupWindow getQualityPopup(RealPlayFragment f) {
        return f.qualityPopup;
    }

    public static EZPlayer getPlayer(RealPlayFragment f) {
        return f.player;
    }

    public static Handler getHandler(RealPlayFragment f) {
        return f.handler;
    }

    public static String getSavePath(RealPlayFragment f) {
        return f.savePath;
    }

    public static int getCaptureIndex(RealPlayFragment f) {
        return f.captureIndex;
    }

    public static void resetOverlayOf(RealPlayFragment f) {
        f.resetOverlay();
    }

    public static SurfaceView getPlaySurfaceView(RealPlayFragment f) {
        return f.playSurfaceView;
    }

    public static EZOpenSDK getSdk(RealPlayFragment f) {
        return f.sdk;
    }

    public static SurfaceHolder getPlaySurfaceHolder(RealPlayFragment f) {
        return f.playSurfaceHolder;
    }

    public static int getProgressValue(RealPlayFragment f) {
        return f.progressValue;
    }

    public static ProgressBar getLoadingBar(RealPlayFragment f) {
        return f.loadingBar;
    }

    public static TextView getProgressText(RealPlayFragment f) {
        return f.progressText;
    }


    /**
     * Runs before onCreateView, so cameraInfo, the handler and the touch listener already exist
     * when the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFromIntent();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_realplay, container, false);

        controlLayout = view.findViewById(R.id.control_lay);
        captureButton = view.findViewById(R.id.capture_bt);
        formatButton = view.findViewById(R.id.format_bt);

        playSurfaceView = view.findViewById(R.id.realplay_sv);
        // Both surfaces register this fragment as their callback; getSurfaceIndex tells them apart
        // when a holder is created.
        playSurfaceView.getHolder().addCallback(this);

        controlBar = view.findViewById(R.id.realplay_control_rl);
        qualityButton = view.findViewById(R.id.realplay_quality_btn);
        playButton = view.findViewById(R.id.realplay_play_btn);
        fullscreenButton = view.findViewById(R.id.fullscreen_button);
        qualityButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);

        overlaySurfaceView = view.findViewById(R.id.transparant_sv);
        overlaySurfaceView.getHolder().addCallback(this);
        // A transparent pixel format and media-overlay z-order keep this surface above the video
        // surface, so a black rectangle hides the video and a clear shows it again.
        overlaySurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        overlaySurfaceView.setZOrderMediaOverlay(true);
        // touchListener was created in initFromIntent during onCreate, so it is not null here.
        overlaySurfaceView.setOnTouchListener(touchListener);

        lockImage = view.findViewById(R.id.lock);
        loadingBar = view.findViewById(R.id.ipc_progressbar);
        offlineText = view.findViewById(R.id.not_online_tv);
        progressText = view.findViewById(R.id.progress_tv);
        progressLayout = view.findViewById(R.id.progress_lay);

        getActivity().setTitle(cameraInfo.getCameraName()); //设置Activity标题

        // Sizing the surfaces here sets viewWidth and viewHeight before any full-screen mask can
        // be drawn.
        applyLayout();
        captureButton.setOnClickListener(new
                RealPlayCaptureClickListener(this));
        formatButton.setOnClickListener(new
                StorageCheckClickListener(this));
        lockImage.setOnClickListener(new
                RealPlayHideMenuClickListener(this));

        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.realplay_play_btn:

                // Checks the receiver's static network flag; startRealPlay later runs its own
                // connectivity check as well.
                if (NetWorkChangeReceiver.networkAvailable) {
                    if (playState == 1) {
                        // Pausing sets isLocked, so a later applyLayout posts the refresh runnable
                        // while the video is masked; the play icon on the lock image marks the
                        // paused state.
                        isLocked = true;
                        //暂停播放
                        stopPlay();
                        //修改按钮图标为开始播放图标
                        playButton.setBackgroundResource(R.drawable.preview_play_btn);
                        //展示锁定图标
                        lockImage.setImageResource(R.drawable.play_small);
                        lockImage.setVisibility(View.VISIBLE);
                        //覆盖黑屏
                        drawOverlay(0, 0, viewWidth, viewHeight);
                    } else {
                        //开始播放
                        startRealPlay();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.realplay_quality_btn:

                if (NetWorkChangeReceiver.networkAvailable) {
                    showQualityPopup(qualityButton);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                }

                break;
            // Casts the host to RealPlayActivity, so this fragment can only be hosted by that
            // activity.
            case R.id.fullscreen_button:

                //活动横屏
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //触发横屏事件
                ((RealPlayActivity) getActivity()).setFullscreen(true);
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing until a player exists. The button for the level already in use is disabled so
     * the same level cannot be picked again. The popup is 155 dp tall and placed above the anchor:
     * with dip2px doubling values, 310 px height, an 80 px anchor and 16 px margin give a y offset
     * of -406, so the popup's bottom sits 16 px above the anchor's top.
     */
    private void showQualityPopup(View anchor) {
        if (player == null) {
            return;
        }
        /**
         * 通过Inflater能完成对应到类面向对象的转化
         * 通过Context实例化
         */
        LayoutInflater inflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.realplay_quality_items, null, true);

        Button hdBtn = layout.findViewById(R.id.quality_hd_btn);
        hdBtn.setOnClickListener(qualityClickListener);
        Button balancedBtn = layout.findViewById(R.id.quality_balanced_btn);
        balancedBtn.setOnClickListener(qualityClickListener);
        Button flunetBtn = layout.findViewById(R.id.quality_flunet_btn);
        flunetBtn.setOnClickListener(qualityClickListener);

        // Levels are compared by their integer codes rather than by enum identity.
        if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            flunetBtn.setEnabled(false);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            balancedBtn.setEnabled(false);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
            hdBtn.setEnabled(false);
        }
        int popupHeight = Utils.dip2px(getActivity(), 155);

        //创建popupWindow实例
        qualityPopup = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, popupHeight,
                true);
        // On older Android releases a PopupWindow only closes on outside touches when it has a
        // background drawable, so an empty one is set.
        qualityPopup.setBackgroundDrawable(new BitmapDrawable());
        qualityPopup.setOnDismissListener(new RealPlayPopupDismissListener(this));
        //将popupWindow添加到anchor上
        try {
            // Any exception while showing is only printed, so the popup may silently fail to
            // appear.
            qualityPopup.showAsDropDown(anchor, -Utils.dip2px(getActivity(), 5),
                    -(popupHeight + anchor.getHeight() + Utils.dip2px(getActivity(), 8)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from outside this class when a level change begins: it closes the popup, masks the
     * video black, shows the wait message and sets qualityAdjusting so applyLayout keeps posting
     * the refresh runnable during the change.
     */
    public void showClarityAdjust() {
        if (qualityPopup != null) {
            qualityPopup.dismiss();
        }
        qualityAdjusting = true;
        drawOverlay(0, 0, viewWidth, viewHeight);
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText("正在设置清晰度，请稍后");
    }

    /**
     * The level change runs on a new thread through VideoLevelRunnable; handleMessage treats
     * messages 105 and 106 as success and failure of setting the level.
     */
    private void changeQuality(EZConstants.EZVideoLevel qualityMode) {

        if (NetWorkChangeReceiver.networkAvailable) {
            if (player == null) {
                return;
            }

            new Thread(new VideoLevelRunnable(this, qualityMode)).start();

        } else {
            Toast.makeText(getActivity(), getString(R.string.network_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refuses to capture when the SD card is unusable, when less than 10485760 bytes (10 MiB)
     * remain, or when no player exists, and only then starts a CaptureThread.
     */
    private void capturePicture() {

        if (!SDCardUtil.isSDCardUseable()) {
            Toast.makeText(getActivity(), R.string.sdcard_diable, Toast.LENGTH_SHORT).show();
            return;
        }

        //提示可用内存需要大于10M
        if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
            Toast.makeText(getActivity(), R.string.sdcard_no_memory, Toast.LENGTH_SHORT).show();
            return;
        }

        if (player == null) {
            return;
        }

        new CaptureThread(this).start();
    }


    /**
     * Returns null when prefixPath or cameraId is null. mkdir creates a single level and its
     * result is ignored, so prefixPath's parent must already exist. The name is the time in
     * fixed-width fields followed by _cameraId_dataPath.jpg; a time of 9:05:03.007 contributes
     * 090503007.
     */
    public String buildCapturePath(String prefixPath, String cameraId, String dataPath) {
        String capturePic = null;
        // 拼接图片全路径
        if (prefixPath != null && cameraId != null) {
            File dataFile = new File(prefixPath);
            if (!dataFile.exists()) {
                if (!dataFile.mkdir()) {
                }
            }

            String dataDir = String.format("%s/%s", prefixPath, dataPath);
            dataFile = new File(dataDir);
            if (!dataFile.exists()) {
                if (!dataFile.mkdir()) {
                }
            }

            Calendar c = Calendar.getInstance();
            int iYear = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to get the month number used in the
            // name.
            int iMonth = c.get(Calendar.MONTH) + 1;
            int iDay = c.get(Calendar.DAY_OF_MONTH);
            int iHour = c.get(Calendar.HOUR_OF_DAY);
            int iMinute = c.get(Calendar.MINUTE);
            int iSecond = c.get(Calendar.SECOND);
            int iMilli = c.get(Calendar.MILLISECOND);

            capturePic = dataDir + String.format("/%04d%02d%02d%02d%02d%02d%03d_%s_%s",
                    iYear, iMonth, iDay, iHour, iMinute, iSecond, iMilli,
                    cameraId,
                    dataPath);
            capturePic += ".jpg";
        }

        return capturePic;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100. An empty path skips the write, yet the media
     * scan still runs. File and I/O errors are rethrown as InnerException.
     */
    public void saveBitmap(String strPath, Bitmap bmp) throws InnerException {
        FileOutputStream fos = null;
        try {
            if (!TextUtils.isEmpty(strPath)) {
                File file = new File(strPath);
                fos = new FileOutputStream(file);

                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                // After a normal close the stream is nulled, so the finally block closes it only
                // when an exception interrupted the write.
                fos.close();
                fos = null;
            }

            new MediaScanner(getActivity()).scanFile(strPath, "jpg");

        } catch (FileNotFoundException e) {
            throw new InnerException(e.getLocalizedMessage());
        } catch (IOException e) {
            throw new InnerException(e.getLocalizedMessage());
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * 从Intent读取摄像机信息，初始化屏幕尺寸和触摸监听
     */
    private void initFromIntent() {

        // The handler is created before anything else so it exists before playback can post
        // messages.
        handler = new Handler(this);
        // 获取当前的直播源cameraInfo信息
        Intent intent = getActivity().getIntent();

        localInfo = LocalInfo.getInstance();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stores the real screen size in the shared LocalInfo, which applyLayout later reads to
        // size the surfaces.
        localInfo.setScreenWidthHeight(dm.widthPixels, dm.heightPixels);


        if (intent != null) {
            cameraInfo = intent.getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
            //获取设备列表信息
            cameraList = (List<EZCameraInfo>) intent.getSerializableExtra("cameralist");
            cameraCount = intent.getIntExtra("num", 0);
            cameraPosition = intent.getIntExtra("position", 0);

            // Calls methods on cameraInfo without a null check, so an Intent without the camera
            // extra fails here.
            onlineStatus = cameraInfo.getOnlineStatus();
            // Stored level 0 maps to FLUNET, 1 to BALANCED and any other value to HD.
            videoLevel = cameraInfo.getVideoLevel() == 0 ? EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET
                    : (cameraInfo.getVideoLevel() == 1 ? EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED : EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
        }

        // Created here, before onCreateView, because that method attaches it to the overlay
        // surface.
        touchListener = new RealPlayTouchListener(this);
    }


    /**
     * 画屏幕
     */
    private void drawOverlay(float left, float top, float width, float height) {
        // lockCanvas returns null when the surface is not ready, and then nothing is drawn. The
        // canvas is cleared first and then a black rectangle is drawn, so only the given area is
        // masked.
        surfaceCanvas = overlaySurfaceHolder.lockCanvas();
        if (surfaceCanvas != null) {
            surfaceCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            paint = new Paint();
            paint.setColor(Color.BLACK);
            surfaceCanvas.drawRect(left, top,
                    width, height,
                    paint);
            overlaySurfaceHolder.unlockCanvasAndPost(surfaceCanvas);
        }
    }

    /**
     * 初始化状态
     * 清除屏幕
     */
    private void resetOverlay() {
        // Clears every playback flag and the progress layout, then paints the overlay fully
        // transparent so the video shows through.
        needsRelayout = false;
        playStarted = false;
        layoutApplied = false;
        wasPlaying = false;
        qualityAdjusting = false;
        playError = false;
        isLocked = false;
        progressLayout.setVisibility(View.GONE);

        surfaceCanvas = overlaySurfaceHolder.lockCanvas();
        if (null == surfaceCanvas) {
            Log.i(logTag, "clear screen  canvas 为空");
        } else {
            surfaceCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            overlaySurfaceHolder.unlockCanvasAndPost(surfaceCanvas);
        }
    }

    //切换摄像头
    public void switchCamera(boolean direction) {
        // Marks playback stopped and detaches the surface before the index moves. With cameraCount
        // 3, moving back from 0 gives -1, which wraps to 2; moving forward from 2 gives 3, which
        // wraps to 0.
        playState = 0;
        if (player != null) {
            player.setSurfaceHold(null);
        }
        if (switchDirection == 0) {//向前切换摄像头
            cameraPosition--;
            if (cameraPosition < 0) {//越过头部，回到列表尾部
                cameraPosition = cameraCount - 1;
            }
        } else {//向后切换摄像头
            cameraPosition++;
            if (cameraPosition == cameraCount) {//越过尾部，回到列表头部
                cameraPosition = 0;
            }
        }
        if (player != null) {
            player.stopRealPlay();
        }
        // The new camera is taken only after the old stream is stopped; the title and online check
        // then follow it.
        cameraInfo = cameraList.get(cameraPosition);
        //更新标题
        getActivity().setTitle(cameraInfo.getCameraName());

        // An offline camera is not played: the offline notice shows, and the progress and lock
        // views are hidden.
        if (cameraInfo.getOnlineStatus() == 1) {
            offlineText.setVisibility(View.GONE);
            startRealPlay();
        } else {
            offlineText.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            lockImage.setVisibility(View.GONE);
        }
    }

    /**
     * 获取SurfaceHolder类型
     */
    private int getSurfaceIndex(SurfaceHolder surfaceHolder) {
        // Returns 1 for the video surface, 2 for the overlay and -1 for any other holder.
        int index = -1;
        if (surfaceHolder.equals(playSurfaceView.getHolder())) {
            index = 1;
        } else if (surfaceHolder.equals(overlaySurfaceView.getHolder())) {
            index = 2;
        }
        return index;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        int index = getSurfaceIndex(surfaceHolder);
        // When a player already exists, the recreated video surface is handed to it again so
        // playback can draw on it.
        if (index == 1) {
            if (player != null) {
                player.setSurfaceHold(surfaceHolder);
            }
            playSurfaceHolder = surfaceHolder;
        } else if (index == 2) {
            overlaySurfaceHolder = surfaceHolder;
        } else {
            Log.i(logTag, "surface created  unknown surfaceview  id");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Runs the same way whichever surface is destroyed; the overlay holder is left as it was.
        if (player != null) {
            player.setSurfaceHold(null);
        }
        playSurfaceHolder = null;
    }

    /**
     * Returns with a toast when the connectivity check fails and silently when no camera is set.
     * Otherwise it starts the start task on a new thread and restarts the progress display at 0.
     */
    private void startRealPlay() {
        if (!ConnectionDetector.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.net_cannot_access_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if (cameraInfo == null) {
            return;
        }

        new Thread(new RealPlayStartTask(this)).start();
        this.lockImage.setVisibility(View.GONE);
        this.showProgress(0);
        this.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Playback is started on every resume, which pairs with onStop releasing the player.
        super.onResume();
        startRealPlay();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Pending messages with id 202 are removed from the handler before the player is stopped.
        handler.removeMessages(202);
        if (player != null) {
            player.stopRealPlay();
        }
        playState = 0;
    }

    @Override
    public void onStop() {

        stopPlay();

        // The player is released only after playback has been stopped, and is not used again:
        // the next start creates a new one.
        sdk.releasePlayer(player);
        player = null;

        super.onStop();
    }

    /**
     * 显示进度值
     *
     * @param progress 当前进度值
     */
    private void showProgress(int progress) {
        // The label reads like "40 %". A RandomProgressRunnable carrying this value is posted to
        // run 500 ms later.
        progressText.setText(progress + " %");
        progressValue = progress;
        //500毫秒后更新进度值
        handler.postDelayed(new RandomProgressRunnable(this, progress), 500);
    }


    /**
     * 处理播放消息
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Messages 100, 125, 126 and 127 move the progress label to 20, 40, 60 and 80. Returning
        // false lets the Handler's own handleMessage run as well.
        Log.i(logTag, "handleMessage :   msg.what=" + msg.what);
        switch (msg.what) {
            case MSG_REALPLAY_PLAY_START:
                showProgress(20);
                break;
            case 125:
                showProgress(40);
                break;
            case 126:
                showProgress(60);
                break;
            case 127:
                showProgress(80);
                break;
            case 102:
                onPlaySuccess(msg);
                break;
            case 103:
                // For message 103 the error code arrives in arg1.
                int errorCode = msg.arg1;
                Log.i(logTag, "播放错误码：" + errorCode);
                onPlayError(errorCode);
                break;
            case MSG_SET_VIDEO_LEVEL_SUCCESS:
                Log.i(logTag, "设置清晰度成功");
                onQualitySetOk();
                break;
            case 106:
                Log.i(logTag, "设置清晰度失败");
                showQualityError(msg.arg1);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * For a camera that started offline, the first success marks it online and posts a status
     * change event. The stream ratio comes from arg2 / arg1; multiplying by 1f forces float
     * division, so arg1 1920 and arg2 1080 give 0.5625.
     */
    public void onPlaySuccess(Message msg) {
        if (onlineStatus == 0) {
            cameraInfo.setOnlineStatus(1);
            //通过EventBus分发在线状态
            EventBus.getDefault().post(new TaggedValue(SequenceId.CAMERA_STATUS_CHANGED, true, cameraInfo));
        }
        aspectRatio = 1f * msg.arg2 / msg.arg1;
        Log.i(logTag, "回调播放成功，，msg.arg2=" + msg.arg2 + ";msg.arg1=" +
                msg.arg1);

        // playStarted is set before applyLayout reads it, and playState becomes 1 last.
        playStarted = true;

        updateQualityButton();

        playButton.setBackgroundResource(R.drawable.stoplay_btn);

        progressLayout.setVisibility(View.GONE);

        applyLayout();

        playState = 1;

    }

    /**
     * Marks the error, shows the play icon, masks the video black and restores the play button,
     * then maps the error code to a toast message. Unknown codes are logged and get a generic
     * message.
     */
    public void onPlayError(int errorCode) {
        playError = true;
        lockImage.setVisibility(View.VISIBLE);
        lockImage.setImageResource(R.drawable.play_small);
        progressLayout.setVisibility(View.GONE);
        drawOverlay(0, 0, viewWidth, viewHeight);
        playButton.setBackgroundResource(R.drawable.preview_play_btn);
        String text;
        switch (errorCode) {
            case 2003:
            case 340404:
            case 380121:
            case 395405:
            case 400003:
                // Codes in this group mark a camera that started online as offline and post a
                // status change event.
                if (onlineStatus == 1) {
                    cameraInfo.setOnlineStatus(0);
                    EventBus.getDefault().post(new TaggedValue(SequenceId.CAMERA_STATUS_CHANGED, true, cameraInfo));
                }
                text = "设备不在线";
                break;
            case 2009:
                text = "请求响应超时";
                break;
            case 10002:
            case 10003:
            case 20004:
            case 340412:
            case 380128:
            case 380253:
                text = "token或session异常";
                break;
            case 10011:
                text = "验证码错误";
                break;
            case 20005:
                text = "硬件特征码操作失败";
                break;
            case 120031:
                text = "请在萤石客户端关闭终端绑定";
                break;
            case 330001:
                text = "设备用户名密码错误";
                break;
            case 330002:
                text = "权限不足";
                break;
            //设备的连接已达最大连接数
            case 330005:
            case 330426:
            case 340005:
            case 340410:
            case 380045:
                text = "设备达到最大连接数";
                break;
            case 330409:
            case 340409:
                text = "视频播放失败，设备已开启隐私保护";
                break;
            case 340411:
                // The same code yields a different message depending on the camera's share status.
                if (cameraInfo != null && cameraInfo.getShareStatus() == 1) {
                    text = "已经停止分享";
                } else {
                    text = "无预览权限";
                }
                break;
            case 340451:
                text = "设备不支持的码流类型";
                break;
            case 340454:
                text = "视频分享时间结束";
                break;
            case 340544:
                text = "没有视频源";
                break;
            case 399997:
                text = "网络异常，请检查您的网络设置";
                break;
            case 400011:
                // This code and 400028 replace the play icon with the lock screen image.
                lockImage.setImageResource(R.drawable.lock_screen);
                text = "设备加密密码为空";

                break;
            case 400028:
                lockImage.setImageResource(R.drawable.lock_screen);
                text = "设备密码不能为空";

                break;
            case 410038:
                text = "审核没通过或不在分享时间内";
                break;

            default:
                Log.i(logTag, "播放错误，错误码：" + errorCode);
                text = "播放失败";
                break;
        }
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();

    }

    /**
     * Needs both a camera and a player. The button is enabled only when the camera's online status
     * is 1, and its label follows the current video level.
     */
    private void updateQualityButton() {
        if (cameraInfo != null && player != null) {
            if (cameraInfo.getOnlineStatus() == 1) {
                qualityButton.setEnabled(true);
            } else {
                qualityButton.setEnabled(false);
            }
            //设置清晰度信息
            if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
                qualityButton.setText(R.string.quality_flunet);
                Log.i(logTag, "设成流畅");
            } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
                qualityButton.setText(R.string.quality_balanced);
                Log.i(logTag, "设成均衡");
            } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
                qualityButton.setText(R.string.quality_hd);
                Log.i(logTag, "设成高清");
            }
        } else {
            Log.i(logTag, "初始化设置清晰度，摄像机信息为空，返回");
        }
    }


    /**
     * Closes the popup and refreshes the label. If a stream is playing, it is stopped and
     * restarted; the 500 ms sleep blocks the handler's thread between the two steps.
     */
    private void onQualitySetOk() {
        if (qualityPopup != null) {
            qualityPopup.dismiss();
        }
        updateQualityButton();
        if (playState == 1) {
            stopPlay();
            SystemClock.sleep(500);
            startRealPlay();
        }
    }

    private void showQualityError(int errorCode) {
        if (qualityPopup != null) {
            qualityPopup.dismiss();
        }
        updateQualityButton();
        // The failure toast appends the error code from arg1 to the fixed text.
        String error = getString(R.string.set_quality_fail) + "  错误码：" + errorCode;
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    private void applyLayout() {
        // Landscape hides the toolbar and control views and sets the fullscreen flag. Portrait
        // passes 0 as the value for FLAG_FULLSCREEN, which clears it, and shows those views again.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controlLayout.setVisibility(View.GONE);
            controlBar.setVisibility(View.GONE);
        } else {
            getActivity().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
            controlBar.setVisibility(View.VISIBLE);
        }

        Point sizePoint = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(sizePoint);

        int surfaceWidth = localInfo.getScreenWidth();
        // In portrait the navigation bar height is taken off the usable height; landscape uses the
        // full screen height.
        int surfaceHeight = orientation == Configuration.ORIENTATION_PORTRAIT ?
                localInfo.getScreenHeight() - localInfo.getNavigationBarHeight() :
                localInfo.getScreenHeight();

        // The fallback height is screen width times 9/16 cut to an int, so a 1080 px wide screen
        // gives 607.
        RelativeLayout.LayoutParams params = Utils.getPlayViewLp(aspectRatio, orientation,
                localInfo.getScreenWidth(), (int) (localInfo.getScreenWidth() * (9f / 16f)),
                surfaceWidth, surfaceHeight);

        // viewWidth comes from the display size, while viewHeight comes from the computed play
        // view height.
        viewWidth = sizePoint.x;
        viewHeight = params.height;

        // A fresh LayoutParams keeps only the width and height, dropping any layout rules the
        // helper set.
        params = new RelativeLayout.LayoutParams(params.width, params.height);

        // Both surfaces get identical sizes so the overlay covers the video exactly.
        playSurfaceView.setLayoutParams(params);
        overlaySurfaceView.setLayoutParams(params);

        // Only after playback has started and wasPlaying is set does a relayout count as applied;
        // needsRelayout then also posts RealPlayUpdateRunnable after 200 ms.
        if (wasPlaying && playStarted) {
            layoutApplied = true;

            if (needsRelayout) {
                playSurfaceView.postDelayed(new RealPlayUpdateRunnable(this), 200);
            }
        }
        // While the video is masked for a quality change, an error or a pause,
        // RealPlayRefreshRunnable is posted after 200 ms.
        if (qualityAdjusting || playError || isLocked) {
            playSurfaceView.postDelayed(new RealPlayRefreshRunnable(this), 200);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The orientation field is updated first because applyLayout reads it to choose the
        // layout.
        orientation = newConfig.orientation;
        applyLayout();
        super.onConfigurationChanged(newConfig);
    }


}
