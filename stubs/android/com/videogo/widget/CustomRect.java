package com.videogo.widget;

/*
 * Stand-in for the camera SDK (not the real SDK): a rectangle of the play view, in pixels, as
 * CustomTouchListener.onZoomChange reports it.
 */
public class CustomRect {

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    CustomRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "CustomRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
