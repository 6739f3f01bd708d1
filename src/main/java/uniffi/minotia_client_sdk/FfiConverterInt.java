/*
 * Passes a signed int unchanged, both as a direct value and as four buffer bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * A signed int as 4 bytes, big-endian.
 */
public final class FfiConverterInt implements FfiConverter<Integer, Integer> {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    @Override
    public Integer lift(Integer value) {
        // Identity conversion, because an int crosses the boundary without any change.
        return value;
    }

    @Override
    public Integer lower(Integer value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        return buf.getInt();
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        return 4L;
    }

    /**
     * Unboxed overload that FfiConverterOptionalInt calls for present values.
     */
    public long allocationSize_I7RO_PI_2(int value) {
        return 4L;
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        // For example, 1 is written as 00 00 00 01; a null Integer throws NullPointerException
        // when it is unboxed.
        buf.putInt(value.intValue());
    }
}
