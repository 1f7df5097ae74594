package com.videogo.openapi.bean;

import java.util.Calendar;

/*
 * Stand-in for the camera SDK (not the real SDK): one recording segment on the camera's storage,
 * as EZOpenSDK.searchRecordFileFromDevice lists it and EZPlayer.startPlayback plays it.
 */
public class EZDeviceRecordFile {

    private Calendar startTime;
    private Calendar stopTime;

    public EZDeviceRecordFile(Calendar startTime, Calendar stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }
}
