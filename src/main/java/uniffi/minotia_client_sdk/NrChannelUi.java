/*
 * Immutable pair of a short band number and a String label. nrChannel returns it through
 * FfiConverterOptionalTypeNrChannelUi, and equality covers both fields.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeNrChannelUi: the NR band of an NR-ARFCN and its name, in wire order.
 * The trailing ConstructorMarker is always null.
 */
public final class NrChannelUi {
    private final short band;
    private final String label;

    public NrChannelUi(short band, String label, ConstructorMarker constructorMarker) {
        this.band = band;
        this.label = label;
    }

    public final short getBand() {
        return this.band;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NrChannelUi)) {
            return false;
        }
        NrChannelUi that = (NrChannelUi) other;
        // Compares the signed short, so the unsigned rendering in toString does not affect
        // equality.
        return this.band == that.band && Objects.equals(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // band 78 with a null label hashes to 78*31 + 0 = 2418.
        return Short.hashCode(this.band) * 31 + Objects.hashCode(this.label);
    }

    @Override
    public final String toString() {
        // Masking with 0xffff prints the band as an unsigned 16-bit value, so (short)-1 shows as
        // 65535.
        return "NrChannelUi(band=" + (this.band & 0xffff) + ", label=" + this.label + ")";
    }
}
