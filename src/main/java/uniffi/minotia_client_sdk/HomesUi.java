/*
 * State of the client's home sites as a value object: a dual flag, the active site's id and name,
 * whether the active one is home 0, up flags for home 0 and home 1, a trunking flag, the reason
 * for the last switch, and a list of SiteNameUi. Nothing here ties the flags to each other. The
 * object only carries them, with equality, hashing and text over all nine values in declaration
 * order.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeHomesUi: 9 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class HomesUi {
    private final boolean dual;
    private final long activeSiteId;
    /**
     * activeIsHome0, home0Up and home1Up are separate booleans, and the class derives none from
     * another, so activeIsHome0 true with home0Up false can be stored.
     */
    private final boolean activeIsHome0;
    private final boolean home0Up;
    private final boolean home1Up;
    private final boolean trunking;
    /**
     * lastSwitchReason holds FAILOVER or MANUAL, and it can also be null, since the constructor
     * does not check it.
     */
    private final HomeSwitchReasonUi lastSwitchReason;
    private final String activeSiteName;
    /**
     * The list is kept by reference, so edits through getSiteNames or through the caller's own
     * reference change this object's equals and hashCode.
     */
    private final List<SiteNameUi> siteNames;

    /**
     * Arguments follow wire order, and the ConstructorMarker is ignored.
     */
    public HomesUi(
            boolean dual,
            long activeSiteId,
            boolean activeIsHome0,
            boolean home0Up,
            boolean home1Up,
            boolean trunking,
            HomeSwitchReasonUi lastSwitchReason,
            String activeSiteName,
            List<SiteNameUi> siteNames,
            ConstructorMarker constructorMarker) {
        this.dual = dual;
        this.activeSiteId = activeSiteId;
        this.activeIsHome0 = activeIsHome0;
        this.home0Up = home0Up;
        this.home1Up = home1Up;
        this.trunking = trunking;
        this.lastSwitchReason = lastSwitchReason;
        this.activeSiteName = activeSiteName;
        this.siteNames = siteNames;
    }

    public final boolean getDual() {
        return this.dual;
    }

    public final long getActiveSiteId() {
        return this.activeSiteId;
    }

    public final boolean getActiveIsHome0() {
        return this.activeIsHome0;
    }

    public final boolean getHome0Up() {
        return this.home0Up;
    }

    public final boolean getHome1Up() {
        return this.home1Up;
    }

    public final boolean getTrunking() {
        return this.trunking;
    }

    public final HomeSwitchReasonUi getLastSwitchReason() {
        return this.lastSwitchReason;
    }

    public final String getActiveSiteName() {
        return this.activeSiteName;
    }

    public final List<SiteNameUi> getSiteNames() {
        return this.siteNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomesUi)) {
            return false;
        }
        HomesUi that = (HomesUi) other;
        // Six primitive checks come first, then the reason, name and list through Objects.equals.
        // Enums compare by identity, and lists compare element-wise in order using each element's
        // equals.
        return this.dual == that.dual
                && this.activeSiteId == that.activeSiteId
                && this.activeIsHome0 == that.activeIsHome0
                && this.home0Up == that.home0Up
                && this.home1Up == that.home1Up
                && this.trunking == that.trunking
                && Objects.equals(this.lastSwitchReason, that.lastSwitchReason)
                && Objects.equals(this.activeSiteName, that.activeSiteName)
                && Objects.equals(this.siteNames, that.siteNames);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.dual);
        // Long.hashCode XORs the upper and lower 32 bits, so activeSiteId 5 adds 5 and 2^32 + 5
        // adds 4, after the prior total is multiplied by 31.
        result = result * 31 + Long.hashCode(this.activeSiteId);
        result = result * 31 + Boolean.hashCode(this.activeIsHome0);
        result = result * 31 + Boolean.hashCode(this.home0Up);
        result = result * 31 + Boolean.hashCode(this.home1Up);
        result = result * 31 + Boolean.hashCode(this.trunking);
        result = result * 31 + Objects.hashCode(this.lastSwitchReason);
        result = result * 31 + Objects.hashCode(this.activeSiteName);
        result = result * 31 + Objects.hashCode(this.siteNames);
        return result;
    }

    @Override
    public final String toString() {
        // activeSiteId prints unsigned, the reason prints as its constant name, and siteNames
        // prints through List.toString.
        return "HomesUi(dual=" + this.dual
                + ", activeSiteId=" + Long.toUnsignedString(this.activeSiteId)
                + ", activeIsHome0=" + this.activeIsHome0
                + ", home0Up=" + this.home0Up
                + ", home1Up=" + this.home1Up
                + ", trunking=" + this.trunking
                + ", lastSwitchReason=" + this.lastSwitchReason
                + ", activeSiteName=" + this.activeSiteName
                + ", siteNames=" + this.siteNames
                + ")";
    }
}
