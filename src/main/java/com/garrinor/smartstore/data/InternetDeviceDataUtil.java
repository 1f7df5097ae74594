/*
 * Keeps one process-wide cache of internet device models and EZCameraInfo camera entries, and
 * reports ready once both lists have been supplied. Each list setter raises its own flag through
 * the matching ready setter. That setter recomputes isReady as the AND of both flags, so readiness
 * needs both lists, set in any order.
 */
package com.garrinor.smartstore.data;

import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.List;

public class InternetDeviceDataUtil {

    private static InternetDeviceDataUtil mInstance;

    public synchronized static InternetDeviceDataUtil getInstance() {
        if (mInstance == null) {
            mInstance = new InternetDeviceDataUtil();
        }
        return mInstance;
    }

    private InternetDeviceDataUtil() {

    }

    /**
     * isReady is derived: only the two ready setters change it, so it is never written on its own.
     */
    private boolean deviceReady = false;
    private boolean cameraReady = false;
    private boolean isReady = false;

    public boolean isReady() {
        return isReady;
    }

    public boolean isDeviceReady() {
        return deviceReady;
    }

    public void setDeviceReady(boolean deviceReady) {
        this.deviceReady = deviceReady;
        isReady = this.deviceReady && this.cameraReady;
    }

    public boolean isCameraReady() {
        return cameraReady;
    }

    public void setCameraReady(boolean cameraReady) {
        this.cameraReady = cameraReady;
        isReady = this.deviceReady && this.cameraReady;
    }

    private List<InternetDeviceModel> deviceModelList = new ArrayList<>();
    private List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public List<InternetDeviceModel> getDeviceModelList() {
        return deviceModelList;
    }

    public void setDeviceModelList(List<InternetDeviceModel> deviceModelList) {
        // The caller's list is stored by reference, so later changes the caller makes to that list
        // show up here.
        this.deviceModelList = deviceModelList;
        setDeviceReady(true);
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setCameraInfoList(List<EZCameraInfo> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
        setCameraReady(true);
    }

    /**
     * Linear search that returns the first model whose did equals the argument, or null if none
     * matches. equals is called on each stored did, so every stored model needs a non-null did.
     */
    public InternetDeviceModel getInternetDeviceModel(String did) {
        for (InternetDeviceModel deviceModel : deviceModelList) {
            if (deviceModel.getDid().equals(did)) {
                return deviceModel;
            }
        }
        return null;
    }

}
