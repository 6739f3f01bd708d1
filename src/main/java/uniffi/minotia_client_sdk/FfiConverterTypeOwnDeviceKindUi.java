/*
 * Maps OwnDeviceKindUi constants to 1-based ints in a ByteBuffer and back through values(). If
 * read meets an int with no matching constant, it reports it and returns null.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Encodes OwnDeviceKindUi as a 4-byte int of ordinal + 1.
 */
public final class FfiConverterTypeOwnDeviceKindUi implements FfiConverterRustBuffer<OwnDeviceKindUi> {
    public static final FfiConverterTypeOwnDeviceKindUi INSTANCE = new FfiConverterTypeOwnDeviceKindUi();

    private FfiConverterTypeOwnDeviceKindUi() {
    }

    @Override
    public OwnDeviceKindUi read(ByteBuffer buf) {
        try {
            // Example: 2 gives values()[1]. A 0 from the wire gives index -1 and ends up in the
            // catch; the 4 bytes have been used by then.
            return OwnDeviceKindUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(OwnDeviceKindUi value) {
        return 4L;
    }

    @Override
    public void write(OwnDeviceKindUi value, ByteBuffer buf) {
        // Because the int is ordinal + 1, changing the order of the constants changes every value
        // that is written.
        buf.putInt(value.ordinal() + 1);
    }
}
