/*
 * Holds one device command as an immutable value. The constructor copies each argument into a
 * final field, the getters return those fields, and equals, hashCode and toString all work over
 * the same ten fields in the same order. Nothing is checked on construction, so any reference
 * field may be null. Which of url, sha256Hex, versionCode, uploadToken, settings or inhibitVersion
 * is filled is left to the caller; this class only carries kind and does not act on it.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeDeviceCommandUi: 10 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class DeviceCommandUi {
    /**
     * Compared with == and hashed with Long.hashCode as a signed long, but toString prints it as
     * unsigned, so the bit pattern of -1 prints as 18446744073709551615.
     */
    private final long commandId;
    private final DeviceCommandKindUi kind;
    private final String url;
    private final String sha256Hex;
    private final ULongValue versionCode;
    private final String uploadToken;
    private final boolean logFull;
    private final boolean endpointsVisible;
    /**
     * Held by reference, so two commands are equal only if their DeviceSettingsUi values are equal
     * across all nineteen settings fields.
     */
    private final DeviceSettingsUi settings;
    private final ULongValue inhibitVersion;

    public DeviceCommandUi(
            long commandId,
            DeviceCommandKindUi kind,
            String url,
            String sha256Hex,
            ULongValue versionCode,
            String uploadToken,
            boolean logFull,
            boolean endpointsVisible,
            DeviceSettingsUi settings,
            ULongValue inhibitVersion,
            ConstructorMarker constructorMarker) {
        // Arguments are stored exactly as given, with no null check or copy, so a null kind only
        // shows up later when a caller dereferences getKind().
        this.commandId = commandId;
        this.kind = kind;
        this.url = url;
        this.sha256Hex = sha256Hex;
        this.versionCode = versionCode;
        this.uploadToken = uploadToken;
        this.logFull = logFull;
        this.endpointsVisible = endpointsVisible;
        this.settings = settings;
        this.inhibitVersion = inhibitVersion;
    }

    public final long getCommandId() {
        return this.commandId;
    }

    public final DeviceCommandKindUi getKind() {
        return this.kind;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getSha256Hex() {
        return this.sha256Hex;
    }

    public final ULongValue getVersionCode() {
        return this.versionCode;
    }

    public final String getUploadToken() {
        return this.uploadToken;
    }

    public final boolean getLogFull() {
        return this.logFull;
    }

    public final boolean getEndpointsVisible() {
        return this.endpointsVisible;
    }

    public final DeviceSettingsUi getSettings() {
        return this.settings;
    }

    public final ULongValue getInhibitVersion() {
        return this.inhibitVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCommandUi)) {
            return false;
        }
        DeviceCommandUi that = (DeviceCommandUi) other;
        // Primitives compare with == and references with Objects.equals, so two commands that both
        // have a null url count as equal. Every field compared here must also be folded into
        // hashCode, or the two methods stop agreeing.
        return this.commandId == that.commandId
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.url, that.url)
                && Objects.equals(this.sha256Hex, that.sha256Hex)
                && Objects.equals(this.versionCode, that.versionCode)
                && Objects.equals(this.uploadToken, that.uploadToken)
                && this.logFull == that.logFull
                && this.endpointsVisible == that.endpointsVisible
                && Objects.equals(this.settings, that.settings)
                && Objects.equals(this.inhibitVersion, that.inhibitVersion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 and letting the int
        // overflow. A null field adds 0, a false boolean adds 1237 and a true one adds 1231, so
        // reordering these lines changes every hash.
        int result = Long.hashCode(this.commandId);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.url);
        result = result * 31 + Objects.hashCode(this.sha256Hex);
        result = result * 31 + Objects.hashCode(this.versionCode);
        result = result * 31 + Objects.hashCode(this.uploadToken);
        result = result * 31 + Boolean.hashCode(this.logFull);
        result = result * 31 + Boolean.hashCode(this.endpointsVisible);
        result = result * 31 + Objects.hashCode(this.settings);
        result = result * 31 + Objects.hashCode(this.inhibitVersion);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field, including uploadToken as it stands. The nested settings appear
        // through DeviceSettingsUi.toString.
        return "DeviceCommandUi(commandId=" + Long.toUnsignedString(this.commandId)
                + ", kind=" + this.kind
                + ", url=" + this.url
                + ", sha256Hex=" + this.sha256Hex
                + ", versionCode=" + this.versionCode
                + ", uploadToken=" + this.uploadToken
                + ", logFull=" + this.logFull
                + ", endpointsVisible=" + this.endpointsVisible
                + ", settings=" + this.settings
                + ", inhibitVersion=" + this.inhibitVersion
                + ")";
    }
}
