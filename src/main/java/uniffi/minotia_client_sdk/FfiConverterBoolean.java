/*
 * Maps a Boolean to a single byte, both as a direct value and inside a buffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * One byte: 1 for true, 0 for false; any nonzero byte reads as true.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public Boolean lift(Byte value) {
        // For example, byte 2 lifts to true and lowers back to 1, so non-canonical bytes do not
        // survive a round trip.
        return value.byteValue() != 0;
    }

    @Override
    public Byte lower(Boolean value) {
        return value.booleanValue() ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        return 1L;
    }

    /**
     * Unboxed overload that FfiConverterOptionalBoolean calls when it sizes a present value.
     */
    public long allocationSize_I7RO_PI_2(boolean value) {
        return 1L;
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        // Unboxing in lower means a null Boolean throws NullPointerException here.
        buf.put(lower(value));
    }
}
