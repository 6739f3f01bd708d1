/*
 * Maps the ClipDeliveryUi enum to and from a 4-byte int equal to its ordinal plus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeClipDeliveryUi implements FfiConverterRustBuffer<ClipDeliveryUi> {
    public static final FfiConverterTypeClipDeliveryUi INSTANCE = new FfiConverterTypeClipDeliveryUi();

    private FfiConverterTypeClipDeliveryUi() {
    }

    @Override
    public ClipDeliveryUi read(ByteBuffer buf) {
        
            try {
                // Tag 1 selects ordinal 0; a tag of 0, or one above the constant count, indexes
                // out of range, and the exception is passed to ErrorReporter.failWithCause before
                // null is returned.
                return ClipDeliveryUi.values()[buf.getInt() - 1];
            } catch (IndexOutOfBoundsException e) {
                ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
                return null;
            }
        
    }

    @Override
    public long allocationSize_I7RO_PI(ClipDeliveryUi value) {
        return 4L;
    }

    @Override
    public void write(ClipDeliveryUi value, ByteBuffer buf) {
        // Writing ordinal + 1 mirrors read, so reordering the enum constants changes their wire
        // values.
        buf.putInt(value.ordinal() + 1);
    }
}
