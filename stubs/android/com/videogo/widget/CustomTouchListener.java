/*
 * Keeps one gesture at a time in its fields: every ACTION_DOWN clears mode and moved, and UP or
 * CANCEL put mode back to NONE, so a drag or pinch never carries over into the next touch.
 * ACTION_DOWN leaves lastTapTime as it is, which is what lets two separate taps pair into a double
 * click. The touch slop is read from ViewConfiguration on every event, and onTouch returns true
 * for every event, so the view consumes the whole stream.
 */
package com.videogo.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/*
 * Stand-in for the camera SDK (not the real SDK): turns the play view's MotionEvents into
 * gestures. A tap gives onSingleClick (a second tap within the double-tap timeout gives
 * onDoubleClick instead). A one-finger move past the touch slop asks canDrag(direction) once,
 * with the direction of the whole move so far, and then reports each step on that axis as
 * onDrag(direction of the step, its length in px, its speed in px/ms); lifting ends it with
 * onEnd(DRAG). Directions: 0 left, 1 right, 2 up, 3 down. Two fingers pinch: canZoom(scale) once,
 * then onZoom/onZoomChange with the scale from the starting spread, and onEnd(ZOOM).
 */
public abstract class CustomTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private int mode = NONE;
    private boolean moved;
    private boolean horizontal;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long lastTime;
    private float startSpread;
    private long lastTapTime;

    public CustomTouchListener() {
    }

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(MotionEvent event);

    public abstract void onZoom(float scale);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);

    public abstract void onDrag(int direction, float distance, float rate);

    public abstract void onEnd(int mode);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                moved = false;
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                lastTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                if (mode == NONE && event.getPointerCount() == 2) {
                    startSpread = spread(event);
                    if (startSpread > 0 && canZoom(1f)) {
                        mode = ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        zoom(v, event);
                    }
                } else if (mode == DRAG) {
                    drag(event);
                } else if (event.getPointerCount() == 1) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true;
                        horizontal = Math.abs(dx) >= Math.abs(dy);
                        int direction = horizontal ? (dx > 0 ? 1 : 0) : (dy < 0 ? 2 : 3);
                        if (canDrag(direction)) {
                            mode = DRAG;
                            drag(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode != NONE) {
                    onEnd(mode);
                } else if (!moved) {
                    if (event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapTime = 0;
                        onDoubleClick(event);
                    } else {
                        lastTapTime = event.getEventTime();
                        onSingleClick();
                    }
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mode != NONE) {
                    onEnd(mode);
                }
                mode = NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(MotionEvent event) {
        float step = horizontal ? event.getX() - lastX : event.getY() - lastY;
        long elapsed = Math.max(1, event.getEventTime() - lastTime);
        lastX = event.getX();
        lastY = event.getY();
        lastTime = event.getEventTime();
        if (step != 0) {
            int direction = horizontal ? (step > 0 ? 1 : 0) : (step < 0 ? 2 : 3);
            onDrag(direction, Math.abs(step), Math.abs(step) / elapsed);
        }
    }

    private void zoom(View v, MotionEvent event) {
        float scale = spread(event) / startSpread;
        onZoom(scale);
        float w = v.getWidth();
        float h = v.getHeight();
        float cx = (event.getX(0) + event.getX(1)) / 2;
        float cy = (event.getY(0) + event.getY(1)) / 2;
        onZoomChange(scale, new CustomRect(0, 0, w, h),
                new CustomRect(cx - cx * scale, cy - cy * scale, cx + (w - cx) * scale, cy + (h - cy) * scale));
    }

    private static float spread(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
