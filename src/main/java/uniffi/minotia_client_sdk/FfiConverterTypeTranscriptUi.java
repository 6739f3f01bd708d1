/*
 * Serialises a TranscriptUi as request id, optional text, a sequence of words and an optional
 * cause, giving each field to its converter in that fixed order. read rebuilds the object in the
 * same order. allocationSize adds up whatever the four field converters report for this particular
 * value, so the total varies from one transcript to another.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeTranscriptUi implements FfiConverterRustBuffer<TranscriptUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTranscriptUi INSTANCE = new FfiConverterTypeTranscriptUi();

    private FfiConverterTypeTranscriptUi() {}

    @Override
    @NotNull
    public TranscriptUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new TranscriptUi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeWordUi.INSTANCE.read(buf), FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull TranscriptUi value) {
        Objects.requireNonNull(value);
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRequestId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText()) + FfiConverterSequenceTypeWordUi.INSTANCE.allocationSize_I7RO_PI(value.getWords()) + FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.allocationSize_I7RO_PI(value.getCause());
    }

    @Override
    public void write(@NotNull TranscriptUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRequestId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        // The word list sits between the optional text and the optional cause, and read expects it
        // at that same position.
        FfiConverterSequenceTypeWordUi.INSTANCE.write(value.getWords(), buf);
        FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.write(value.getCause(), buf);
    }
}
