/*
 * Encodes each EmergencyPersonSourceUi constant as a 4-byte integer one greater than its ordinal
 * and decodes it back. The numbering follows declaration order, so inserting or reordering
 * constants changes the encoding on both sides.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeEmergencyPersonSourceUi implements FfiConverterRustBuffer<EmergencyPersonSourceUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyPersonSourceUi INSTANCE = new FfiConverterTypeEmergencyPersonSourceUi();

    private FfiConverterTypeEmergencyPersonSourceUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyPersonSourceUi value) {
        // Four bytes, matching the single putInt in write.
        return 4;
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmergencyPersonSourceUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyPersonSourceUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyPersonSourceUi liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyPersonSourceUi lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public EmergencyPersonSourceUi read(@NotNull ByteBuffer buf) {
        try {
            // Subtracting one turns wire value 1 into index 0; a wire value of 0 gives index -1,
            // which throws ArrayIndexOutOfBoundsException, a subtype of the
            // IndexOutOfBoundsException caught below.
            return EmergencyPersonSourceUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // An unknown value is reported, and the report throws, so no null is returned.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(@NotNull EmergencyPersonSourceUi value, @NotNull ByteBuffer buf) {
        // Adds one so that read's subtraction restores the same constant.
        buf.putInt(value.ordinal() + 1);
    }
}
