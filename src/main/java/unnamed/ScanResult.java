/*
 * Holds one decoded barcode (its text, raw bytes, result points and ZXing format) plus an optional
 * metadata map. The map stays null until something is first written to it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

public final class ScanResult {

    public final String text;
    public final byte[] rawBytes;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public Map metadata;

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, int reserved) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }

    /**
     * The first map passed in becomes the metadata itself rather than a copy, so later putMetadata
     * or putAll calls write into the caller's map. A null argument is ignored.
     */
    public final void addMetadata(Map extra) {
        if (extra != null) {
            Map map = this.metadata;
            if (map == null) {
                this.metadata = extra;
            } else {
                map.putAll(extra);
            }
        }
    }

    public final void putMetadata(ScanMetadataKey key, Object value) {
        Map map = this.metadata;
        if (map == null) {
            // An EnumMap keyed by ScanMetadataKey, so entries iterate in the enum's declared
            // order.
            map = new EnumMap(ScanMetadataKey.class);
            this.metadata = map;
        }
        map.put(key, value);
    }

    @Override
    public final String toString() {
        // Gives the decoded text alone.
        return this.text;
    }
}
