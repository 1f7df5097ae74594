/*
 * Redraws only when drawViewfinder or the system asks. It draws nothing until setCameraManager has
 * supplied the source of the framing rectangle.
 */
package com.garrinor.smartstore.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the framing rectangle and outlines
 * the rectangle.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Four strips shade everything outside the frame with no overlap. Two full-width strips
        // cover the areas above and below, and two side strips span the frame's height. For
        // example, a 1080×1920 view with frame (240,660,840,1260) shades rows 0–660 and 1260–1920,
        // plus columns 0–240 and 840–1080 between them.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        // The stroke is centred on the frame edges, so the 4-pixel outline reaches 2 pixels into
        // the shaded area.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(0xff00ff00);
        canvas.drawRect(frame, paint);
    }
}
