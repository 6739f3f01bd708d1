/*
 * Describes one LTE channel as an immutable value: a band number, an uplink flag, optional
 * downlink and uplink frequencies in MHz, and a label. The boxed frequencies and the label may be
 * null. They are compared and hashed through Objects, so a frequency missing on both sides counts
 * as equal. toString shows band as unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeLteChannelUi: 5 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class LteChannelUi {
    /**
     * An unsigned 16-bit band in a signed short; values above 32767 are stored as negatives and
     * printed back through the 0xffff mask.
     */
    private final short band;
    private final boolean uplink;
    private final Double dlMhz;
    private final Double ulMhz;
    private final String label;

    /**
     * The marker argument is never read.
     */
    public LteChannelUi(
            short band,
            boolean uplink,
            Double dlMhz,
            Double ulMhz,
            String label,
            ConstructorMarker constructorMarker) {
        this.band = band;
        this.uplink = uplink;
        this.dlMhz = dlMhz;
        this.ulMhz = ulMhz;
        this.label = label;
    }

    public final short getBand() {
        return this.band;
    }

    public final boolean getUplink() {
        return this.uplink;
    }

    public final Double getDlMhz() {
        return this.dlMhz;
    }

    public final Double getUlMhz() {
        return this.ulMhz;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LteChannelUi)) {
            return false;
        }
        LteChannelUi that = (LteChannelUi) other;
        // Double.equals, reached through Objects.equals, compares bit patterns, so NaN matches NaN
        // but 0.0 does not match -0.0.
        return this.band == that.band
                && this.uplink == that.uplink
                && Objects.equals(this.dlMhz, that.dlMhz)
                && Objects.equals(this.ulMhz, that.ulMhz)
                && Objects.equals(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with a multiplier of 31; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        int result = Short.hashCode(this.band);
        result = result * 31 + Boolean.hashCode(this.uplink);
        result = result * 31 + Objects.hashCode(this.dlMhz);
        result = result * 31 + Objects.hashCode(this.ulMhz);
        result = result * 31 + Objects.hashCode(this.label);
        return result;
    }

    @Override
    public final String toString() {
        // A stored short of -1 prints as band=65535. Null frequencies or label print as "null".
        return "LteChannelUi(band=" + (this.band & 0xffff)
                + ", uplink=" + this.uplink
                + ", dlMhz=" + this.dlMhz
                + ", ulMhz=" + this.ulMhz
                + ", label=" + this.label
                + ")";
    }
}
