/*
 * Wraps FfiConverterTypeReachStateUi with one presence byte, so that a missing ReachStateUi can
 * cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable ReachStateUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeReachStateUi implements FfiConverterRustBuffer<ReachStateUi> {
    public static final FfiConverterOptionalTypeReachStateUi INSTANCE = new FfiConverterOptionalTypeReachStateUi();

    private FfiConverterOptionalTypeReachStateUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReachStateUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeReachStateUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(ReachStateUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeReachStateUi.INSTANCE.write(value, buf);
    }

    @Override
    public ReachStateUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full ReachStateUi.
        return buf.get() == 0 ? null : FfiConverterTypeReachStateUi.INSTANCE.read(buf);
    }
}
