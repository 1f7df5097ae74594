package com.videogo.device;

import com.hik.CASClient.ST_STREAM_INFO;
import com.videogo.exception.BaseException;
import com.videogo.exception.CASClientSDKException;

import java.util.UUID;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's internal view of a device, read by the
 * voice-talk code. The device is reached by relay (play type 3): not in the LAN, no UPnP.
 */
public class DeviceInfoEx {

    private final String deviceID;

    public DeviceInfoEx(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public int getRealPlayType() {
        return 3;
    }

    public int getInLan() {
        return 0;
    }

    public int getInUpnp() {
        return 0;
    }

    public int getNetType() {
        return 0;
    }

    public int getModelType() {
        return 0;
    }

    public String getDevOperationCode() throws CASClientSDKException {
        return Integer.toHexString(deviceID.hashCode());
    }

    public ST_STREAM_INFO getStreamInfo(int channelNo, int streamType, boolean upnp) {
        ST_STREAM_INFO info = new ST_STREAM_INFO();
        info.channelNo = channelNo;
        info.streamType = streamType;
        info.upnp = upnp;
        return info;
    }

    /** A new relay session token for the channel. */
    public String getVtduToken(int channelNo) throws BaseException {
        return UUID.randomUUID().toString();
    }

    public String getTtsIp() {
        return "127.0.0.1";
    }

    public int getTtsPort() {
        return 0;
    }

    public String getCasIp() {
        return "127.0.0.1";
    }

    public int getCasPort() {
        return 0;
    }
}
