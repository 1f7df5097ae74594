package com.videogo.util;

import android.os.Environment;
import android.os.StatFs;

/*
 * Stand-in for the camera SDK (not the real SDK): external storage checks.
 */
public class SDCardUtil {

    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage, 0 when it cannot be read. */
    public static long getSDCardRemainSize() {
        try {
            return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
