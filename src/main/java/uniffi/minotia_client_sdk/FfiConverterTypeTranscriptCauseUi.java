/*
 * Encodes TranscriptCauseUi as a 4-byte int equal to the ordinal plus one, and decodes it by the
 * reverse lookup. The wire value therefore depends on the order in which the enum constants are
 * declared.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeTranscriptCauseUi implements FfiConverterRustBuffer<TranscriptCauseUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTranscriptCauseUi INSTANCE = new FfiConverterTypeTranscriptCauseUi();

    private FfiConverterTypeTranscriptCauseUi() {}

    @Override
    public TranscriptCauseUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        try {
            // Variants are encoded 1-based on the wire
            return TranscriptCauseUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException ex) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", ex);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull TranscriptCauseUi value) {
        Objects.requireNonNull(value);
        return 4L;
    }

    @Override
    public void write(@NotNull TranscriptCauseUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        // For example, the third declared constant has ordinal 2 and is written as 3, and read
        // turns 3 back into index 2.
        buf.putInt(value.ordinal() + 1);
    }
}
