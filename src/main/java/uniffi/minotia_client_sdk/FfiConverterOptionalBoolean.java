/*
 * Hands present values to FfiConverterBoolean, adds one leading byte, and always travels inside a
 * RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable Boolean: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
    public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

    private FfiConverterOptionalBoolean() {
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        // For example, null needs 1 byte and true needs 1 + 1 = 2.
        return value == null ? 1L : 1L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.booleanValue());
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        // The primitive is boxed again for the Boolean write, which appends 1 or 0.
        FfiConverterBoolean.INSTANCE.write(value.booleanValue(), buf);
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        // Any nonzero tag counts as present, and the byte after it is then consumed as the value.
        return buf.get() == 0 ? null : FfiConverterBoolean.INSTANCE.read(buf);
    }
}
