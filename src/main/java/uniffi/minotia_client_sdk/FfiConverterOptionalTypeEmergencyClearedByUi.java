/*
 * Wraps FfiConverterTypeEmergencyClearedByUi with one presence byte, so that a missing
 * EmergencyClearedByUi can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable EmergencyClearedByUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeEmergencyClearedByUi implements FfiConverterRustBuffer<EmergencyClearedByUi> {
    public static final FfiConverterOptionalTypeEmergencyClearedByUi INSTANCE = new FfiConverterOptionalTypeEmergencyClearedByUi();

    private FfiConverterOptionalTypeEmergencyClearedByUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(EmergencyClearedByUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeEmergencyClearedByUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(EmergencyClearedByUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeEmergencyClearedByUi.INSTANCE.write(value, buf);
    }

    @Override
    public EmergencyClearedByUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // EmergencyClearedByUi.
        return buf.get() == 0 ? null : FfiConverterTypeEmergencyClearedByUi.INSTANCE.read(buf);
    }
}
