/*
 * Encodes a nullable ScanOverlap as a presence byte, followed only when present by the bytes
 * FfiConverterTypeScanOverlap produces; the shared INSTANCE handles sizing, writing and reading.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeScanOverlap implements FfiConverterRustBuffer<ScanOverlap> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeScanOverlap INSTANCE = new FfiConverterOptionalTypeScanOverlap();

    private FfiConverterOptionalTypeScanOverlap() {
    }

    @Override
    public long allocationSize_I7RO_PI(ScanOverlap scanOverlap) {
        long size;
        if (scanOverlap == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeScanOverlap.INSTANCE.allocationSize_I7RO_PI(scanOverlap);
        }
        return size;
    }

    @Override
    public void write(ScanOverlap scanOverlap, ByteBuffer buf) {
        if (scanOverlap == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeScanOverlap.INSTANCE.write(scanOverlap, buf);
    }

    @Override
    public ScanOverlap read(ByteBuffer buf) {
        ScanOverlap scanOverlap = null;
        // Any nonzero tag counts as present, and the tag is consumed even when the result is null.
        if (buf.get() != 0) {
            scanOverlap = FfiConverterTypeScanOverlap.INSTANCE.read(buf);
        }
        return scanOverlap;
    }
}
