/*
 * Holds one emergency profile as an immutable value: an id and a version, several flags, and
 * timings stored in narrow signed types. The narrow fields carry unsigned quantities. equals and
 * hashCode work on the raw signed bits, which stays consistent, and only toString widens them with
 * masks to show the real value.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeEmergencyProfileUi: 11 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class EmergencyProfileUi {
    private final String profileId;
    /**
     * profileVersion is a raw long shown with Long.toUnsignedString, so values above
     * Long.MAX_VALUE print as large positives.
     */
    private final long profileVersion;
    private final boolean sosKey;
    /**
     * A short that covers 0 to 65535; values above 32767 arrive as negative shorts, so 40000 is
     * stored as -25536.
     */
    private final short sosHoldMs;
    /**
     * preAlarmS, openMicS and locationPeriodS are bytes covering 0 to 255, so 200 is stored as
     * -56. Mask with 0xff before any arithmetic or size comparison.
     */
    private final byte preAlarmS;
    private final boolean screenSos;
    private final boolean covert;
    private final byte openMicS;
    private final byte locationPeriodS;
    /**
     * An int read as unsigned; Integer.toUnsignedString prints a stored -1 as 4294967295.
     */
    private final int trackingS;
    private final boolean fallback;

    public EmergencyProfileUi(
            String profileId,
            long profileVersion,
            boolean sosKey,
            short sosHoldMs,
            byte preAlarmS,
            boolean screenSos,
            boolean covert,
            byte openMicS,
            byte locationPeriodS,
            int trackingS,
            boolean fallback,
            ConstructorMarker constructorMarker) {
        this.profileId = profileId;
        this.profileVersion = profileVersion;
        this.sosKey = sosKey;
        this.sosHoldMs = sosHoldMs;
        this.preAlarmS = preAlarmS;
        this.screenSos = screenSos;
        this.covert = covert;
        this.openMicS = openMicS;
        this.locationPeriodS = locationPeriodS;
        this.trackingS = trackingS;
        this.fallback = fallback;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final long getProfileVersion() {
        return this.profileVersion;
    }

    public final boolean getSosKey() {
        return this.sosKey;
    }

    public final short getSosHoldMs() {
        return this.sosHoldMs;
    }

    public final byte getPreAlarmS() {
        return this.preAlarmS;
    }

    public final boolean getScreenSos() {
        return this.screenSos;
    }

    public final boolean getCovert() {
        return this.covert;
    }

    public final byte getOpenMicS() {
        return this.openMicS;
    }

    public final byte getLocationPeriodS() {
        return this.locationPeriodS;
    }

    public final int getTrackingS() {
        return this.trackingS;
    }

    public final boolean getFallback() {
        return this.fallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyProfileUi)) {
            return false;
        }
        EmergencyProfileUi that = (EmergencyProfileUi) other;
        // Comparing the raw signed values is exact because each stored bit pattern maps to one
        // unsigned value, so no widening is needed here.
        return Objects.equals(this.profileId, that.profileId)
                && this.profileVersion == that.profileVersion
                && this.sosKey == that.sosKey
                && this.sosHoldMs == that.sosHoldMs
                && this.preAlarmS == that.preAlarmS
                && this.screenSos == that.screenSos
                && this.covert == that.covert
                && this.openMicS == that.openMicS
                && this.locationPeriodS == that.locationPeriodS
                && this.trackingS == that.trackingS
                && this.fallback == that.fallback;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.profileId);
        result = result * 31 + Long.hashCode(this.profileVersion);
        result = result * 31 + Boolean.hashCode(this.sosKey);
        // Short.hashCode and Byte.hashCode return the signed value itself, so a stored -56
        // contributes -56, which still agrees with equals.
        result = result * 31 + Short.hashCode(this.sosHoldMs);
        result = result * 31 + Byte.hashCode(this.preAlarmS);
        result = result * 31 + Boolean.hashCode(this.screenSos);
        result = result * 31 + Boolean.hashCode(this.covert);
        result = result * 31 + Byte.hashCode(this.openMicS);
        result = result * 31 + Byte.hashCode(this.locationPeriodS);
        result = result * 31 + Integer.hashCode(this.trackingS);
        result = result * 31 + Boolean.hashCode(this.fallback);
        return result;
    }

    @Override
    public final String toString() {
        // Example: a stored sosHoldMs of -25536 prints as 40000 and a preAlarmS of -56 prints as
        // 200, because & 0xffff and & 0xff widen to int without the sign.
        return "EmergencyProfileUi(profileId=" + this.profileId
                + ", profileVersion=" + Long.toUnsignedString(this.profileVersion)
                + ", sosKey=" + this.sosKey
                + ", sosHoldMs=" + (this.sosHoldMs & 0xffff)
                + ", preAlarmS=" + (this.preAlarmS & 0xff)
                + ", screenSos=" + this.screenSos
                + ", covert=" + this.covert
                + ", openMicS=" + (this.openMicS & 0xff)
                + ", locationPeriodS=" + (this.locationPeriodS & 0xff)
                + ", trackingS=" + Integer.toUnsignedString(this.trackingS)
                + ", fallback=" + this.fallback
                + ")";
    }
}
