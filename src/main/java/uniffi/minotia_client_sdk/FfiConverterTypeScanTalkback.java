/*
 * Converts ScanTalkback constants to and from a four-byte int tag equal to ordinal plus one. write
 * produces the tag, and read subtracts one and indexes values(). allocationSize_I7RO_PI reports
 * the fixed four bytes that one int takes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeScanTalkback implements FfiConverterRustBuffer<ScanTalkback> {
    public static final int $stable = 0;
    public static final FfiConverterTypeScanTalkback INSTANCE = new FfiConverterTypeScanTalkback();

    private FfiConverterTypeScanTalkback() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(ScanTalkback scanTalkback) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(scanTalkback);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanTalkback lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(ScanTalkback scanTalkback) {
        return FfiConverterRustBuffer.super.lower(scanTalkback);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(ScanTalkback value) {
        return 4L;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanTalkback liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public ScanTalkback read(ByteBuffer buf) {
        // Reading the tag advances the buffer by four bytes whether or not the tag turns out to be
        // valid.
        try {
            // A tag of 1 selects the first constant. A tag outside the values() range is reported,
            // and the report throws.
            return ScanTalkback.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The caught exception is passed along as the cause, so the out-of-range index appears
            // in the report.
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(ScanTalkback value, ByteBuffer buf) {
        // Example: a constant with ordinal 1 is written as tag 2 and read back as values()[1].
        buf.putInt(value.ordinal() + 1);
    }
}
