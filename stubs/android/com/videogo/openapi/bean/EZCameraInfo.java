package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/*
 * Stand-in for the camera SDK (not the real SDK): one camera of the account as the cloud reports
 * it. EZOpenSDK builds a fresh copy on every query, so setters change only this copy. Parcelable
 * (intent extra "com.videogo.EXTRA_CAMERA_INFO") and Serializable (the "cameralist" extra).
 */
public class EZCameraInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String cameraId;
    private String deviceSerial;
    private String cameraName;
    /** 1 online, 0 offline. */
    private int onlineStatus;
    /** 0 fluent, 1 balanced, 2 HD (EZConstants.EZVideoLevel.getVideoLevel()). */
    private int videoLevel;
    /** 1 means sharing was stopped; the stand-in's cameras are the account's own, so 0. */
    private int shareStatus;

    public EZCameraInfo(String cameraId, String deviceSerial, String cameraName, int onlineStatus,
                        int videoLevel, int shareStatus) {
        this.cameraId = cameraId;
        this.deviceSerial = deviceSerial;
        this.cameraName = cameraName;
        this.onlineStatus = onlineStatus;
        this.videoLevel = videoLevel;
        this.shareStatus = shareStatus;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cameraId);
        dest.writeString(deviceSerial);
        dest.writeString(cameraName);
        dest.writeInt(onlineStatus);
        dest.writeInt(videoLevel);
        dest.writeInt(shareStatus);
    }

    public static final Parcelable.Creator<EZCameraInfo> CREATOR = new Parcelable.Creator<EZCameraInfo>() {
        @Override
        public EZCameraInfo createFromParcel(Parcel in) {
            return new EZCameraInfo(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(),
                    in.readInt());
        }

        @Override
        public EZCameraInfo[] newArray(int size) {
            return new EZCameraInfo[size];
        }
    };
}
