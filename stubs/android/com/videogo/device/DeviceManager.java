package com.videogo.device;

import com.videogo.exception.InnerException;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's cache of DeviceInfoEx by device id.
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final Map<String, DeviceInfoEx> devices = new HashMap<String, DeviceInfoEx>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized DeviceInfoEx getDeviceInfoExById(String deviceId) throws InnerException {
        if (deviceId == null || deviceId.length() == 0) {
            throw new InnerException("no device id");
        }
        DeviceInfoEx device = devices.get(deviceId);
        if (device == null) {
            device = new DeviceInfoEx(deviceId);
            devices.put(deviceId, device);
        }
        return device;
    }
}
