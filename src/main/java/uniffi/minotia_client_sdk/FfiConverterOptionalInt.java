/*
 * Puts a presence byte in front of the four-byte FfiConverterInt encoding, so that a null Integer
 * can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable Integer: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalInt implements FfiConverterRustBuffer<Integer> {
    public static final FfiConverterOptionalInt INSTANCE = new FfiConverterOptionalInt();

    private FfiConverterOptionalInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        // For example, null takes 1 byte and 7 takes 1 + 4 = 5.
        return value == null ? 1L : 1L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.intValue());
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterInt.INSTANCE.write(value.intValue(), buf);
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // A zero tag yields null without reading further; any other tag reads four more bytes.
        return buf.get() == 0 ? null : FfiConverterInt.INSTANCE.read(buf);
    }
}
