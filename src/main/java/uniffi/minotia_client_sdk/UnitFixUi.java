/*
 * Immutable position fix: latitude and longitude as doubles, an accuracy and a fix time, compared,
 * hashed and printed field by field, with accuracy and time read as unsigned numbers when printed.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeUnitFixUi: 4 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class UnitFixUi {
    private final double lat;
    private final double lon;
    private final int accuracyM;
    private final long fixAtMs;

    public UnitFixUi(
            double lat,
            double lon,
            int accuracyM,
            long fixAtMs,
            ConstructorMarker constructorMarker) {
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.fixAtMs = fixAtMs;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final int getAccuracyM() {
        return this.accuracyM;
    }

    public final long getFixAtMs() {
        return this.fixAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitFixUi)) {
            return false;
        }
        UnitFixUi that = (UnitFixUi) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, the same rule
        // Double.hashCode follows, so equals and hashCode stay consistent.
        return Double.compare(this.lat, that.lat) == 0
                && Double.compare(this.lon, that.lon) == 0
                && this.accuracyM == that.accuracyM
                && this.fixAtMs == that.fixAtMs;
    }

    @Override
    public final int hashCode() {
        // Mixes lat, lon, accuracy and time in that order with multiplier 31.
        int result = Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lon);
        result = result * 31 + Integer.hashCode(this.accuracyM);
        result = result * 31 + Long.hashCode(this.fixAtMs);
        return result;
    }

    @Override
    public final String toString() {
        // An accuracyM of -1 prints as 4294967295 and a fixAtMs of -1 as 18446744073709551615.
        return "UnitFixUi(lat=" + this.lat
                + ", lon=" + this.lon
                + ", accuracyM=" + Integer.toUnsignedString(this.accuracyM)
                + ", fixAtMs=" + Long.toUnsignedString(this.fixAtMs)
                + ")";
    }
}
