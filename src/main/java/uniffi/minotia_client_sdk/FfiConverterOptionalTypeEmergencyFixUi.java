/*
 * Wraps FfiConverterTypeEmergencyFixUi with one presence byte, so that a missing EmergencyFixUi
 * can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable EmergencyFixUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeEmergencyFixUi implements FfiConverterRustBuffer<EmergencyFixUi> {
    public static final FfiConverterOptionalTypeEmergencyFixUi INSTANCE = new FfiConverterOptionalTypeEmergencyFixUi();

    private FfiConverterOptionalTypeEmergencyFixUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(EmergencyFixUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeEmergencyFixUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(EmergencyFixUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeEmergencyFixUi.INSTANCE.write(value, buf);
    }

    @Override
    public EmergencyFixUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // EmergencyFixUi.
        return buf.get() == 0 ? null : FfiConverterTypeEmergencyFixUi.INSTANCE.read(buf);
    }
}
