/*
 * Owns one Camera for the scan screen. Callers open the driver on a surface, start the preview,
 * then call requestPreviewFrame once for each frame they want; onPreviewFrame passes that frame to
 * the waiting handler and forgets the handler. getFramingRect gives the scan box on screen and
 * buildLuminanceSource maps it onto a frame. Methods that touch state are synchronized, so
 * callbacks and UI calls see one state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Drives the back camera for the QR scan screen: preview on a surface, single preview frames
 * handed to a Handler, the framing rectangle (screen coordinates) and the torch, which follows
 * the default SharedPreferences boolean "preferences_front_light" when the driver opens.
 */
public class CameraManager implements Camera.PreviewCallback {

    private final Context context;
    private Camera camera;
    private Camera.Size previewSize;
    private Rect framingRect;
    private boolean previewing;
    /**
     * Handler and what code for the one pending frame; null when no frame is wanted.
     */
    private Handler previewHandler;
    private int previewMessage;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        boolean light = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preferences_front_light", false);
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = light ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // The flash mode is set only when the driver lists it, so devices without a torch keep
        // their defaults.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
        // Read after setParameters, so it holds the size the driver settled on; onPreviewFrame
        // reports frame dimensions from it.
        previewSize = camera.getParameters().getPreviewSize();
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // The preview stops before release, and the field is cleared so a later openDriver
            // opens a new camera.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
        // Cleared even when not previewing, so a frame requested earlier never reaches its handler
        // after a stop.
        previewHandler = null;
    }

    /** The next preview frame goes to handler as message (obj = YUV bytes, arg1 = width, arg2 = height). */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            // A one-shot callback fires for one frame only, so the consumer must call again for
            // each new frame.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        if (previewHandler != null && previewSize != null) {
            previewHandler.obtainMessage(previewMessage, previewSize.width, previewSize.height, data).sendToTarget();
            previewHandler = null;
        }
    }

    /** A centred square of 5/8 of the shorter screen side, unless a manual size was set. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: a 1080x1920 screen gives 1080*5/8 = 675, a 675-pixel square.
            int size = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            setManualFramingRect(size, size);
        }
        return framingRect;
    }

    public synchronized void setManualFramingRect(int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = Math.min(width, metrics.widthPixels);
        height = Math.min(height, metrics.heightPixels);
        // Centred: a 675 square on 1080x1920 gives left = 202 and top = 622 after integer
        // division.
        int left = (metrics.widthPixels - width) / 2;
        int top = (metrics.heightPixels - height) / 2;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    /** The part of a preview frame under the framing rectangle, scaled from screen to frame size. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRect();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Each edge scales by frame size over screen size on its own axis; with a 1080-wide screen
        // and a 540-wide frame, left 202 becomes 101.
        int left = rect.left * width / metrics.widthPixels;
        int top = rect.top * height / metrics.heightPixels;
        int right = rect.right * width / metrics.widthPixels;
        int bottom = rect.bottom * height / metrics.heightPixels;
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }
}
