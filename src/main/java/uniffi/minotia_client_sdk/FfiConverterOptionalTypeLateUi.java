/*
 * Encodes an optional LateUi as a presence byte followed, for a non-null value, by
 * FfiConverterTypeLateUi's bytes. Reading reverses this by testing the tag before it reads
 * anything else.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLateUi implements FfiConverterRustBuffer<LateUi> {
    public static final int $stable = 0;

    /**
     * Sole shared instance; the constructor is private.
     */
    public static final FfiConverterOptionalTypeLateUi INSTANCE = new FfiConverterOptionalTypeLateUi();

    private FfiConverterOptionalTypeLateUi() {
    }

    /**
     * Forwards unchanged to the interface defaults.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LateUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public LateUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LateUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * The tag byte is always counted. A null value gives 1, and an inner size of 12 gives 13.
     */
    @Override
    public long allocationSize_I7RO_PI(LateUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeLateUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public LateUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * A zero tag ends the read at one byte and returns null; otherwise the LateUi bytes follow.
     */
    @Override
    public LateUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeLateUi.INSTANCE.read(buffer);
    }

    /**
     * Writes the tag, and writes the inner bytes only when the value is non-null.
     */
    @Override
    public void write(LateUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeLateUi.INSTANCE.write(ui, buffer);
        }
    }
}
