/*
 * Picks how a voice talk session reaches a camera and starts or stops it through its EZVoiceTalk
 * helper. setCameraInfo supplies the camera, looks up its device and sets the connection type, and
 * setHandler passes the Handler on to the helper. startVoiceTalk resolves the type when it is
 * still 0, then takes the CAS path for types 1 and 4 or the TTS path for types 2 and 3, each
 * trying at most twice. The stop flag, copied into the helper, is checked between steps so a start
 * can be aborted, and stopVoiceTalk chooses its stop call from the same type.
 */
package com.videogo.voicetalk;

import android.content.Context;
import android.os.Handler;

import com.hik.CASClient.ST_STREAM_INFO;
import com.videogo.camera.CameraInfoEx;
import com.videogo.common.PlayTimeInfo;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.BaseException;
import com.videogo.exception.CASClientSDKException;
import com.videogo.exception.InnerException;
import com.videogo.exception.TTSClientSDKException;
import com.videogo.main.AppManager;
import com.videogo.openapi.EzvizAPI;
import com.videogo.realplay.EZRealPlayerHelper;
import com.videogo.realplay.EZRealPlayerHelper.PlayStage;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

public class EZVoiceTalkManager {

  private static final String TAG = "EZVoiceTalkManager";

  // 对讲状态
  private EZRealPlayerHelper.PlayStage voiceTalkStage = EZRealPlayerHelper.PlayStage.STOP_STAGE;

  // 对讲类
  private EZVoiceTalk voiceTalk = null;

  /**
   * Must be set through setCameraInfo before startVoiceTalk, since resolving the type and both
   * start paths read it without a null check.
   */
  private CameraInfoEx mCameraInfoEx = null;

  // 用到的dev
  private DeviceInfoEx mDeviceInfoEx = null;

  // accessToken
  private String mSessionID = null;

  // 消息通知handler，外部设置
  private Handler mHandler = null;
  // 流程中止标识
  private boolean stopStatus = false;

  private ST_STREAM_INFO mStreamInfo = null;

  // 实际使用的连接方式，0 表示尚未确定
  private int mRealPlayType = 0;

  private AppManager mAppManager = null;

  private Context mContext = null;

  public EZVoiceTalkManager(Context context) {
    mContext = context;
    mAppManager = AppManager.getInstance();
    this.voiceTalk = new EZVoiceTalk(context, this);
  }

  /**
   * 设置CAMERA
   * 
   * @param cameraInfoEx
   */
  public void setCameraInfo(CameraInfoEx cameraInfoEx, int realPlayType) {
    this.mCameraInfoEx = cameraInfoEx;
    if (mCameraInfoEx != null) {
      try {
        // If the lookup throws, only the stack trace is printed and mDeviceInfoEx keeps its
        // earlier value, possibly null; a null camera leaves it unchanged too.
        mDeviceInfoEx =
            DeviceManager.getInstance().getDeviceInfoExById(mCameraInfoEx.getDeviceID());
      } catch (InnerException e) {
        e.printStackTrace();
      }
    }
    // A nonzero type makes startVoiceTalk skip resolveRealPlayType; 0 lets the start compute it
    // from the camera and device.
    mRealPlayType = realPlayType;
  }

  public DeviceInfoEx getDeviceInfoEx() {
    return mDeviceInfoEx;
  }

  public CameraInfoEx getCameraInfoEx() {
    return mCameraInfoEx;
  }

  /**
   * 设置Handler
   * 
   * @param mHandler
   */
  public void setHandler(Handler mHandler) {
    this.mHandler = mHandler;
    this.voiceTalk.setHandler(mHandler);
  }

  public Handler getHandler() {
    return mHandler;
  }

  // 设置流程中止标识
  public void setStopStatus(boolean stop) {
    stopStatus = stop;
    this.voiceTalk.setStopStatus(stop);
  }

  public boolean getStopStatus() {
    return stopStatus;
  }

