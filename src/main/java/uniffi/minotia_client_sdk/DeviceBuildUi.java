/*
 * Holds device build details: several descriptive strings, two ByteValue numbers, a boxed Boolean
 * and a display string, stored as given and returned unchanged by getters. equals, hashCode and
 * toString all cover the ten fields in declaration order. Because every field is a reference type,
 * they use Objects.equals and Objects.hashCode throughout, so any field may be null without
 * breaking them.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeDeviceBuildUi: 10 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class DeviceBuildUi {
    private final String manufacturer;
    private final String model;
    private final String hardware;
    private final String androidRelease;
    /**
     * apiLevel and cameras are ByteValue wrappers; their equality, hash and printed form come from
     * that type, not from comparing primitive bytes.
     */
    private final ByteValue apiLevel;
    private final String securityPatch;
    private final String fingerprint;
    /**
     * A boxed Boolean with three states: null, TRUE and FALSE are unequal to one another and hash
     * to 0, 1231 and 1237.
     */
    private final Boolean surveySupported;
    private final String buildDisplay;
    private final ByteValue cameras;

    public DeviceBuildUi(
            String manufacturer,
            String model,
            String hardware,
            String androidRelease,
            ByteValue apiLevel,
            String securityPatch,
            String fingerprint,
            Boolean surveySupported,
            String buildDisplay,
            ByteValue cameras,
            ConstructorMarker constructorMarker) {
        // No validation takes place: null strings and null wrappers are all kept, so callers
        // cannot rely on any field being present.
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.androidRelease = androidRelease;
        this.apiLevel = apiLevel;
        this.securityPatch = securityPatch;
        this.fingerprint = fingerprint;
        this.surveySupported = surveySupported;
        this.buildDisplay = buildDisplay;
        this.cameras = cameras;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getHardware() {
        return this.hardware;
    }

    public final String getAndroidRelease() {
        return this.androidRelease;
    }

    public final ByteValue getApiLevel() {
        return this.apiLevel;
    }

    public final String getSecurityPatch() {
        return this.securityPatch;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    /**
     * Returns the boxed value. Unboxing a null result throws NullPointerException, so test for
     * null first.
     */
    public final Boolean getSurveySupported() {
        return this.surveySupported;
    }

    public final String getBuildDisplay() {
        return this.buildDisplay;
    }

    public final ByteValue getCameras() {
        return this.cameras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceBuildUi)) {
            return false;
        }
        DeviceBuildUi that = (DeviceBuildUi) other;
        // Every comparison goes through Objects.equals, so strings match by exact content,
        // including case, and two nulls in the same position count as equal.
        return Objects.equals(this.manufacturer, that.manufacturer)
                && Objects.equals(this.model, that.model)
                && Objects.equals(this.hardware, that.hardware)
                && Objects.equals(this.androidRelease, that.androidRelease)
                && Objects.equals(this.apiLevel, that.apiLevel)
                && Objects.equals(this.securityPatch, that.securityPatch)
                && Objects.equals(this.fingerprint, that.fingerprint)
                && Objects.equals(this.surveySupported, that.surveySupported)
                && Objects.equals(this.buildDisplay, that.buildDisplay)
                && Objects.equals(this.cameras, that.cameras);
    }

    @Override
    public final int hashCode() {
        // Folds each field's Objects.hashCode with multiplier 31. With every field null the result
        // is 0, and cameras, the last field, contributes its own hash unmultiplied.
        int result = Objects.hashCode(this.manufacturer);
        result = result * 31 + Objects.hashCode(this.model);
        result = result * 31 + Objects.hashCode(this.hardware);
        result = result * 31 + Objects.hashCode(this.androidRelease);
        result = result * 31 + Objects.hashCode(this.apiLevel);
        result = result * 31 + Objects.hashCode(this.securityPatch);
        result = result * 31 + Objects.hashCode(this.fingerprint);
        result = result * 31 + Objects.hashCode(this.surveySupported);
        result = result * 31 + Objects.hashCode(this.buildDisplay);
        result = result * 31 + Objects.hashCode(this.cameras);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as the word null, so an absent value and the
        // literal text null look the same in the output.
        return "DeviceBuildUi(manufacturer=" + this.manufacturer
                + ", model=" + this.model
                + ", hardware=" + this.hardware
                + ", androidRelease=" + this.androidRelease
                + ", apiLevel=" + this.apiLevel
                + ", securityPatch=" + this.securityPatch
                + ", fingerprint=" + this.fingerprint
                + ", surveySupported=" + this.surveySupported
                + ", buildDisplay=" + this.buildDisplay
                + ", cameras=" + this.cameras
                + ")";
    }
}
