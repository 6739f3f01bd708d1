/*
 * Converts SocketBindException, whose only handled variant is Failed, to and from a four-byte tag
 * of 1 followed by the failure reason string. Sizing and writing check for Failed and report any
 * other subtype as unexpected; reading accepts only tag 1.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeSocketBindError implements FfiConverterRustBuffer<SocketBindException> {
    public static final int $stable = 0;
    public static final FfiConverterTypeSocketBindError INSTANCE = new FfiConverterTypeSocketBindError();

    private FfiConverterTypeSocketBindError() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SocketBindException socketBindException) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(socketBindException);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SocketBindException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SocketBindException socketBindException) {
        return FfiConverterRustBuffer.super.lower(socketBindException);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SocketBindException value) {
        // Example: a Failed error costs 4 bytes for the tag plus the size FfiConverterString gives
        // for its reason.
        if (value instanceof SocketBindException.Failed) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SocketBindException.Failed) value).getReason());
        }
        // Reached only when the value is not Failed; the returned 0 follows the report.
        ErrorReporter.reportUnexpectedVariant();
        return 0L;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SocketBindException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SocketBindException read(ByteBuffer buf) {
        // Any tag other than 1 is reported, which throws before a reason string is read.
        if (buf.getInt() != 1) {
            ErrorReporter.reportError("invalid error enum value, something is very wrong!!");
            return null;
        }
        // Once the tag is 1, the rest of the payload is the reason string that write put there.
        return new SocketBindException.Failed(FfiConverterString.INSTANCE.read(buf));
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SocketBindException value, ByteBuffer buf) {
        if (value instanceof SocketBindException.Failed) {
            // Tag 1 is the value read checks for, so changing it here alone would leave every
            // Failed unreadable.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((SocketBindException.Failed) value).getReason(), buf);
            return;
        }
        // A non-Failed value reaches this point with no bytes written.
        ErrorReporter.reportUnexpectedVariant();
    }
}