  public PlayStage getVoiceTalkStage() {
    return voiceTalkStage;
  }

  public void setVoiceTalkStage(PlayStage voiceTalkStage) {
    this.voiceTalkStage = voiceTalkStage;
  }

  public PlayTimeInfo getPlayTimeInfo() {
    return voiceTalk.getPlayTimeInfo();
  }

  /**
   * 解析播放方式 直连 or 取流 or 中心转发
   */
  private void resolveRealPlayType() {
    // 共享设备
    if (mCameraInfoEx.isSharedCamera()) {
      // A shared camera starts at 3, but the checks below still override it, so it can end as 1 or
      // 4 like any other camera.
      mRealPlayType = 3;
    } else {
      // 正常用户设备
      mRealPlayType = mDeviceInfoEx.getRealPlayType();
    }
    // 非共享用户，本地配置
    if (mCameraInfoEx.getForceStreamType() == 3
        || ((mCameraInfoEx.getForceStreamType() == 1005 || mCameraInfoEx
            .getForceStreamType() == 1004) && ConnectionDetector
            .getConnectionType(mContext) != 3)) {
      // Forced stream type 3, or 1004 or 1005 while ConnectionDetector reports any connection type
      // other than 3, gives type 3 whatever was chosen above.
      mRealPlayType = 3;
    } else {
      // 非共享用户，无本地配置，后台计算播放方式
      boolean inLan = (mDeviceInfoEx.getInLan() == 1) ? true : false;// PSIA在一个局域网中，则选择PSIA_INSIDE，不再验证网段
      // With the stop flag set, the value from the top stays (3 for a shared camera, else the
      // device's own type). Example: a device with getInLan() == 1 and forced type 1005 on
      // connection type 3 fails the check above and ends here as 1.
      if (!stopStatus) {
        // 用户在局域网，直连
        if (inLan)
          mRealPlayType = 1;
        else if (mDeviceInfoEx.getInUpnp() == 1) {
          // 不再走转发，而走直连
          mRealPlayType = 4;
        } else {
          // 既不在同一个局域网，也没有UPNP
          int netType = mDeviceInfoEx.getNetType();
          int mynetType = mAppManager.getNetType();// 用户当前网段
          LogUtil.debugLog(TAG, "netType(设备) = " + netType);
          LogUtil.debugLog(TAG, "mNetType(网段) = " + mynetType);

          int utype = 0;

          switch (utype) {
            case 0:
              mRealPlayType = 3;
              break;
            case 1:
              // 同一网段时使用TTS
              if ((netType == 4 && mynetType == 4) || (netType == 6 && mynetType == 6)
                  || (netType == 7 && mynetType == 7) || (netType == 8 && mynetType == 8))
                mRealPlayType = 3;
              else
                mRealPlayType = 2;
              break;
            default:
              mRealPlayType = 3;
              break;
          }
        }// else PSIA不在同一个局域网
      }// if !mStopStatus
    }
  }

  /**
   * 开启对讲
   * 
   * @throws BaseException
   */
  public void startVoiceTalk() throws BaseException {
    LogUtil.i(TAG, "Enter startVoiceTalk, .this:" + this);
    // Only type 0 is resolved; a type set through setCameraInfo or left by an earlier call is
    // reused as is.
    if (mRealPlayType == 0) {
      // 后台计算播放方式
      resolveRealPlayType();
      if (stopStatus) {// 流程中止
        return;
      }
    }
    voiceTalk.getPlayTimeInfo().setTypeTime();// 播放类型时间戳

    switch (mRealPlayType) {
      case 1:
      case 4:
        LogUtil.i(TAG, "startVoiceTalk, PSIA_INSIDE OR PSIA_OUTSIDE .this:" + this);
        startCasVoiceTalk();
        break;
      case 2:
      case 3:
        LogUtil.i(TAG, "startVoiceTalk, rtsp, 1 .this:" + this);
        startRtspVoiceTalk();
        break;
      default:
        // 其他方式一律走转发
        LogUtil.i(TAG, "startVoiceTalk, rtsp, 2 .this:" + this);
        // Any other value, such as 5, is rewritten to 3 so that stopVoiceTalk later picks the TTS
        // stop for it.
        mRealPlayType = 3;
        startRtspVoiceTalk();
        break;
    }
  }

