/*
 * Makes MessageFailureUi nullable on the FFI byte layout through a presence tag. Writing puts 0
 * for null, or 1 followed by FfiConverterTypeMessageFailureUi's bytes. Reading checks the tag
 * before it decides whether to delegate, and the size counts the tag byte as well.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeMessageFailureUi implements FfiConverterRustBuffer<MessageFailureUi> {
    public static final int $stable = 0;

    /**
     * The instance that callers share; the constructor is private.
     */
    public static final FfiConverterOptionalTypeMessageFailureUi INSTANCE = new FfiConverterOptionalTypeMessageFailureUi();

    private FfiConverterOptionalTypeMessageFailureUi() {
    }

    /**
     * The buffer-level conversions are passed through to the FfiConverterRustBuffer defaults.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageFailureUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public MessageFailureUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(MessageFailureUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * A null value returns 1. Otherwise 1 is added to the inner size, so an inner size of 24 gives
     * 25.
     */
    @Override
    public long allocationSize_I7RO_PI(MessageFailureUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeMessageFailureUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public MessageFailureUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * The tag read advances the buffer by one byte; 0 returns null and any other value reads the
     * failure.
     */
    @Override
    public MessageFailureUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeMessageFailureUi.INSTANCE.read(buffer);
    }

    /**
     * Tag before payload, so that read can skip the inner reader for null.
     */
    @Override
    public void write(MessageFailureUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeMessageFailureUi.INSTANCE.write(ui, buffer);
        }
    }
}
