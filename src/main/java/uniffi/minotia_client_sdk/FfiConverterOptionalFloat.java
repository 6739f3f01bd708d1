/*
 * Puts a presence byte in front of the four-byte FfiConverterFloat encoding, so that a null Float
 * can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable Float: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalFloat implements FfiConverterRustBuffer<Float> {
    public static final FfiConverterOptionalFloat INSTANCE = new FfiConverterOptionalFloat();

    private FfiConverterOptionalFloat() {
    }

    @Override
    public long allocationSize_I7RO_PI(Float value) {
        // For example, null takes 1 byte and 1.5f takes 1 + 4 = 5.
        return value == null ? 1L : 1L + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI_2(value.floatValue());
    }

    @Override
    public void write(Float value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterFloat.INSTANCE.write(value.floatValue(), buf);
    }

    @Override
    public Float read(ByteBuffer buf) {
        // A zero tag yields null without reading further; any other tag reads four more bytes.
        return buf.get() == 0 ? null : FfiConverterFloat.INSTANCE.read(buf);
    }
}
