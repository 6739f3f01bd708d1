/*
 * Passes a double unchanged, both as a direct value and as eight buffer bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * A double as 8 bytes, big-endian.
 */
public final class FfiConverterDouble implements FfiConverter<Double, Double> {
    public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

    private FfiConverterDouble() {
    }

    @Override
    public Double lift(Double value) {
        // Identity conversion, because a double crosses the boundary without any change.
        return value;
    }

    @Override
    public Double lower(Double value) {
        return value;
    }

    @Override
    public Double read(ByteBuffer buf) {
        return buf.getDouble();
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        return 8L;
    }

    /**
     * Unboxed overload that FfiConverterOptionalDouble calls for present values.
     */
    public long allocationSize_I7RO_PI_2(double value) {
        return 8L;
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        // Unboxing means a null Double throws NullPointerException here.
        buf.putDouble(value.doubleValue());
    }
}
