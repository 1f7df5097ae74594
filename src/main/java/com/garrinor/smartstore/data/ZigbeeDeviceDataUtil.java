/*
 * Holds the process-wide list of Zigbee device models and the ipcList of strings. Each setter
 * replaces its list wholesale, and each getter returns the stored list by reference.
 */
package com.garrinor.smartstore.data;

import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class ZigbeeDeviceDataUtil {

    private static ZigbeeDeviceDataUtil mInstance;

    /**
     * Created lazily, and synchronized so that concurrent first calls share one instance.
     */
    public synchronized static ZigbeeDeviceDataUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ZigbeeDeviceDataUtil();
        }
        return mInstance;
    }

    private List<ZigbeeDeviceModel> zigbeeDeviceModelList = new ArrayList<>();

    private List<String> ipcList = new ArrayList<>();

    public List<String> getIpcList() {
        return ipcList;
    }

    public void setIpcList(List<String> ipcList) {
        this.ipcList = ipcList;
    }

    public List<ZigbeeDeviceModel> getZigbeeDeviceModelList() {
        return zigbeeDeviceModelList;
    }

    public void setZigbeeDeviceModelList(List<ZigbeeDeviceModel> zigbeeDeviceModelList) {
        this.zigbeeDeviceModelList = zigbeeDeviceModelList;
    }

    /**
     * Returns the first model matching both nwk_addr and ep, or null if none does. equals is
     * called on the arguments, so they must be non-null, while the stored fields may be null.
     */
    public ZigbeeDeviceModel getDeviceModel(String nwk_addr, String ep) {
        for (ZigbeeDeviceModel deviceModel : zigbeeDeviceModelList) {
            if (nwk_addr.equals(deviceModel.getNwk_addr()) && ep.equals(deviceModel.getEp())) {
                return deviceModel;
            }
        }
        return null;
    }

}
