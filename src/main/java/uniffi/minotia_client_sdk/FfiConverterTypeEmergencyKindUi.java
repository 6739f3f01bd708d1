/*
 * Maps each EmergencyKindUi constant to a 4-byte integer equal to its ordinal plus one, and back
 * again. Because the number comes from declaration order, reordering or inserting constants
 * changes what each one is sent as on both sides.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeEmergencyKindUi implements FfiConverterRustBuffer<EmergencyKindUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyKindUi INSTANCE = new FfiConverterTypeEmergencyKindUi();

    private FfiConverterTypeEmergencyKindUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyKindUi value) {
        // Matches the single putInt in write.
        return 4;
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmergencyKindUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyKindUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyKindUi liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyKindUi lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public EmergencyKindUi read(@NotNull ByteBuffer buf) {
        try {
            // The wire value is shifted down by one to index values(): 1 gives the first constant,
            // 2 the second; a 0 gives index -1, and that or any number past the count lands in the
            // catch.
            return EmergencyKindUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A bad value is reported, and the report throws, so no null is returned.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(@NotNull EmergencyKindUi value, @NotNull ByteBuffer buf) {
        // Ordinal 0 is written as 1, matching the minus one in read.
        buf.putInt(value.ordinal() + 1);
    }
}
