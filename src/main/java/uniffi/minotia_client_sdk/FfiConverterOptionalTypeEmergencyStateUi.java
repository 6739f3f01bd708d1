/*
 * Encodes an optional EmergencyStateUi as a one-byte presence tag, followed by the bytes from
 * FfiConverterTypeEmergencyStateUi when a value is present; null stands for absent. The size, read
 * and write methods must agree on this layout, tag first and then the inner value.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeEmergencyStateUi implements FfiConverterRustBuffer<EmergencyStateUi> {
    public static final int $stable = 0;

    /**
     * The one shared converter; the private constructor keeps other instances from being made.
     */
    public static final FfiConverterOptionalTypeEmergencyStateUi INSTANCE = new FfiConverterOptionalTypeEmergencyStateUi();

    private FfiConverterOptionalTypeEmergencyStateUi() {
    }

    /**
     * The four RustBuffer-level methods add nothing here and defer to the FfiConverterRustBuffer
     * interface defaults.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(EmergencyStateUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public EmergencyStateUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(EmergencyStateUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * A null value costs only the tag byte, so the result is 1. Otherwise the tag is added to the
     * inner size, so an inner size of 8 gives 9.
     */
    @Override
    public long allocationSize_I7RO_PI(EmergencyStateUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeEmergencyStateUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public EmergencyStateUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * Reads the tag before anything else. A tag of 0 yields null, and any other byte value is
     * taken as present.
     */
    @Override
    public EmergencyStateUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeEmergencyStateUi.INSTANCE.read(buffer);
    }

    /**
     * Puts 0 or 1 ahead of the value so that read, which checks the tag first, stays in step with
     * it.
     */
    @Override
    public void write(EmergencyStateUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeEmergencyStateUi.INSTANCE.write(ui, buffer);
        }
    }
}
