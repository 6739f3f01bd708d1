/*
 * Wraps FfiConverterTypeEmergencyPersonSourceUi with one presence byte, so that a missing
 * EmergencyPersonSourceUi can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable EmergencyPersonSourceUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeEmergencyPersonSourceUi implements FfiConverterRustBuffer<EmergencyPersonSourceUi> {
    public static final FfiConverterOptionalTypeEmergencyPersonSourceUi INSTANCE = new FfiConverterOptionalTypeEmergencyPersonSourceUi();

    private FfiConverterOptionalTypeEmergencyPersonSourceUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(EmergencyPersonSourceUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeEmergencyPersonSourceUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(EmergencyPersonSourceUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        // The tag is written before the payload, which is the order read expects.
        FfiConverterTypeEmergencyPersonSourceUi.INSTANCE.write(value, buf);
    }

    @Override
    public EmergencyPersonSourceUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // EmergencyPersonSourceUi.
        return buf.get() == 0 ? null : FfiConverterTypeEmergencyPersonSourceUi.INSTANCE.read(buf);
    }
}
