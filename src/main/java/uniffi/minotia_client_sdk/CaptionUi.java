/*
 * Immutable caption value linking text to a transmission id and a boolean flag, compared and
 * hashed over all three fields.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeCaptionUi: 3 fields in wire order.
 */
public final class CaptionUi {
    private final String transmissionId;
    private final String text;
    /**
     * Has a trailing underscore because final is a reserved word in Java; the getter is getFinal,
     * and toString still labels the field final.
     */
    private final boolean final_;

    public CaptionUi(String transmissionId, String text, boolean final_) {
        this.transmissionId = transmissionId;
        this.text = text;
        this.final_ = final_;
    }

    public final String getTransmissionId() {
        return this.transmissionId;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean getFinal() {
        return this.final_;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionUi)) {
            return false;
        }
        CaptionUi that = (CaptionUi) other;
        // Equal only when id, text and flag all match, so a caption whose flag is false never
        // equals one with the same text and the flag true.
        return Objects.equals(this.transmissionId, that.transmissionId)
                && Objects.equals(this.text, that.text)
                && this.final_ == that.final_;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.transmissionId);
        result = result * 31 + Objects.hashCode(this.text);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // result.
        result = result * 31 + Boolean.hashCode(this.final_);
        return result;
    }

    @Override
    public final String toString() {
        return "CaptionUi(transmissionId=" + this.transmissionId
                + ", text=" + this.text
                + ", final=" + this.final_
                + ")";
    }
}
