package com.videogo.main;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's view of the phone's network. It does
 * not detect the network segment or the carrier: 0 (unknown), and the caller's default carrier.
 */
public class AppManager {

    public static final int ISP_TYPE_DIANXIN = 0;

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public int getNetType() {
        return 0;
    }

    public int getPlayISPType(int defaultType) {
        return defaultType;
    }
}
