/*
 * Maps AccessoryKind constants to 1-based ints in a ByteBuffer and back by indexing values(). If
 * read meets an out-of-range int, it reports it and returns null instead of throwing.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Encodes AccessoryKind as a 4-byte int of ordinal + 1.
 */
public final class FfiConverterTypeAccessoryKind implements FfiConverterRustBuffer<AccessoryKind> {
    public static final FfiConverterTypeAccessoryKind INSTANCE = new FfiConverterTypeAccessoryKind();

    private FfiConverterTypeAccessoryKind() {
    }

    @Override
    public AccessoryKind read(ByteBuffer buf) {
        try {
            // Example: 1 gives values()[0], the first constant. Zero, a negative number or
            // anything past the number of constants throws ArrayIndexOutOfBoundsException, which
            // is caught below, and the 4 bytes are used up either way.
            return AccessoryKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AccessoryKind value) {
        return 4L;
    }

    @Override
    public void write(AccessoryKind value, ByteBuffer buf) {
        // Reordering constants or inserting new ones changes the ints that are written.
        buf.putInt(value.ordinal() + 1);
    }
}
