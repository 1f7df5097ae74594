package com.videogo.util;

import android.content.res.Resources;

/*
 * Stand-in for the camera SDK (not the real SDK): process-wide cache of the screen size and of the
 * account's access token (EZOpenSDK.setAccessToken stores it here).
 */
public class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();

    private volatile int screenWidth;
    private volatile int screenHeight;
    private volatile String accessToken;

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    public void setScreenWidthHeight(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /** The system navigation bar height in pixels, 0 when the system declares none. */
    public int getNavigationBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Used by the stand-in's EZOpenSDK.setAccessToken. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
