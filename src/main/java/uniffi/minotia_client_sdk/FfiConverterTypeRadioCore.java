/*
 * Passes RadioCore objects as a single 64-bit handle. lower hands out a clone of the object's
 * handle, lift wraps a received handle in a new RadioCore, and read and write move that handle as
 * one long.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeRadioCore implements FfiConverter<RadioCore, Long> {
    public static final FfiConverterTypeRadioCore INSTANCE = new FfiConverterTypeRadioCore();

    private FfiConverterTypeRadioCore() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull RadioCore value) {
        // 8 bytes, the size of the long that putLong writes.
        return 8L;
    }

    @Override
    public @NotNull RadioCore lift(@NotNull Long value) {
        return new RadioCore(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public @NotNull Long lower(@NotNull RadioCore value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public @NotNull RadioCore read(@NotNull ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(@NotNull RadioCore value, @NotNull ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
