/*
 * Immutable four-field alert value holding an id, a sender party, a send time and text, compared
 * and hashed over all four.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeCallAlertUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class CallAlertUi {
    private final String alertId;
    private final CallPartyUi from;
    /**
     * A signed long read as unsigned; toString prints it with Long.toUnsignedString, so -1 shows
     * as 18446744073709551615.
     */
    private final long sentAtMs;
    private final String text;

    public CallAlertUi(
            String alertId,
            CallPartyUi from,
            long sentAtMs,
            String text,
            ConstructorMarker constructorMarker) {
        this.alertId = alertId;
        this.from = from;
        this.sentAtMs = sentAtMs;
        this.text = text;
    }

    public final String getAlertId() {
        return this.alertId;
    }

    public final CallPartyUi getFrom() {
        return this.from;
    }

    public final long getSentAtMs() {
        return this.sentAtMs;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallAlertUi)) {
            return false;
        }
        CallAlertUi that = (CallAlertUi) other;
        // The from field uses CallPartyUi.equals, so two alerts match only when the sender's id,
        // kind, name and both unit fields match as well.
        return Objects.equals(this.alertId, that.alertId)
                && Objects.equals(this.from, that.from)
                && this.sentAtMs == that.sentAtMs
                && Objects.equals(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in field order; Long.hashCode XORs the two halves of sentAtMs, so 1L
        // << 32 contributes 1.
        int result = Objects.hashCode(this.alertId);
        result = result * 31 + Objects.hashCode(this.from);
        result = result * 31 + Long.hashCode(this.sentAtMs);
        result = result * 31 + Objects.hashCode(this.text);
        return result;
    }

    @Override
    public final String toString() {
        // The nested sender prints through CallPartyUi.toString, so the output nests one record
        // inside the other on a single line.
        return "CallAlertUi(alertId=" + this.alertId
                + ", from=" + this.from
                + ", sentAtMs=" + Long.toUnsignedString(this.sentAtMs)
                + ", text=" + this.text
                + ")";
    }
}
