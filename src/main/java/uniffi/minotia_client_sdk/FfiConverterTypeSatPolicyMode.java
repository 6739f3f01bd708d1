/*
 * Encodes a SatPolicyMode constant as a single four-byte int tag equal to its ordinal plus one,
 * and decodes such a tag back to the constant. Because the tag comes from ordinal(), the order in
 * which the constants are declared fixes the wire values on both sides.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeSatPolicyMode implements FfiConverterRustBuffer<SatPolicyMode> {
    public static final int $stable = 0;
    public static final FfiConverterTypeSatPolicyMode INSTANCE = new FfiConverterTypeSatPolicyMode();

    private FfiConverterTypeSatPolicyMode() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SatPolicyMode satPolicyMode) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(satPolicyMode);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatPolicyMode lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SatPolicyMode satPolicyMode) {
        return FfiConverterRustBuffer.super.lower(satPolicyMode);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SatPolicyMode value) {
        // Always 4: write emits exactly one int, whatever the constant.
        return 4L;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatPolicyMode liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatPolicyMode read(ByteBuffer buf) {
        // The catch also covers ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException. A buffer with fewer than four bytes left throws
        // BufferUnderflowException from getInt instead, and that exception is not caught here.
        try {
            // A tag of 1 maps to the first constant. A zero, negative or too-large tag falls
            // outside values(), which is reported, and the report throws.
            return SatPolicyMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SatPolicyMode value, ByteBuffer buf) {
        // Example: the constant with ordinal 2 is written as tag 3, which read turns back into
        // values()[2].
        buf.putInt(value.ordinal() + 1);
    }
}
