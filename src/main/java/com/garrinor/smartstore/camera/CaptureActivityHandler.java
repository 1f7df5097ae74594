/*
 * Splits work between two threads. The main-thread handler owns the scanning flag and the preview,
 * while DecodeHandler runs decode on the "decode" HandlerThread and posts the outcome back. A new
 * frame is requested only at start, after a failed frame or on a restart, never while one is
 * pending. The constructor starts everything, and quit must be called to stop the preview and the
 * thread.
 */
package com.garrinor.smartstore.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.CaptureFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import unnamed.CameraManager;

/**
 * Scan loop of CaptureFragment, on the main thread: starts the preview and a decode thread, sends
 * each preview frame to that thread (R.id.decode), asks for the next frame on decode_failed and
 * hands the text of decode_succeeded (a zxing Result) to fragment.handleDecode.
 */
public final class CaptureActivityHandler extends Handler {

    private final CaptureFragment fragment;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * True from a frame request until a successful decode or quit. It keeps
     * restartPreviewAndDecode from issuing a second request.
     */
    private boolean scanning;

    public CaptureActivityHandler(CaptureFragment fragment, Collection<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager cameraManager) {
        this.fragment = fragment;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // A null or empty format set adds no hint, and the reader then tries every format it
        // supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Must come after decodeThread.start(), because DecodeHandler takes that thread's looper.
        decodeHandler = new DecodeHandler(this);
        cameraManager.startPreview();
        // Requests the first frame; later frames are chained from decode_failed.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            // One hit stops the loop; a restart_preview message starts it again.
            scanning = false;
            // The thumbnail is optional, and handleDecode gets null when the message has no data
            // bundle.
            Bitmap barcode = message.getData() == null ? null : (Bitmap) message.getData().getParcelable("barcode_bitmap");
            fragment.handleDecode(((Result) message.obj).getText(), barcode);
        } else if (message.what == R.id.decode_failed) {
            // After a success or quit, a late failure report requests no further frame.
            if (scanning) {
                cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        }
    }

    public void quit() {
        scanning = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end, so quit cannot block the caller
            // for longer.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // leave it
        }
        // Drops outcomes the decode thread already posted, so handleDecode is not called after
        // quit.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Does nothing while scanning, so a restart during an active scan does not queue a second
        // frame request.
        if (!scanning) {
            scanning = true;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            fragment.refreshViewfinder();
        }
    }

    /** On the decode thread: decodes the frame under the framing rectangle and reports back. */
    void decode(byte[] data, int width, int height) {
        Result result = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no barcode in this frame
        } finally {
            // Runs on every frame, found or not, so no state carries from one decode into the
            // next.
            reader.reset();
        }
        if (result == null) {
            // obtainMessage targets this handler, so the report is handled on the thread whose
            // looper created it, not on the decode thread.
            obtainMessage(R.id.decode_failed).sendToTarget();
            return;
        }
        Message message = obtainMessage(R.id.decode_succeeded, result);
        Bundle bundle = new Bundle();
        // Stored under "barcode_bitmap", the key handleMessage reads back.
        bundle.putParcelable("barcode_bitmap", Bitmap.createBitmap(source.renderThumbnail(),
                source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        message.setData(bundle);
        message.sendToTarget();
    }

    /** Handler of the decode thread. */
    static final class DecodeHandler extends Handler {
        final CaptureActivityHandler owner;

        DecodeHandler(CaptureActivityHandler owner) {
            // Uses the decode thread's looper, so decode runs off the main thread.
            super(owner.decodeThread.getLooper());
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.decode) {
                owner.decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        }
    }
}
