/*
 * Encodes TranscriptCauseUi values that may be null, with allocationSize, write and read sharing
 * one layout: a 0 or 1 presence byte, followed by the FfiConverterTypeTranscriptCauseUi bytes only
 * when the value exists.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTranscriptCauseUi implements FfiConverterRustBuffer<TranscriptCauseUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeTranscriptCauseUi INSTANCE = new FfiConverterOptionalTypeTranscriptCauseUi();

    private FfiConverterOptionalTypeTranscriptCauseUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(TranscriptCauseUi transcriptCauseUi) {
        long size;
        if (transcriptCauseUi == null) {
            size = 1;
        } else {
            // The extra 1 covers the presence byte written before the payload.
            size = 1 + FfiConverterTypeTranscriptCauseUi.INSTANCE.allocationSize_I7RO_PI(transcriptCauseUi);
        }
        return size;
    }

    @Override
    public void write(TranscriptCauseUi transcriptCauseUi, ByteBuffer buf) {
        if (transcriptCauseUi == null) {
            buf.put((byte) 0);
            return;
        }
        // Writing 1 tells read to decode a value next.
        buf.put((byte) 1);
        FfiConverterTypeTranscriptCauseUi.INSTANCE.write(transcriptCauseUi, buf);
    }

    @Override
    public TranscriptCauseUi read(ByteBuffer buf) {
        TranscriptCauseUi transcriptCauseUi = null;
        // A nonzero tag means present; for 0 the method returns null having consumed one byte.
        if (buf.get() != 0) {
            transcriptCauseUi = FfiConverterTypeTranscriptCauseUi.INSTANCE.read(buf);
        }
        return transcriptCauseUi;
    }
}
