/*
 * Describes one requested download as an immutable triple of request id, url and cause. Equality
 * and hashing use all three fields, and toString prints the id as unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeDownloadUi: 3 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class DownloadUi {
    /**
     * Held as a signed long in Java, so an id at or above 2^63 looks negative. equals and hashCode
     * still work on the raw bits, and only toString shows the unsigned value.
     */
    private final long requestId;
    private final String url;
    private final TranscriptCauseUi cause;

    public DownloadUi(
            long requestId,
            String url,
            TranscriptCauseUi cause,
            ConstructorMarker constructorMarker) {
        this.requestId = requestId;
        this.url = url;
        this.cause = cause;
    }

    public final long getRequestId() {
        return this.requestId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final TranscriptCauseUi getCause() {
        return this.cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadUi)) {
            return false;
        }
        DownloadUi that = (DownloadUi) other;
        return this.requestId == that.requestId
                && Objects.equals(this.url, that.url)
                && Objects.equals(this.cause, that.cause);
    }

    @Override
    public final int hashCode() {
        // With requestId 3 and a null url and cause, the result is (3*31+0)*31+0 = 2883.
        int result = Long.hashCode(this.requestId);
        result = result * 31 + Objects.hashCode(this.url);
        result = result * 31 + Objects.hashCode(this.cause);
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadUi(requestId=" + Long.toUnsignedString(this.requestId)
                + ", url=" + this.url
                + ", cause=" + this.cause
                + ")";
    }
}
