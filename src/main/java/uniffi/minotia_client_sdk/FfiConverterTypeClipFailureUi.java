/*
 * Converts ClipFailureUi values to a 4-byte tag from 1 to 7 plus any payload. Six variants carry
 * no data, and Refused carries an optional unsigned long cause. The tag numbers in read,
 * allocationSize_I7RO_PI and write must stay identical. FfiConverterTypeClipStatusUi nests this
 * encoding after its own tag for NotSent.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeClipFailureUi implements FfiConverterRustBuffer<ClipFailureUi> {
    public static final FfiConverterTypeClipFailureUi INSTANCE = new FfiConverterTypeClipFailureUi();

    private FfiConverterTypeClipFailureUi() {
    }

    @Override
    public ClipFailureUi read(ByteBuffer buf) {
        
            switch (buf.getInt()) {
            case 1: return ClipFailureUi.RetryWindowExpired.INSTANCE;
            case 2: return ClipFailureUi.OutboxFull.INSTANCE;
            case 3: return ClipFailureUi.HashMismatch.INSTANCE;
            case 4: return ClipFailureUi.NotAffiliated.INSTANCE;
            case 5: return ClipFailureUi.TooLong.INSTANCE;
            case 6: return ClipFailureUi.Storage.INSTANCE;
            // Refused is the only variant that reads past its tag; its optional cause is decoded
            // by FfiConverterOptionalULong.
            case 7: return new ClipFailureUi.Refused(
                FfiConverterOptionalULong.INSTANCE.read(buf),
                // constructor marker argument
                null
                );
            // Unknown tags go to ErrorReporter.fail, and null is returned if that call returns.
            default:
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
            }
        
    }

    @Override
    public long allocationSize_I7RO_PI(ClipFailureUi value) {
        // Every variant without data sizes to the 4-byte tag alone.
        switch (value) {
            case ClipFailureUi.RetryWindowExpired v -> {
                return (
                    4L
                );
            }
            case ClipFailureUi.OutboxFull v -> {
                return (
                    4L
                );
            }
            case ClipFailureUi.HashMismatch v -> {
                return (
                    4L
                );
            }
            case ClipFailureUi.NotAffiliated v -> {
                return (
                    4L
                );
            }
            case ClipFailureUi.TooLong v -> {
                return (
                    4L
                );
            }
            case ClipFailureUi.Storage v -> {
                return (
                    4L
                );
            }
            // Refused adds whatever size the optional-cause converter reports for its cause.
            case ClipFailureUi.Refused v -> {
                return (
                    4L
                    + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(v.getCause())
                );
            }
            // Reached only by a non-null value that matches none of the listed subtypes; it
            // reports this and sizes to 0.
            default -> {
                ErrorReporter.noBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public void write(ClipFailureUi value, ByteBuffer buf) {
        switch (value) {
            case ClipFailureUi.RetryWindowExpired v -> {
                buf.putInt(1);
            }
            case ClipFailureUi.OutboxFull v -> {
                buf.putInt(2);
            }
            case ClipFailureUi.HashMismatch v -> {
                buf.putInt(3);
            }
            case ClipFailureUi.NotAffiliated v -> {
                buf.putInt(4);
            }
            case ClipFailureUi.TooLong v -> {
                buf.putInt(5);
            }
            case ClipFailureUi.Storage v -> {
                buf.putInt(6);
            }
            case ClipFailureUi.Refused v -> {
                // The cause is written straight after tag 7, in the same order that read expects.
                buf.putInt(7);
                FfiConverterOptionalULong.INSTANCE.write(v.getCause(), buf);
            }
            // An unmatched value writes nothing, not even a tag, so the buffer position does not
            // move.
            default -> {
                ErrorReporter.noBranchMatched();
            }
        }
    }
}