  public void stopVoiceTalk() {
    LogUtil.i(TAG, "Enter stopVoiceTalk, .this:" + this);
    // Stops only the path matching the current type; with 0 or any other value neither stop runs,
    // unlike stopAllTalk, which calls both.
    switch (mRealPlayType) {
      case 1:
      case 4:
        voiceTalk.stopCasVoiceTalk();
        break;
      case 2:
      case 3:
        voiceTalk.stopTtsVoiceTalk();
        break;
    }
  }

  /**
   * 关闭所有对讲
   */
  public void stopAllTalk() {
    LogUtil.i(TAG, "Enter stopAllTalk, .this:" + this);
    voiceTalk.stopCasVoiceTalk();
    voiceTalk.stopTtsVoiceTalk();
  }

  public void setReportTalkVolume(boolean report) {
    voiceTalk.setReportTalkVolume(report);
  }

  public void setVoiceTalkStatus(boolean isOnTalk) {
    voiceTalk.setVoiceTalkStatus(isOnTalk);
  }

  /********* CAS对讲 *********/

  public void startCasVoiceTalk() throws CASClientSDKException, InnerException {

    int modelType = mDeviceInfoEx.getModelType();
    int channelNo = mCameraInfoEx.getChannelNo();

    // Only model types 10 and 9 keep the camera's channel number; every other model talks on
    // channel 0.
    if ((modelType == 10) || (modelType == 9)) {// 仅这两种型号使用通道号
      channelNo = channelNo;
    } else {
      channelNo = 0;
    }

    // 默认快流，cas
    int streamType = mCameraInfoEx.getStreamType() == 0 ? 1 : 2;

    // 最多尝试两次
    for (int retryCount = 1; retryCount <= 2; retryCount++) {

      // An abort leaves the loop without throwing, so the method returns normally just as on
      // success.
      if (stopStatus) {// 流程中止
        break;
      }

      try {
        // A failure here retries on the first attempt; on the second it is rethrown with its error
        // code and attempt count 2.
        mDeviceInfoEx.getDevOperationCode();
      } catch (CASClientSDKException e) {
        if (retryCount < 2) {
          continue;
        }
        throw new CASClientSDKException("getDevOperationCode fail", e.getErrorCode(), retryCount);
      }

      // 获取码流
      mStreamInfo =
          mDeviceInfoEx.getStreamInfo(channelNo, streamType,
              (mRealPlayType == 4));

      if (stopStatus) {// 流程中止
        break;
      }

      try {
        LogUtil.infoLog(TAG, "startCasVoiceTalk retryCount:" + retryCount);
        voiceTalk.startCasVoiceTalk(mCameraInfoEx, mDeviceInfoEx, mStreamInfo, mRealPlayType);
      } catch (CASClientSDKException e) {
        int errorCode = e.getErrorCode();
        // Error 380077 is rethrown at once, even on the first attempt, as is any error on the
        // second.
        if (retryCount < 2 && 380077 != errorCode) {
          continue;
        }
        throw new CASClientSDKException("startVoiceCom fail", errorCode, retryCount);
      }
      break;
    }

  }

