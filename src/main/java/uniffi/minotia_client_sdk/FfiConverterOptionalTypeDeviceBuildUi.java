/*
 * Wraps FfiConverterTypeDeviceBuildUi with one presence byte, so that a missing DeviceBuildUi can
 * cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable DeviceBuildUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeDeviceBuildUi implements FfiConverterRustBuffer<DeviceBuildUi> {
    public static final FfiConverterOptionalTypeDeviceBuildUi INSTANCE = new FfiConverterOptionalTypeDeviceBuildUi();

    private FfiConverterOptionalTypeDeviceBuildUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceBuildUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeDeviceBuildUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(DeviceBuildUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeDeviceBuildUi.INSTANCE.write(value, buf);
    }

    @Override
    public DeviceBuildUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // DeviceBuildUi.
        return buf.get() == 0 ? null : FfiConverterTypeDeviceBuildUi.INSTANCE.read(buf);
    }
}
