/*
 * Immutable transcript result for one request: its id, the text, a list of words and a cause,
 * compared, hashed and printed field by field; the request id prints as an unsigned 64-bit number.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeTranscriptUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class TranscriptUi {
    private final long requestId;
    private final String text;
    private final List<WordUi> words;
    private final TranscriptCauseUi cause;

    public TranscriptUi(
            long requestId,
            String text,
            List<WordUi> words,
            TranscriptCauseUi cause,
            ConstructorMarker constructorMarker) {
        this.requestId = requestId;
        this.text = text;
        // The word list is stored as given, not copied, so changes made to it afterwards show
        // through getWords and change equals and hashCode.
        this.words = words;
        this.cause = cause;
    }

    public final long getRequestId() {
        return this.requestId;
    }

    public final String getText() {
        return this.text;
    }

    public final List<WordUi> getWords() {
        return this.words;
    }

    public final TranscriptCauseUi getCause() {
        return this.cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptUi)) {
            return false;
        }
        TranscriptUi that = (TranscriptUi) other;
        // Word lists compare element by element in order; a null text, words or cause on both
        // sides counts as equal.
        return this.requestId == that.requestId
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.words, that.words)
                && Objects.equals(this.cause, that.cause);
    }

    @Override
    public final int hashCode() {
        // Hashes request id, text, words and cause in that order with multiplier 31; any null
        // field adds 0 at its step.
        int result = Long.hashCode(this.requestId);
        result = result * 31 + Objects.hashCode(this.text);
        result = result * 31 + Objects.hashCode(this.words);
        result = result * 31 + Objects.hashCode(this.cause);
        return result;
    }

    @Override
    public final String toString() {
        // A request id of -1 prints as 18446744073709551615.
        return "TranscriptUi(requestId=" + Long.toUnsignedString(this.requestId)
                + ", text=" + this.text
                + ", words=" + this.words
                + ", cause=" + this.cause
                + ")";
    }
}
