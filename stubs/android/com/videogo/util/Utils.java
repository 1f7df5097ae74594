package com.videogo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

/*
 * Stand-in for the camera SDK (not the real SDK): small layout and id helpers.
 */
public class Utils {

    /** The stand-in's camera ids are already what createPlayer takes. */
    public static String getCameraId(String cameraId) {
        return cameraId;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Size of the play view for a picture of height/width {@code ratio}: as wide as the screen
     * (portrait) or the canvas (landscape), shrunk to fit the canvas height. Without a usable
     * ratio: screen width x defaultHeight in portrait, the whole canvas in landscape.
     */
    public static RelativeLayout.LayoutParams getPlayViewLp(float ratio, int orientation, int screenWidth,
                                                            int defaultHeight, int canvasWidth, int canvasHeight) {
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!(ratio > 0) || Float.isInfinite(ratio)) {
            return portrait ? new RelativeLayout.LayoutParams(screenWidth, defaultHeight)
                    : new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
        }
        int width = portrait ? screenWidth : canvasWidth;
        int height = (int) (width * ratio);
        if (canvasHeight > 0 && height > canvasHeight) {
            height = canvasHeight;
            width = (int) (canvasHeight / ratio);
        }
        return new RelativeLayout.LayoutParams(width, height);
    }
}
