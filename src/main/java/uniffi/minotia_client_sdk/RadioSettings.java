/*
 * Holds the values that the native core is opened with, as one record that RadioCore's constructor
 * lowers with FfiConverterTypeRadioSettings. Every field is final and set once by the constructor,
 * and the getters return them unchanged. equals, hashCode and toString all walk the fields in the
 * same declared order. References are compared with Objects.equals, which treats two nulls as
 * equal, and primitives with ==, so equal records always hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeRadioSettings: 26 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class RadioSettings {
    private final String server;
    private final String serverCertSha256;
    /**
     * tenantId, ueId and talkgroupId are unsigned. toString prints them with
     * Long.toUnsignedString, so a stored -1 shows as 18446744073709551615.
     */
    private final long tenantId;
    private final long ueId;
    private final String badge;
    private final String pin;
    private final long talkgroupId;
    private final String deviceImei;
    private final String accountUser;
    private final String accountPassword;
    private final String chooseImei;
    private final String enrollToken;
    /**
     * Unlike the three ids, this is held as ULongValue, so equals relies on that class's own
     * equals.
     */
    private final ULongValue appVersionCode;
    private final String appVersionName;
    private final DeviceBuildUi deviceBuild;
    private final String serverB;
    private final String serverBCertSha256;
    private final String clientName;
    private final boolean showsEmergencies;
    private final boolean showsEmergencyMap;
    private final String accountEmail;
    private final String phoneName;
    private final boolean showsOwnDevices;
    private final boolean showsPictures;
    private final StoreChannelUi storeChannel;
    private final boolean supportsOffDuty;

    /**
     * Stores each argument as given, with no null or range checks, so a null string passes through
     * to the converter unchanged.
     */
    public RadioSettings(
            String server,
            String serverCertSha256,
            long tenantId,
            long ueId,
            String badge,
            String pin,
            long talkgroupId,
            String deviceImei,
            String accountUser,
            String accountPassword,
            String chooseImei,
            String enrollToken,
            ULongValue appVersionCode,
            String appVersionName,
            DeviceBuildUi deviceBuild,
            String serverB,
            String serverBCertSha256,
            String clientName,
            boolean showsEmergencies,
            boolean showsEmergencyMap,
            String accountEmail,
            String phoneName,
            boolean showsOwnDevices,
            boolean showsPictures,
            StoreChannelUi storeChannel,
            boolean supportsOffDuty,
            ConstructorMarker constructorMarker) {
        this.server = server;
        this.serverCertSha256 = serverCertSha256;
        this.tenantId = tenantId;
        this.ueId = ueId;
        this.badge = badge;
        this.pin = pin;
        this.talkgroupId = talkgroupId;
        this.deviceImei = deviceImei;
        this.accountUser = accountUser;
        this.accountPassword = accountPassword;
        this.chooseImei = chooseImei;
        this.enrollToken = enrollToken;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.deviceBuild = deviceBuild;
        this.serverB = serverB;
        this.serverBCertSha256 = serverBCertSha256;
        this.clientName = clientName;
        this.showsEmergencies = showsEmergencies;
        this.showsEmergencyMap = showsEmergencyMap;
        this.accountEmail = accountEmail;
        this.phoneName = phoneName;
        this.showsOwnDevices = showsOwnDevices;
        this.showsPictures = showsPictures;
        this.storeChannel = storeChannel;
        this.supportsOffDuty = supportsOffDuty;
    }

    public final String getServer() {
        return this.server;
    }

    public final String getServerCertSha256() {
        return this.serverCertSha256;
    }

    /**
     * Returns the raw bits, so a value above Long.MAX_VALUE comes back negative. Format it with
     * Long.toUnsignedString, as toString does.
     */
    public final long getTenantId() {
        return this.tenantId;
    }

    public final long getUeId() {
        return this.ueId;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * Same unsigned reading as tenantId; a caller comparing ids should use Long.compareUnsigned.
     */
    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final String getDeviceImei() {
        return this.deviceImei;
    }

    public final String getAccountUser() {
        return this.accountUser;
    }

    public final String getAccountPassword() {
        return this.accountPassword;
    }

    public final String getChooseImei() {
        return this.chooseImei;
    }

    public final String getEnrollToken() {
        return this.enrollToken;
    }

    public final ULongValue getAppVersionCode() {
        return this.appVersionCode;
    }

    public final String getAppVersionName() {
        return this.appVersionName;
    }

    public final DeviceBuildUi getDeviceBuild() {
        return this.deviceBuild;
    }

    public final String getServerB() {
        return this.serverB;
    }

    public final String getServerBCertSha256() {
        return this.serverBCertSha256;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final boolean getShowsEmergencies() {
        return this.showsEmergencies;
    }

    public final boolean getShowsEmergencyMap() {
        return this.showsEmergencyMap;
    }

    public final String getAccountEmail() {
        return this.accountEmail;
    }

    public final String getPhoneName() {
        return this.phoneName;
    }

    public final boolean getShowsOwnDevices() {
        return this.showsOwnDevices;
    }

    public final boolean getShowsPictures() {
        return this.showsPictures;
    }

    public final StoreChannelUi getStoreChannel() {
        return this.storeChannel;
    }

    public final boolean getSupportsOffDuty() {
        return this.supportsOffDuty;
    }

    @Override
    public final boolean equals(Object other) {
        // Takes the identity short-cut before comparing every field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make this test one-sided.
        if (!(other instanceof RadioSettings)) {
            return false;
        }
        RadioSettings that = (RadioSettings) other;
        // Fields are compared in declaration order, and && stops at the first difference. Strings
        // and records use Objects.equals, so two nulls match, while longs and booleans use ==.
        return Objects.equals(this.server, that.server)
                && Objects.equals(this.serverCertSha256, that.serverCertSha256)
                && this.tenantId == that.tenantId
                && this.ueId == that.ueId
                && Objects.equals(this.badge, that.badge)
                && Objects.equals(this.pin, that.pin)
                && this.talkgroupId == that.talkgroupId
                && Objects.equals(this.deviceImei, that.deviceImei)
                && Objects.equals(this.accountUser, that.accountUser)
                && Objects.equals(this.accountPassword, that.accountPassword)
                && Objects.equals(this.chooseImei, that.chooseImei)
                && Objects.equals(this.enrollToken, that.enrollToken)
                && Objects.equals(this.appVersionCode, that.appVersionCode)
                && Objects.equals(this.appVersionName, that.appVersionName)
                && Objects.equals(this.deviceBuild, that.deviceBuild)
                && Objects.equals(this.serverB, that.serverB)
                && Objects.equals(this.serverBCertSha256, that.serverBCertSha256)
                && Objects.equals(this.clientName, that.clientName)
                && this.showsEmergencies == that.showsEmergencies
                && this.showsEmergencyMap == that.showsEmergencyMap
                && Objects.equals(this.accountEmail, that.accountEmail)
                && Objects.equals(this.phoneName, that.phoneName)
                && this.showsOwnDevices == that.showsOwnDevices
                && this.showsPictures == that.showsPictures
                && Objects.equals(this.storeChannel, that.storeChannel)
                && this.supportsOffDuty == that.supportsOffDuty;
    }

    @Override
    public final int hashCode() {
        // Starts from the server's hash, which is 0 when server is null.
        int result = Objects.hashCode(this.server);
        // Each later field is folded in by multiplying by 31 and adding. With a server hash of 5
        // and a certificate hash of 7 this step gives 5*31+7 = 162; int overflow simply wraps.
        result = result * 31 + Objects.hashCode(this.serverCertSha256);
        // Long.hashCode xors the high and low halves, so a tenantId of 1 gives 1 and -1 gives 0.
        result = result * 31 + Long.hashCode(this.tenantId);
        result = result * 31 + Long.hashCode(this.ueId);
        result = result * 31 + Objects.hashCode(this.badge);
        result = result * 31 + Objects.hashCode(this.pin);
        result = result * 31 + Long.hashCode(this.talkgroupId);
        result = result * 31 + Objects.hashCode(this.deviceImei);
        result = result * 31 + Objects.hashCode(this.accountUser);
        result = result * 31 + Objects.hashCode(this.accountPassword);
        result = result * 31 + Objects.hashCode(this.chooseImei);
        result = result * 31 + Objects.hashCode(this.enrollToken);
        result = result * 31 + Objects.hashCode(this.appVersionCode);
        result = result * 31 + Objects.hashCode(this.appVersionName);
        result = result * 31 + Objects.hashCode(this.deviceBuild);
        result = result * 31 + Objects.hashCode(this.serverB);
        result = result * 31 + Objects.hashCode(this.serverBCertSha256);
        result = result * 31 + Objects.hashCode(this.clientName);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag changes
        // the hash.
        result = result * 31 + Boolean.hashCode(this.showsEmergencies);
        result = result * 31 + Boolean.hashCode(this.showsEmergencyMap);
        result = result * 31 + Objects.hashCode(this.accountEmail);
        result = result * 31 + Objects.hashCode(this.phoneName);
        result = result * 31 + Boolean.hashCode(this.showsOwnDevices);
        result = result * 31 + Boolean.hashCode(this.showsPictures);
        result = result * 31 + Objects.hashCode(this.storeChannel);
        result = result * 31 + Boolean.hashCode(this.supportsOffDuty);
        // Uses exactly the fields equals uses, so records that are equal always give the same
        // hash.
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text field by field in declared order. Null strings appear as null, and the
        // three ids are printed unsigned.
        return "RadioSettings(server=" + this.server
                + ", serverCertSha256=" + this.serverCertSha256
                + ", tenantId=" + Long.toUnsignedString(this.tenantId)
                + ", ueId=" + Long.toUnsignedString(this.ueId)
                + ", badge=" + this.badge
                + ", pin=" + this.pin
                + ", talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", deviceImei=" + this.deviceImei
                + ", accountUser=" + this.accountUser
                + ", accountPassword=" + this.accountPassword
                + ", chooseImei=" + this.chooseImei
                + ", enrollToken=" + this.enrollToken
                + ", appVersionCode=" + this.appVersionCode
                + ", appVersionName=" + this.appVersionName
                + ", deviceBuild=" + this.deviceBuild
                + ", serverB=" + this.serverB
                + ", serverBCertSha256=" + this.serverBCertSha256
                + ", clientName=" + this.clientName
                + ", showsEmergencies=" + this.showsEmergencies
                + ", showsEmergencyMap=" + this.showsEmergencyMap
                + ", accountEmail=" + this.accountEmail
                + ", phoneName=" + this.phoneName
                + ", showsOwnDevices=" + this.showsOwnDevices
                + ", showsPictures=" + this.showsPictures
                + ", storeChannel=" + this.storeChannel
                + ", supportsOffDuty=" + this.supportsOffDuty
                + ")";
    }
}
