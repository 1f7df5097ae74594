package com.videogo.util;

import android.util.Log;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's logging helpers, written to
 * android.util.Log.
 */
public class LogUtil {

    public static void debugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void errorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void infoLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warnLog(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void warnLog(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
