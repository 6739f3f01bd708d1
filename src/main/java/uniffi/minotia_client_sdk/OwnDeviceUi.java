/*
 * Immutable fourteen-field value with getters, value equality and a printable form. Only online
 * and thisDevice are primitives. The remaining fields are Strings, an enum, boxed types (Boolean,
 * Short, Double) or wrappers (ULongValue, ByteValue, UIntValue), all of which admit null. equals
 * and hashCode handle every reference through Objects, so nulls never throw there. Unlike the
 * other records here, toString applies no unsigned conversion and prints each field through its
 * own toString.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeOwnDeviceUi: 14 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class OwnDeviceUi {
    private final String deviceId;
    private final String name;
    private final OwnDeviceKindUi kind;
    private final boolean online;
    private final ULongValue lastSeenMs;
    private final ByteValue batteryPct;
    /**
     * Boxed Boolean with three states: true, false or null. Unboxing it directly, as in if
     * (getCharging()), throws NullPointerException when it is null.
     */
    private final Boolean charging;
    private final Short signalDbm;
    /**
     * Objects.equals on boxed Doubles uses Double.equals. Two NaN values therefore match, and 0.0
     * does not match -0.0, unlike a primitive == comparison.
     */
    private final Double lat;
    private final Double lon;
    private final UIntValue accuracyM;
    private final ULongValue fixAtMs;
    private final String appVersion;
    private final boolean thisDevice;

    /**
     * Stores each argument unchanged with no checks and ignores the marker. lat and lon are
     * adjacent Doubles, and lastSeenMs and fixAtMs share the ULongValue type, so swapped arguments
     * compile silently.
     */
    public OwnDeviceUi(
            String deviceId,
            String name,
            OwnDeviceKindUi kind,
            boolean online,
            ULongValue lastSeenMs,
            ByteValue batteryPct,
            Boolean charging,
            Short signalDbm,
            Double lat,
            Double lon,
            UIntValue accuracyM,
            ULongValue fixAtMs,
            String appVersion,
            boolean thisDevice,
            ConstructorMarker constructorMarker) {
        this.deviceId = deviceId;
        this.name = name;
        this.kind = kind;
        this.online = online;
        this.lastSeenMs = lastSeenMs;
        this.batteryPct = batteryPct;
        this.charging = charging;
        this.signalDbm = signalDbm;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.fixAtMs = fixAtMs;
        this.appVersion = appVersion;
        this.thisDevice = thisDevice;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getName() {
        return this.name;
    }

    public final OwnDeviceKindUi getKind() {
        return this.kind;
    }

    /**
     * Primitive, so never null, unlike the boxed charging flag.
     */
    public final boolean getOnline() {
        return this.online;
    }

    public final ULongValue getLastSeenMs() {
        return this.lastSeenMs;
    }

    public final ByteValue getBatteryPct() {
        return this.batteryPct;
    }

    public final Boolean getCharging() {
        return this.charging;
    }

    public final Short getSignalDbm() {
        return this.signalDbm;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final UIntValue getAccuracyM() {
        return this.accuracyM;
    }

    public final ULongValue getFixAtMs() {
        return this.fixAtMs;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final boolean getThisDevice() {
        return this.thisDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnDeviceUi)) {
            return false;
        }
        OwnDeviceUi that = (OwnDeviceUi) other;
        // Every reference field goes through Objects.equals. A field null on both sides matches,
        // while null against any value does not.
        return Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.kind, that.kind)
                && this.online == that.online
                && Objects.equals(this.lastSeenMs, that.lastSeenMs)
                && Objects.equals(this.batteryPct, that.batteryPct)
                && Objects.equals(this.charging, that.charging)
                && Objects.equals(this.signalDbm, that.signalDbm)
                && Objects.equals(this.lat, that.lat)
                && Objects.equals(this.lon, that.lon)
                && Objects.equals(this.accuracyM, that.accuracyM)
                && Objects.equals(this.fixAtMs, that.fixAtMs)
                && Objects.equals(this.appVersion, that.appVersion)
                && this.thisDevice == that.thisDevice;
    }

    @Override
    public final int hashCode() {
        // Trace with deviceId, name and kind null and online true: the result is 0 after three
        // steps, then 0*31 + 1231 = 1231 at online. Each later field multiplies by 31 and adds its
        // hash.
        int result = Objects.hashCode(this.deviceId);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Boolean.hashCode(this.online);
        result = result * 31 + Objects.hashCode(this.lastSeenMs);
        result = result * 31 + Objects.hashCode(this.batteryPct);
        result = result * 31 + Objects.hashCode(this.charging);
        result = result * 31 + Objects.hashCode(this.signalDbm);
        result = result * 31 + Objects.hashCode(this.lat);
        result = result * 31 + Objects.hashCode(this.lon);
        result = result * 31 + Objects.hashCode(this.accuracyM);
        result = result * 31 + Objects.hashCode(this.fixAtMs);
        result = result * 31 + Objects.hashCode(this.appVersion);
        result = result * 31 + Boolean.hashCode(this.thisDevice);
        return result;
    }

    @Override
    public final String toString() {
        // lastSeenMs, batteryPct, accuracyM and fixAtMs print through the wrappers' own toString.
        // Null charging, signalDbm, lat or lon print as null.
        return "OwnDeviceUi(deviceId=" + this.deviceId
                + ", name=" + this.name
                + ", kind=" + this.kind
                + ", online=" + this.online
                + ", lastSeenMs=" + this.lastSeenMs
                + ", batteryPct=" + this.batteryPct
                + ", charging=" + this.charging
                + ", signalDbm=" + this.signalDbm
                + ", lat=" + this.lat
                + ", lon=" + this.lon
                + ", accuracyM=" + this.accuracyM
                + ", fixAtMs=" + this.fixAtMs
                + ", appVersion=" + this.appVersion
                + ", thisDevice=" + this.thisDevice
                + ")";
    }
}
