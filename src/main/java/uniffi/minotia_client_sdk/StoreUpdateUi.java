/*
 * Immutable description of a store update: channel, version name and version code, compared,
 * hashed and printed field by field; the code is read as an unsigned 64-bit number when printed.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeStoreUpdateUi: 3 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class StoreUpdateUi {
    private final StoreChannelUi channel;
    private final String versionName;
    private final long versionCode;

    public StoreUpdateUi(
            StoreChannelUi channel,
            String versionName,
            long versionCode,
            ConstructorMarker constructorMarker) {
        this.channel = channel;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public final StoreChannelUi getChannel() {
        return this.channel;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreUpdateUi)) {
            return false;
        }
        StoreUpdateUi that = (StoreUpdateUi) other;
        // Channel and name go through Objects.equals, so null on both sides counts as equal; the
        // version code is compared as raw bits.
        return Objects.equals(this.channel, that.channel)
                && Objects.equals(this.versionName, that.versionName)
                && this.versionCode == that.versionCode;
    }

    @Override
    public final int hashCode() {
        // Mixes channel, name, then code with multiplier 31; a null channel or name adds 0 at its
        // step.
        int result = Objects.hashCode(this.channel);
        result = result * 31 + Objects.hashCode(this.versionName);
        result = result * 31 + Long.hashCode(this.versionCode);
        return result;
    }

    @Override
    public final String toString() {
        // Unsigned printing: a versionCode of -2 shows as 18446744073709551614.
        return "StoreUpdateUi(channel=" + this.channel
                + ", versionName=" + this.versionName
                + ", versionCode=" + Long.toUnsignedString(this.versionCode)
                + ")";
    }
}
