/*
 * Turns a scan request's format hints into a set of zxing formats. Both public entry points reduce
 * their input to a list of names and a mode; the private method tries the names first and falls
 * back to the mode's fixed set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Barcode formats asked for by a scan intent or scan URL: the "SCAN_FORMATS" list (comma
 * separated) or the "SCAN_MODE" (PRODUCT_MODE, ONE_D_MODE, QR_CODE_MODE, DATA_MATRIX_MODE).
 * null means no preference (all formats).
 */
public final class DecodeFormatManager {

    public static final Collection<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED);
    /**
     * Holds every product format plus the other linear codes.
     */
    public static final Collection<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);

    private DecodeFormatManager() {
    }

    public static Collection<BarcodeFormat> parseDecodeFormats(Intent intent) {
        // Example: "QR_CODE,EAN_13" splits into two names; a missing extra gives null, which
        // leaves only the mode.
        String formats = intent.getStringExtra("SCAN_FORMATS");
        return parseDecodeFormats(formats == null ? null : Arrays.asList(formats.split(",")),
                intent.getStringExtra("SCAN_MODE"));
    }

    public static Collection<BarcodeFormat> parseDecodeFormats(Uri inputUri) {
        List<String> formats = inputUri.getQueryParameters("SCAN_FORMATS");
        // A single SCAN_FORMATS parameter may hold commas, so it is split; repeated parameters
        // already give one name each.
        if (formats != null && formats.size() == 1 && formats.get(0) != null) {
            formats = Arrays.asList(formats.get(0).split(","));
        }
        return parseDecodeFormats(formats, inputUri.getQueryParameter("SCAN_MODE"));
    }

    private static Collection<BarcodeFormat> parseDecodeFormats(List<String> formats, String mode) {
        if (formats != null && !formats.isEmpty()) {
            Collection<BarcodeFormat> result = EnumSet.noneOf(BarcodeFormat.class);
            try {
                for (String format : formats) {
                    // trim lets "QR_CODE, EAN_13" work; valueOf throws on an unknown name, so one
                    // bad entry discards the whole list and the mode decides.
                    result.add(BarcodeFormat.valueOf(format.trim()));
                }
                return result;
            } catch (IllegalArgumentException e) {
                // an unknown name: fall back to the mode
            }
        }
        if ("PRODUCT_MODE".equals(mode)) {
            return PRODUCT_FORMATS;
        } else if ("ONE_D_MODE".equals(mode)) {
            return ONE_D_FORMATS;
        } else if ("QR_CODE_MODE".equals(mode)) {
            return QR_CODE_FORMATS;
        } else if ("DATA_MATRIX_MODE".equals(mode)) {
            return DATA_MATRIX_FORMATS;
        }
        // Also reached with an unknown or missing mode after a failed or empty list.
        return null;
    }
}
