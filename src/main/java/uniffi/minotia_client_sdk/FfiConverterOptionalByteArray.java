/*
 * Puts a presence byte in front of the FfiConverterByteArray encoding, so that a null array can
 * cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable byte[]: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    private FfiConverterOptionalByteArray() {
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        // For example, null takes 1 byte and a 3-byte array takes 1 + 4 + 3 = 8.
        return value == null ? 1L : 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterByteArray.INSTANCE.write(value, buf);
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // Any nonzero tag means an array follows, so an empty array (tag 1, length 0) stays
        // distinct from null.
        return buf.get() == 0 ? null : FfiConverterByteArray.INSTANCE.read(buf);
    }
}
