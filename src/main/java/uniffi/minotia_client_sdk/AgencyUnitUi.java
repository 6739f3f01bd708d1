/*
 * Immutable record describing one unit: device and user ids, name, device kind, online flag,
 * last-seen time, position fix and link state. The constructor stores each argument as given, and
 * getters return them unchanged. equals, hashCode and toString cover all eight fields in
 * declaration order, so the three always agree on which fields matter.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeAgencyUnitUi: 8 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class AgencyUnitUi {
    private final String deviceId;
    private final String userId;
    private final String name;
    private final OwnDeviceKindUi kind;
    private final boolean online;
    /**
     * An object rather than a primitive long, so equality and hashing go through its own methods.
     */
    private final ULongValue lastSeenMs;
    private final UnitFixUi fix;
    private final ReachStateUi link;

    public AgencyUnitUi(
            String deviceId,
            String userId,
            String name,
            OwnDeviceKindUi kind,
            boolean online,
            ULongValue lastSeenMs,
            UnitFixUi fix,
            ReachStateUi link,
            ConstructorMarker constructorMarker) {
        // The ConstructorMarker argument is never read and plays no part in equality.
        this.deviceId = deviceId;
        this.userId = userId;
        this.name = name;
        this.kind = kind;
        this.online = online;
        this.lastSeenMs = lastSeenMs;
        this.fix = fix;
        this.link = link;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final OwnDeviceKindUi getKind() {
        return this.kind;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final ULongValue getLastSeenMs() {
        return this.lastSeenMs;
    }

    public final UnitFixUi getFix() {
        return this.fix;
    }

    public final ReachStateUi getLink() {
        return this.link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgencyUnitUi)) {
            return false;
        }
        AgencyUnitUi that = (AgencyUnitUi) other;
        // fix and link are compared through their own equals, so two units match only if those
        // nested values match too. online, the one primitive, is compared with ==.
        return Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.userId, that.userId)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.kind, that.kind)
                && this.online == that.online
                && Objects.equals(this.lastSeenMs, that.lastSeenMs)
                && Objects.equals(this.fix, that.fix)
                && Objects.equals(this.link, that.link);
    }

    @Override
    public final int hashCode() {
        // A fold with 31 in field order, consistent with equals: every field that equals checks
        // feeds the hash. A null field adds 0 at its step, and online adds 1231 for true or 1237
        // for false.
        int result = Objects.hashCode(this.deviceId);
        result = result * 31 + Objects.hashCode(this.userId);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Boolean.hashCode(this.online);
        result = result * 31 + Objects.hashCode(this.lastSeenMs);
        result = result * 31 + Objects.hashCode(this.fix);
        result = result * 31 + Objects.hashCode(this.link);
        return result;
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString; a null field prints as null.
        return "AgencyUnitUi(deviceId=" + this.deviceId
                + ", userId=" + this.userId
                + ", name=" + this.name
                + ", kind=" + this.kind
                + ", online=" + this.online
                + ", lastSeenMs=" + this.lastSeenMs
                + ", fix=" + this.fix
                + ", link=" + this.link
                + ")";
    }
}
