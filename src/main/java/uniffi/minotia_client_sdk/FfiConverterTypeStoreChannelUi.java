/*
 * Maps the StoreChannelUi enum to and from a byte buffer as a single 4-byte int that holds the
 * constant's ordinal plus one. read and write are inverses of each other, and allocationSize
 * reports the fixed 4 bytes that write puts.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeStoreChannelUi implements FfiConverterRustBuffer<StoreChannelUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeStoreChannelUi INSTANCE = new FfiConverterTypeStoreChannelUi();

    private FfiConverterTypeStoreChannelUi() {}

    @Override
    public StoreChannelUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        try {
            // Variants are encoded 1-based on the wire
            return StoreChannelUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException ex) {
            // This is reached when the int read minus one falls outside values(); for example, a
            // wire 0 gives index -1. If the report returns, read yields null.
            ErrorReporter.report("invalid enum value, something is very wrong!!", ex);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull StoreChannelUi value) {
        Objects.requireNonNull(value);
        return 4L;
    }

    @Override
    public void write(@NotNull StoreChannelUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        buf.putInt(value.ordinal() + 1);
    }
}
