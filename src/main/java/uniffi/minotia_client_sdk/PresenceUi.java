/*
 * Immutable holder for two long values and a list of strings, compared, hashed and printed field
 * by field.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypePresenceUi: 3 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class PresenceUi {
    private final long queryId;
    /**
     * The list is kept by reference, not copied, so changing it afterwards changes what equals and
     * hashCode return for this object.
     */
    private final List<String> online;
    private final long atMs;

    public PresenceUi(
            long queryId,
            List<String> online,
            long atMs,
            ConstructorMarker constructorMarker) {
        this.queryId = queryId;
        this.online = online;
        this.atMs = atMs;
    }

    public final long getQueryId() {
        return this.queryId;
    }

    public final List<String> getOnline() {
        return this.online;
    }

    public final long getAtMs() {
        return this.atMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenceUi)) {
            return false;
        }
        PresenceUi that = (PresenceUi) other;
        // The longs compare with ==, which gives the same answer whether they are read as signed
        // or unsigned.
        return this.queryId == that.queryId
                && Objects.equals(this.online, that.online)
                && this.atMs == that.atMs;
    }

    @Override
    public final int hashCode() {
        // An empty List hashes to 1, so for queryId 0, an empty list and atMs 0 the result is
        // 0·31+1, then 1·31+0 = 31.
        int result = Long.hashCode(this.queryId);
        result = result * 31 + Objects.hashCode(this.online);
        result = result * 31 + Long.hashCode(this.atMs);
        return result;
    }

    @Override
    public final String toString() {
        // Prints both longs as unsigned, so a stored -1 shows as 18446744073709551615.
        return "PresenceUi(queryId=" + Long.toUnsignedString(this.queryId)
                + ", online=" + this.online
                + ", atMs=" + Long.toUnsignedString(this.atMs)
                + ")";
    }
}
