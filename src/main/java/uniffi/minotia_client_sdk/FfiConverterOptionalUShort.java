/*
 * Hands present values to FfiConverterUShort's primitive methods, and always carries the result in
 * a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable unsigned short (bit pattern in a Short): tag byte 0 for null, or 1 followed by the
 * value.
 */
public final class FfiConverterOptionalUShort implements FfiConverterRustBuffer<Short> {
    public static final FfiConverterOptionalUShort INSTANCE = new FfiConverterOptionalUShort();

    private FfiConverterOptionalUShort() {
    }

    @Override
    public long allocationSize_I7RO_PI(Short value) {
        // Null costs 1 byte; a present value costs 1 plus the size that allocationSize_AGRhNks
        // reports.
        return value == null ? 1L : 1L + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.shortValue());
    }

    @Override
    public void write(Short value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        // shortValue hands over the stored bits unchanged, so no sign conversion happens in this
        // class.
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.shortValue(), buf);
    }

    @Override
    public Short read(ByteBuffer buf) {
        // A zero tag yields null; otherwise read_BwKQO78 supplies the value from the following
        // bytes.
        return buf.get() == 0 ? null : FfiConverterUShort.INSTANCE.read_BwKQO78(buf);
    }
}
