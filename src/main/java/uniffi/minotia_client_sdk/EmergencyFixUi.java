/*
 * Holds one location fix: a timestamp, two coordinates, an accuracy and three boxed readings that
 * may be null. Value equality compares the doubles by bit pattern and the boxed readings through
 * Objects.equals. hashCode mirrors equals field by field, so equal fixes always hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeEmergencyFixUi: 7 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class EmergencyFixUi {
    /**
     * fixAtMs and accuracyM are signed Java types whose values toString prints as unsigned.
     */
    private final long fixAtMs;
    private final double lat;
    private final double lon;
    private final int accuracyM;
    /**
     * altitudeM, speedMps and headingDeg are Integer and Float rather than int and float, so each
     * can be null. equals and hashCode handle null through Objects.
     */
    private final Integer altitudeM;
    private final Float speedMps;
    private final Float headingDeg;

    public EmergencyFixUi(
            long fixAtMs,
            double lat,
            double lon,
            int accuracyM,
            Integer altitudeM,
            Float speedMps,
            Float headingDeg,
            ConstructorMarker constructorMarker) {
        this.fixAtMs = fixAtMs;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.altitudeM = altitudeM;
        this.speedMps = speedMps;
        this.headingDeg = headingDeg;
    }

    public final long getFixAtMs() {
        return this.fixAtMs;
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

    public final Integer getAltitudeM() {
        return this.altitudeM;
    }

    public final Float getSpeedMps() {
        return this.speedMps;
    }

    public final Float getHeadingDeg() {
        return this.headingDeg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyFixUi)) {
            return false;
        }
        EmergencyFixUi that = (EmergencyFixUi) other;
        // Double.compare instead of == makes NaN equal NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode. Float.equals, reached through Objects.equals, treats the boxed floats
        // the same way.
        return this.fixAtMs == that.fixAtMs
                && Double.compare(this.lat, that.lat) == 0
                && Double.compare(this.lon, that.lon) == 0
                && this.accuracyM == that.accuracyM
                && Objects.equals(this.altitudeM, that.altitudeM)
                && Objects.equals(this.speedMps, that.speedMps)
                && Objects.equals(this.headingDeg, that.headingDeg);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.fixAtMs);
        result = result * 31 + Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lon);
        result = result * 31 + Integer.hashCode(this.accuracyM);
        result = result * 31 + Objects.hashCode(this.altitudeM);
        result = result * 31 + Objects.hashCode(this.speedMps);
        result = result * 31 + Objects.hashCode(this.headingDeg);
        return result;
    }

    @Override
    public final String toString() {
        // Example: accuracyM -1 prints as 4294967295 and fixAtMs -1 as 18446744073709551615, while
        // lat and lon print as plain doubles.
        return "EmergencyFixUi(fixAtMs=" + Long.toUnsignedString(this.fixAtMs)
                + ", lat=" + this.lat
                + ", lon=" + this.lon
                + ", accuracyM=" + Integer.toUnsignedString(this.accuracyM)
                + ", altitudeM=" + this.altitudeM
                + ", speedMps=" + this.speedMps
                + ", headingDeg=" + this.headingDeg
                + ")";
    }
}
