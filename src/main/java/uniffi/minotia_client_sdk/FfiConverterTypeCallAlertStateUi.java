/*
 * Encodes CallAlertStateUi as a 4-byte tag: 1 for Sent, 2 for Delivered, 3 for Acked and 4 for
 * Failed. Only Failed carries a payload, an optional ULong cause. read returns the shared INSTANCE
 * objects for the first three tags and builds a new Failed for tag 4. write and the size method
 * test the subtypes with instanceof in the same order, and their tag numbers must match the cases
 * in read.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeCallAlertStateUi implements FfiConverterRustBuffer<CallAlertStateUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeCallAlertStateUi INSTANCE = new FfiConverterTypeCallAlertStateUi();

    private FfiConverterTypeCallAlertStateUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CallAlertStateUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public CallAlertStateUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(CallAlertStateUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public CallAlertStateUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public CallAlertStateUi read(ByteBuffer buf) {
        // The tag alone fixes the variant; any value outside 1 to 4 is reported through
        // ErrorReporter.fail.
        int i = buf.getInt();
        switch (i) {
            case 1:
                return CallAlertStateUi.Sent.INSTANCE;
            case 2:
                return CallAlertStateUi.Delivered.INSTANCE;
            case 3:
                return CallAlertStateUi.Acked.INSTANCE;
            case 4:
                // Only Failed reads past the tag, so for the other three variants the buffer
                // advances by just 4 bytes.
                return new CallAlertStateUi.Failed(FfiConverterOptionalULong.INSTANCE.read(buf), null);
            default:
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CallAlertStateUi value) {
        // Variants with no payload cost only the 4-byte tag.
        if (value instanceof CallAlertStateUi.Sent) {
            return 4L;
        }
        if (value instanceof CallAlertStateUi.Delivered) {
            return 4L;
        }
        if (value instanceof CallAlertStateUi.Acked) {
            return 4L;
        }
        if (value instanceof CallAlertStateUi.Failed) {
            // Failed adds the size of its optional cause to the 4-byte tag.
            return 4 + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(((CallAlertStateUi.Failed) value).getCause());
        }
        // A null value fails every instanceof test and ends up here.
        ErrorReporter.unexpectedBranch();
        return 0L;
    }

    @Override
    public void write(CallAlertStateUi value, ByteBuffer buf) {
        if (value instanceof CallAlertStateUi.Sent) {
            buf.putInt(1);
            return;
        }
        if (value instanceof CallAlertStateUi.Delivered) {
            buf.putInt(2);
            return;
        }
        if (value instanceof CallAlertStateUi.Acked) {
            // Acked writes only its tag, like Sent and Delivered; it ends through the else-if
            // chain rather than an early return.
            buf.putInt(3);
        } else if (value instanceof CallAlertStateUi.Failed) {
            buf.putInt(4);
            // The cause follows tag 4 directly, as case 4 in read expects.
            FfiConverterOptionalULong.INSTANCE.write(((CallAlertStateUi.Failed) value).getCause(), buf);
        } else {
            ErrorReporter.unexpectedBranch();
        }
    }
}
