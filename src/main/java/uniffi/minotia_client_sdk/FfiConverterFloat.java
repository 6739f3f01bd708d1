/*
 * Passes a float unchanged, both as a direct value and as four buffer bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * A float as 4 bytes, big-endian.
 */
public final class FfiConverterFloat implements FfiConverter<Float, Float> {
    public static final FfiConverterFloat INSTANCE = new FfiConverterFloat();

    private FfiConverterFloat() {
    }

    @Override
    public Float lift(Float value) {
        // Identity conversion, because a float crosses the boundary without any change.
        return value;
    }

    @Override
    public Float lower(Float value) {
        return value;
    }

    @Override
    public Float read(ByteBuffer buf) {
        return buf.getFloat();
    }

    @Override
    public long allocationSize_I7RO_PI(Float value) {
        return 4L;
    }

    /**
     * Unboxed overload that FfiConverterOptionalFloat calls for present values.
     */
    public long allocationSize_I7RO_PI_2(float value) {
        return 4L;
    }

    @Override
    public void write(Float value, ByteBuffer buf) {
        // Unboxing means a null Float throws NullPointerException here.
        buf.putFloat(value.floatValue());
    }
}
