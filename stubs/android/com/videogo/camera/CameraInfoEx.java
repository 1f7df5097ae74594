package com.videogo.camera;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's internal view of a camera channel,
 * read by the voice-talk code. Own (not shared) camera, no forced stream type, main stream.
 */
public class CameraInfoEx {

    private final String deviceID;
    private final int channelNo;

    public CameraInfoEx(String deviceID, int channelNo) {
        this.deviceID = deviceID;
        this.channelNo = channelNo;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public boolean isSharedCamera() {
        return false;
    }

    public int getForceStreamType() {
        return 0;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getStreamType() {
        return 0;
    }
}