  /********* RTSP对讲 *********/
  public void startRtspVoiceTalk() throws BaseException {

    mSessionID = LocalInfo.getInstance().getAccessToken();
    LogUtil.i(TAG, " Enter startRtspVoiceTalk  .this:" + this);

    for (int retryCount = 1; retryCount <= 2; retryCount++) {

      if (stopStatus) {// 流程中止
        break;
      }
      String strVtduSession;
      try {
        // The VTDU token is fetched per attempt; a failure retries once, then is rethrown with the
        // attempt count.
        strVtduSession = mDeviceInfoEx.getVtduToken(mCameraInfoEx.getChannelNo());
      } catch (BaseException e) {
        if (retryCount < 2) {
          continue;
        }
        throw new BaseException("getVtduToken fail", e.getErrorCode(), retryCount);
      }

      // The ISP type, asked for with ISP_TYPE_DIANXIN, becomes the third field after '?'.
      int netType = mAppManager.getPlayISPType(AppManager.ISP_TYPE_DIANXIN);

      int channelNo = mCameraInfoEx.getChannelNo();
      int modelType = mDeviceInfoEx.getModelType();
      if ((modelType == 10) || (modelType == 9)) {
        channelNo = channelNo;
      } else {
        channelNo = 0;
      }

      StringBuffer ttsUri = new StringBuffer();
      ttsUri.append("tts://");
      ttsUri.append(mDeviceInfoEx.getTtsIp());
      ttsUri.append(":");
      ttsUri.append(mDeviceInfoEx.getTtsPort());
      ttsUri.append("/talk://");
      ttsUri.append(mDeviceInfoEx.getDeviceID());
      ttsUri.append(":");
      ttsUri.append(channelNo);
      ttsUri.append(":");
      ttsUri.append(1);// 默认快流
      ttsUri.append(":");
      ttsUri.append(mDeviceInfoEx.getCasIp());
      ttsUri.append(":");
      ttsUri.append(mDeviceInfoEx.getCasPort());
      ttsUri.append("?");
      ttsUri.append(mSessionID);
      ttsUri.append(":");
      ttsUri.append(strVtduSession);
      ttsUri.append(":");
      ttsUri.append(netType);
      ttsUri.append(":");
      ttsUri.append(2);
      // 日志中不输出"?"之后的令牌
      String logUri = ttsUri.substring(0, ttsUri.indexOf("?"));
      LogUtil.debugLog(TAG, "ttsUri=" + logUri);
      LogUtil.i(TAG, " startRtspVoiceTalk ttsUri=" + logUri + " .this:" + this);
      if (stopStatus) {// 流程中止
        break;
      }
      try {
        LogUtil.infoLog(TAG, "startTtsVoiceTalk retryCount:" + retryCount);
        LogUtil.i(TAG, " startRtspVoiceTalk startTtsVoiceTalk retryCount:" + retryCount
            + " .this:" + this);
        voiceTalk.startTtsVoiceTalk(mCameraInfoEx, mDeviceInfoEx, ttsUri.toString(), mRealPlayType);
      } catch (TTSClientSDKException e) {
        int errorCode = e.getErrorCode();
        // Error 361008 clears the stored VTDU tokens through the API singleton, then retries, or
        // rethrows on the second attempt.
        if (361008 == errorCode) {
          EzvizAPI.getInstance().clearVtduTokens();
          if (retryCount < 2) {
            continue;
          }
          throw new TTSClientSDKException("startVoiceCom fail", errorCode, retryCount);
        }
        // These six codes sleep one second before the retry decision, also on the second attempt
        // just before the throw.
        if (360003 == errorCode || 360005 == errorCode || 360001 == errorCode
            || 360002 == errorCode || 361001 == errorCode || 361002 == errorCode) {
          try {
            Thread.sleep(1000);// 休眠1s
          } catch (InterruptedException e1) {
            e1.printStackTrace();
          }
        }
        // Codes 361010, 361012, 360013, 361013 and 360007 are rethrown on the first attempt; any
        // other code retries once.
        if (retryCount < 2 && 361010 != errorCode && 361012 != errorCode && 360013 != errorCode
            && 361013 != errorCode && 360007 != errorCode) {
          continue;
        }
        throw new TTSClientSDKException("startVoiceCom fail", errorCode, retryCount);
      }
      break;
    }// for
  }
}
