/*
 * Maps a SatReason constant to a four-byte tag of ordinal plus one and back again, using the same
 * scheme as the other enum converters in this package. allocationSize_I7RO_PI is fixed at 4 to
 * match the single putInt in write.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeSatReason implements FfiConverterRustBuffer<SatReason> {
    public static final int $stable = 0;
    public static final FfiConverterTypeSatReason INSTANCE = new FfiConverterTypeSatReason();

    private FfiConverterTypeSatReason() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SatReason satReason) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(satReason);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatReason lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SatReason satReason) {
        return FfiConverterRustBuffer.super.lower(satReason);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SatReason value) {
        return 4L;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatReason liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatReason read(ByteBuffer buf) {
        // Only IndexOutOfBoundsException, which covers the array index failure, is caught. A short
        // buffer makes getInt throw BufferUnderflowException instead.
        try {
            // Subtracting 1 turns the tag back into an index. A tag outside 1 to values().length
            // is reported, and the report throws.
            return SatReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SatReason value, ByteBuffer buf) {
        // A constant with ordinal 0 becomes tag 1. Adding or reordering SatReason constants shifts
        // these tags, so both sides must share the same declaration order.
        buf.putInt(value.ordinal() + 1);
    }
}
