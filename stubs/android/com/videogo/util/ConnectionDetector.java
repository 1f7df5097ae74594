package com.videogo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/*
 * Stand-in for the camera SDK (not the real SDK): network state from ConnectivityManager.
 */
public class ConnectionDetector {

    /** getConnectionType: no network. */
    private static final int NONE = 0;
    /** getConnectionType: mobile data. */
    private static final int MOBILE = 1;
    /** getConnectionType: another kind (ethernet, ...). */
    private static final int OTHER = 2;
    /** getConnectionType: Wi-Fi. */
    private static final int WIFI = 3;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            default:
                return OTHER;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
