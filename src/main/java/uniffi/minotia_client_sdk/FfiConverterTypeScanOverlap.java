/*
 * Reads and writes a ScanOverlap constant as one four-byte int holding its ordinal plus one.
 * Sizing, reading and writing all assume that single int, so allocationSize_I7RO_PI returns 4.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeScanOverlap implements FfiConverterRustBuffer<ScanOverlap> {
    public static final int $stable = 0;
    public static final FfiConverterTypeScanOverlap INSTANCE = new FfiConverterTypeScanOverlap();

    private FfiConverterTypeScanOverlap() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(ScanOverlap scanOverlap) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(scanOverlap);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanOverlap lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(ScanOverlap scanOverlap) {
        return FfiConverterRustBuffer.super.lower(scanOverlap);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(ScanOverlap value) {
        return 4L;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanOverlap liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanOverlap read(ByteBuffer buf) {
        // A bad tag makes the array access throw, and the catch passes that exception to
        // ErrorReporter as the cause.
        try {
            // Subtracting 1 undoes the offset applied in write: tag 1 gives values()[0], while a
            // tag of 0 gives index -1 and lands in the catch.
            return ScanOverlap.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(ScanOverlap value, ByteBuffer buf) {
        // Tags depend on declaration order through ordinal(), so reordering the constants changes
        // the encoded values.
        buf.putInt(value.ordinal() + 1);
    }
}
