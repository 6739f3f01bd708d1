/*
 * Encodes a MessageLocationUi that may be null as a one-byte presence tag, followed when present
 * by FfiConverterTypeMessageLocationUi's bytes. The size, read and write methods share that
 * layout, and the RustBuffer-level methods rely on the interface defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeMessageLocationUi implements FfiConverterRustBuffer<MessageLocationUi> {
    public static final int $stable = 0;

    /**
     * The single shared converter; the private constructor prevents further instances.
     */
    public static final FfiConverterOptionalTypeMessageLocationUi INSTANCE = new FfiConverterOptionalTypeMessageLocationUi();

    private FfiConverterOptionalTypeMessageLocationUi() {
    }

    /**
     * Adds nothing of its own and defers to the interface default.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageLocationUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public MessageLocationUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(MessageLocationUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * The tag byte is counted either way. A null value gives 1, and a location whose inner size is
     * 16 gives 17.
     */
    @Override
    public long allocationSize_I7RO_PI(MessageLocationUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeMessageLocationUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public MessageLocationUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * Reads the tag first; zero returns null and leaves the buffer just past the tag. Any other
     * value decodes a location.
     */
    @Override
    public MessageLocationUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeMessageLocationUi.INSTANCE.read(buffer);
    }

    /**
     * Emits 0 for null. Otherwise it emits 1 and then the location bytes, which is the order read
     * consumes them in.
     */
    @Override
    public void write(MessageLocationUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeMessageLocationUi.INSTANCE.write(ui, buffer);
        }
    }
}
