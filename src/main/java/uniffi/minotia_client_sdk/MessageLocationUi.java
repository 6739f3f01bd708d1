/*
 * Immutable eight-field value with getters, value equality and a printable form. Three int fields
 * and one long are primitives compared with ==. source, altitudeM, speedCmps and headingDeg are
 * references compared with Objects.equals. The constructor, equals, hashCode and toString all walk
 * the fields in declaration order. toString alone reinterprets accuracyM and fixAtMs as unsigned,
 * while equality and hashing use the signed values.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeMessageLocationUi: 8 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class MessageLocationUi {
    private final int latE7;
    private final int lonE7;
    private final int accuracyM;
    private final long fixAtMs;
    private final LocationSourceUi source;
    /**
     * Boxed, so null is possible; equals treats two nulls as equal and hashCode counts null as 0.
     */
    private final Integer altitudeM;
    private final UIntValue speedCmps;
    private final Short headingDeg;

    /**
     * Assigns the eight values unchanged with no checks. latE7, lonE7 and accuracyM are adjacent
     * ints, so swapped arguments still compile. The ConstructorMarker is never stored or read, so
     * null is accepted.
     */
    public MessageLocationUi(
            int latE7,
            int lonE7,
            int accuracyM,
            long fixAtMs,
            LocationSourceUi source,
            Integer altitudeM,
            UIntValue speedCmps,
            Short headingDeg,
            ConstructorMarker constructorMarker) {
        this.latE7 = latE7;
        this.lonE7 = lonE7;
        this.accuracyM = accuracyM;
        this.fixAtMs = fixAtMs;
        this.source = source;
        this.altitudeM = altitudeM;
        this.speedCmps = speedCmps;
        this.headingDeg = headingDeg;
    }

    public final int getLatE7() {
        return this.latE7;
    }

    public final int getLonE7() {
        return this.lonE7;
    }

    public final int getAccuracyM() {
        return this.accuracyM;
    }

    public final long getFixAtMs() {
        return this.fixAtMs;
    }

    public final LocationSourceUi getSource() {
        return this.source;
    }

    public final Integer getAltitudeM() {
        return this.altitudeM;
    }

    public final UIntValue getSpeedCmps() {
        return this.speedCmps;
    }

    public final Short getHeadingDeg() {
        return this.headingDeg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageLocationUi)) {
            return false;
        }
        MessageLocationUi that = (MessageLocationUi) other;
        // Short-circuits on the first differing field. Must stay in step with hashCode, so a field
        // added here must also be folded in below.
        return this.latE7 == that.latE7
                && this.lonE7 == that.lonE7
                && this.accuracyM == that.accuracyM
                && this.fixAtMs == that.fixAtMs
                && Objects.equals(this.source, that.source)
                && Objects.equals(this.altitudeM, that.altitudeM)
                && Objects.equals(this.speedCmps, that.speedCmps)
                && Objects.equals(this.headingDeg, that.headingDeg);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds each field's hash. For example, latE7=1 and lonE7=2 give
        // 1*31+2 = 33 after the second step. Later steps may overflow int, which simply wraps.
        int result = Integer.hashCode(this.latE7);
        result = result * 31 + Integer.hashCode(this.lonE7);
        result = result * 31 + Integer.hashCode(this.accuracyM);
        result = result * 31 + Long.hashCode(this.fixAtMs);
        result = result * 31 + Objects.hashCode(this.source);
        result = result * 31 + Objects.hashCode(this.altitudeM);
        result = result * 31 + Objects.hashCode(this.speedCmps);
        result = result * 31 + Objects.hashCode(this.headingDeg);
        return result;
    }

    @Override
    public final String toString() {
        // accuracyM=-1 prints as 4294967295 and fixAtMs=-1 as 18446744073709551615, while latE7
        // and lonE7 print signed.
        return "MessageLocationUi(latE7=" + this.latE7
                + ", lonE7=" + this.lonE7
                + ", accuracyM=" + Integer.toUnsignedString(this.accuracyM)
                + ", fixAtMs=" + Long.toUnsignedString(this.fixAtMs)
                + ", source=" + this.source
                + ", altitudeM=" + this.altitudeM
                + ", speedCmps=" + this.speedCmps
                + ", headingDeg=" + this.headingDeg
                + ")";
    }
}
