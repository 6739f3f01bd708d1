/*
 * One position fix from the native core, held as an immutable value. The time, coordinates,
 * accuracy and source are primitives and are always present. Altitude, speed, heading and battery
 * level are boxed objects, so each one can be null on its own. equals, hashCode and toString
 * handle those nulls through Objects helpers and string concatenation. fixAtMs is an unsigned
 * 64-bit timestamp in a signed long.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeLocationFixUi: 9 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class LocationFixUi {
    private final long fixAtMs;
    private final double lat;
    private final double lon;
    private final float accuracyM;
    /**
     * Boxed so a fix can carry no altitude; speedMps and headingDeg below are boxed for the same
     * reason.
     */
    private final Double altitudeM;
    private final Float speedMps;
    private final Float headingDeg;
    /**
     * A signed byte on the Java side; toString masks it to 0..255.
     */
    private final byte source;
    /**
     * ByteValue wrapper, so it can be null; it is compared, hashed and printed through that
     * wrapper's own methods.
     */
    private final ByteValue batteryPct;

    public LocationFixUi(
            long fixAtMs,
            double lat,
            double lon,
            float accuracyM,
            Double altitudeM,
            Float speedMps,
            Float headingDeg,
            byte source,
            ByteValue batteryPct,
            ConstructorMarker constructorMarker) {
        // The marker argument is never read; the nine values are stored in the order they arrive.
        this.fixAtMs = fixAtMs;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.altitudeM = altitudeM;
        this.speedMps = speedMps;
        this.headingDeg = headingDeg;
        this.source = source;
        this.batteryPct = batteryPct;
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

    public final float getAccuracyM() {
        return this.accuracyM;
    }

    public final Double getAltitudeM() {
        return this.altitudeM;
    }

    public final Float getSpeedMps() {
        return this.speedMps;
    }

    public final Float getHeadingDeg() {
        return this.headingDeg;
    }

    public final byte getSource() {
        return this.source;
    }

    public final ByteValue getBatteryPct() {
        return this.batteryPct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationFixUi)) {
            return false;
        }
        LocationFixUi that = (LocationFixUi) other;
        // Double.compare and Float.compare, rather than ==, treat NaN as equal to NaN and 0.0 as
        // different from -0.0. This matches Double.hashCode and Float.hashCode, so equal fixes
        // always hash alike.
        return this.fixAtMs == that.fixAtMs
                && Double.compare(this.lat, that.lat) == 0
                && Double.compare(this.lon, that.lon) == 0
                && Float.compare(this.accuracyM, that.accuracyM) == 0
                && Objects.equals(this.altitudeM, that.altitudeM)
                && Objects.equals(this.speedMps, that.speedMps)
                && Objects.equals(this.headingDeg, that.headingDeg)
                && this.source == that.source
                && Objects.equals(this.batteryPct, that.batteryPct);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.fixAtMs);
        result = result * 31 + Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lon);
        result = result * 31 + Float.hashCode(this.accuracyM);
        result = result * 31 + Objects.hashCode(this.altitudeM);
        result = result * 31 + Objects.hashCode(this.speedMps);
        result = result * 31 + Objects.hashCode(this.headingDeg);
        // Hashes the signed byte, so a source of 200 is stored as -56 and hashes as -56.
        result = result * 31 + Byte.hashCode(this.source);
        result = result * 31 + Objects.hashCode(this.batteryPct);
        return result;
    }

    @Override
    public final String toString() {
        // fixAtMs prints unsigned, and source is masked with 0xff, so a stored byte -1 prints as
        // source=255. Null optional fields print as "null".
        return "LocationFixUi(fixAtMs=" + Long.toUnsignedString(this.fixAtMs)
                + ", lat=" + this.lat
                + ", lon=" + this.lon
                + ", accuracyM=" + this.accuracyM
                + ", altitudeM=" + this.altitudeM
                + ", speedMps=" + this.speedMps
                + ", headingDeg=" + this.headingDeg
                + ", source=" + (this.source & 0xff)
                + ", batteryPct=" + this.batteryPct
                + ")";
    }
}
