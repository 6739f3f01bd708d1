/*
 * Wraps FfiConverterTypeDutyRefusalUi with one presence byte, so that a missing DutyRefusalUi can
 * cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable DutyRefusalUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeDutyRefusalUi implements FfiConverterRustBuffer<DutyRefusalUi> {
    public static final FfiConverterOptionalTypeDutyRefusalUi INSTANCE = new FfiConverterOptionalTypeDutyRefusalUi();

    private FfiConverterOptionalTypeDutyRefusalUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(DutyRefusalUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeDutyRefusalUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(DutyRefusalUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeDutyRefusalUi.INSTANCE.write(value, buf);
    }

    @Override
    public DutyRefusalUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // DutyRefusalUi.
        return buf.get() == 0 ? null : FfiConverterTypeDutyRefusalUi.INSTANCE.read(buf);
    }
}
