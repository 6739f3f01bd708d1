/*
 * Encodes ReachStateUi values as a single int holding the constant's ordinal plus one, and decodes
 * them by indexing values() with that int minus one. The set and order of the constants in
 * ReachStateUi fix the numbers used in both directions.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeReachStateUi implements FfiConverterRustBuffer<ReachStateUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeReachStateUi INSTANCE = new FfiConverterTypeReachStateUi();

    private FfiConverterTypeReachStateUi() {
    }

    @Override
    public ReachStateUi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(ReachStateUi reachStateUi) {
        return FfiConverterRustBuffer.super.lower(reachStateUi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ReachStateUi reachStateUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(reachStateUi);
    }

    @Override
    public ReachStateUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public long allocationSize_I7RO_PI(ReachStateUi value) {
        // The size is fixed: one 4-byte int per value, regardless of the constant.
        return 4L;
    }

    // Enum values are encoded 1-based.
    @Override
    public ReachStateUi read(ByteBuffer buf) {
        try {
            // A stored 2 selects the second constant. Zero, negative values or values past the
            // last constant raise an index exception, which is caught and reported below.
            return ReachStateUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(ReachStateUi value, ByteBuffer buf) {
        // ordinal() starts at 0, so the +1 here keeps write matching the -1 in read.
        buf.putInt(value.ordinal() + 1);
    }
}
