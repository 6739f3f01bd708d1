/*
 * Maps a possibly null ScanTalkback to and from a buffer layout of one tag byte, 0 for absent and
 * 1 for present, with the value encoded by FfiConverterTypeScanTalkback after the tag.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeScanTalkback implements FfiConverterRustBuffer<ScanTalkback> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeScanTalkback INSTANCE = new FfiConverterOptionalTypeScanTalkback();

    private FfiConverterOptionalTypeScanTalkback() {
    }

    @Override
    public long allocationSize_I7RO_PI(ScanTalkback scanTalkback) {
        long size;
        if (scanTalkback == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeScanTalkback.INSTANCE.allocationSize_I7RO_PI(scanTalkback);
        }
        return size;
    }

    @Override
    public void write(ScanTalkback scanTalkback, ByteBuffer buf) {
        if (scanTalkback == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeScanTalkback.INSTANCE.write(scanTalkback, buf);
    }

    @Override
    public ScanTalkback read(ByteBuffer buf) {
        ScanTalkback scanTalkback = null;
        // A tag other than 0 or 1 is still read as present.
        if (buf.get() != 0) {
            scanTalkback = FfiConverterTypeScanTalkback.INSTANCE.read(buf);
        }
        return scanTalkback;
    }
}
