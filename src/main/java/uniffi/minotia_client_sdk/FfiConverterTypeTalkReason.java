/*
 * Converts TalkReason values to a 4-byte int on the wire that is one greater than the constant's
 * ordinal. It converts back by indexing values() with that int minus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeTalkReason implements FfiConverterRustBuffer<TalkReason> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTalkReason INSTANCE = new FfiConverterTypeTalkReason();

    private FfiConverterTypeTalkReason() {}

    @Override
    public TalkReason read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        try {
            // Variants are encoded 1-based on the wire
            return TalkReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException ex) {
            // Only a stored value outside 1..values().length lands here. A buffer with fewer than
            // 4 bytes left instead throws from getInt, which is a BufferUnderflowException and not
            // caught by this block.
            ErrorReporter.report("invalid enum value, something is very wrong!!", ex);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull TalkReason value) {
        Objects.requireNonNull(value);
        return 4L;
    }

    @Override
    public void write(@NotNull TalkReason value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        buf.putInt(value.ordinal() + 1);
    }
}
