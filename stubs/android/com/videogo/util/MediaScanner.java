package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/*
 * Stand-in for the camera SDK (not the real SDK): hands a saved file to the system media scanner.
 */
public class MediaScanner {

    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String path, String ext) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.debugLog("MediaScanner", "nothing to scan");
            return;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mime}, null);
    }
}
