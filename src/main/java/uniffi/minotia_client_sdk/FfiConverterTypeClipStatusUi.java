/*
 * Encodes ClipStatusUi as a 4-byte tag followed by that variant's payload. Pending (1) has no
 * payload, Sending (2) has a UByte percent, Sent (3) has a ClipDeliveryUi and NotSent (4) has a
 * ClipFailureUi. Nested payloads are handed to those types' converters on the same buffer. A
 * NotSent with a Refused reason therefore becomes two tags followed by the cause.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeClipStatusUi implements FfiConverterRustBuffer<ClipStatusUi> {
    public static final FfiConverterTypeClipStatusUi INSTANCE = new FfiConverterTypeClipStatusUi();

    private FfiConverterTypeClipStatusUi() {
    }

    @Override
    public ClipStatusUi read(ByteBuffer buf) {
        
            switch (buf.getInt()) {
            case 1: return ClipStatusUi.Pending.INSTANCE;
            // Sending reads one unsigned byte for the percentage right after the tag.
            case 2: return new ClipStatusUi.Sending(
                FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
                // constructor marker argument
                null
                );
            case 3: return new ClipStatusUi.Sent(
                FfiConverterTypeClipDeliveryUi.INSTANCE.read(buf)
                );
            // NotSent hands over to the failure converter, which reads its own inner tag before
            // any payload.
            case 4: return new ClipStatusUi.NotSent(
                FfiConverterTypeClipFailureUi.INSTANCE.read(buf)
                );
            // Tags outside 1 to 4 go to ErrorReporter.fail, and null is returned if that call
            // returns.
            default:
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
            }
        
    }

    @Override
    public long allocationSize_I7RO_PI(ClipStatusUi value) {
        switch (value) {
            case ClipStatusUi.Pending v -> {
                return (
                    4L
                );
            }
            case ClipStatusUi.Sending v -> {
                return (
                    4L
                    + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(v.getPercent())
                );
            }
            case ClipStatusUi.Sent v -> {
                return (
                    4L
                    + FfiConverterTypeClipDeliveryUi.INSTANCE.allocationSize_I7RO_PI(v.getDelivery())
                );
            }
            // Example: NotSent with a Refused reason whose cause encodes to 9 bytes sizes to 4 +
            // (4 + 9) = 17 bytes.
            case ClipStatusUi.NotSent v -> {
                return (
                    4L
                    + FfiConverterTypeClipFailureUi.INSTANCE.allocationSize_I7RO_PI(v.getReason())
                );
            }
            // Only a non-null value of an unlisted subtype lands here, sizing to 0.
            default -> {
                ErrorReporter.noBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public void write(ClipStatusUi value, ByteBuffer buf) {
        switch (value) {
            case ClipStatusUi.Pending v -> {
                buf.putInt(1);
            }
            case ClipStatusUi.Sending v -> {
                buf.putInt(2);
                FfiConverterUByte.INSTANCE.write_0ky7B_Q(v.getPercent(), buf);
            }
            case ClipStatusUi.Sent v -> {
                buf.putInt(3);
                FfiConverterTypeClipDeliveryUi.INSTANCE.write(v.getDelivery(), buf);
            }
            case ClipStatusUi.NotSent v -> {
                buf.putInt(4);
                FfiConverterTypeClipFailureUi.INSTANCE.write(v.getReason(), buf);
            }
            // An unmatched value writes nothing, so the buffer is left unchanged.
            default -> {
                ErrorReporter.noBranchMatched();
            }
        }
    }
}
