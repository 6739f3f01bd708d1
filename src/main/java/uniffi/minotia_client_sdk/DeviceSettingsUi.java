/*
 * Holds a full set of device settings as an immutable value of nineteen fields, mostly boxed
 * Booleans and enums plus two lists. Every field may be null and nothing is checked. Null is
 * therefore a third state, separate from true and false, throughout equals, hashCode and toString.
 * DeviceCommandUi keeps one of these, so its own equality and hash depend on this class.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeDeviceSettingsUi: 19 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class DeviceSettingsUi {
    /**
     * Boxed, so null differs from false: Objects.equals(null, false) is false. The hash
     * contribution is 0 for null, 1231 for true and 1237 for false.
     */
    private final Boolean permitTone;
    private final Boolean rxStartBeep;
    private final Boolean rxEndBeep;
    private final Boolean outOfRangeTone;
    private final Boolean trunkingTone;
    private final Boolean anyHeadset;
    private final Boolean otherAppKeys;
    private final Boolean accessoryButtons;
    private final Boolean actionButton;
    private final Boolean linkSplit;
    /**
     * The scan-related fields (enabled, talkback, priority talkgroup, members, overlap, hold) are
     * stored independently. No check ties them together, so scanMembers may be filled while
     * scanEnabled is null or false.
     */
    private final Boolean scanEnabled;
    private final ScanTalkback scanTalkback;
    private final ULongValue scanPriorityTalkgroup;
    /**
     * Stored by reference. List.equals compares element by element in order, so members 7 then 9
     * and members 9 then 7 count as different settings.
     */
    private final List<ULongValue> scanMembers;
    private final ChannelAnnounce channelAnnounce;
    private final ScanOverlap scanOverlap;
    /**
     * An ordered list compared and hashed position by position, using each element's own equals
     * and hashCode.
     */
    private final List<ButtonBindingUi> buttonMap;
    private final UIntValue scanHoldS;
    private final Boolean showStats;

    public DeviceSettingsUi(
            Boolean permitTone,
            Boolean rxStartBeep,
            Boolean rxEndBeep,
            Boolean outOfRangeTone,
            Boolean trunkingTone,
            Boolean anyHeadset,
            Boolean otherAppKeys,
            Boolean accessoryButtons,
            Boolean actionButton,
            Boolean linkSplit,
            Boolean scanEnabled,
            ScanTalkback scanTalkback,
            ULongValue scanPriorityTalkgroup,
            List<ULongValue> scanMembers,
            ChannelAnnounce channelAnnounce,
            ScanOverlap scanOverlap,
            List<ButtonBindingUi> buttonMap,
            UIntValue scanHoldS,
            Boolean showStats,
            ConstructorMarker constructorMarker) {
        // Each argument is assigned as it stands, and the two lists are not copied. A caller that
        // later changes its list also changes this record's equals and hashCode results, which
        // affects any hash set already holding it.
        this.permitTone = permitTone;
        this.rxStartBeep = rxStartBeep;
        this.rxEndBeep = rxEndBeep;
        this.outOfRangeTone = outOfRangeTone;
        this.trunkingTone = trunkingTone;
        this.anyHeadset = anyHeadset;
        this.otherAppKeys = otherAppKeys;
        this.accessoryButtons = accessoryButtons;
        this.actionButton = actionButton;
        this.linkSplit = linkSplit;
        this.scanEnabled = scanEnabled;
        this.scanTalkback = scanTalkback;
        this.scanPriorityTalkgroup = scanPriorityTalkgroup;
        this.scanMembers = scanMembers;
        this.channelAnnounce = channelAnnounce;
        this.scanOverlap = scanOverlap;
        this.buttonMap = buttonMap;
        this.scanHoldS = scanHoldS;
        this.showStats = showStats;
    }

    public final Boolean getPermitTone() {
        return this.permitTone;
    }

    public final Boolean getRxStartBeep() {
        return this.rxStartBeep;
    }

    public final Boolean getRxEndBeep() {
        return this.rxEndBeep;
    }

    public final Boolean getOutOfRangeTone() {
        return this.outOfRangeTone;
    }

    public final Boolean getTrunkingTone() {
        return this.trunkingTone;
    }

    public final Boolean getAnyHeadset() {
        return this.anyHeadset;
    }

    public final Boolean getOtherAppKeys() {
        return this.otherAppKeys;
    }

    public final Boolean getAccessoryButtons() {
        return this.accessoryButtons;
    }

    public final Boolean getActionButton() {
        return this.actionButton;
    }

    public final Boolean getLinkSplit() {
        return this.linkSplit;
    }

    public final Boolean getScanEnabled() {
        return this.scanEnabled;
    }

    public final ScanTalkback getScanTalkback() {
        return this.scanTalkback;
    }

    public final ULongValue getScanPriorityTalkgroup() {
        return this.scanPriorityTalkgroup;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this record.
     */
    public final List<ULongValue> getScanMembers() {
        return this.scanMembers;
    }

    public final ChannelAnnounce getChannelAnnounce() {
        return this.channelAnnounce;
    }

    public final ScanOverlap getScanOverlap() {
        return this.scanOverlap;
    }

    public final List<ButtonBindingUi> getButtonMap() {
        return this.buttonMap;
    }

    public final UIntValue getScanHoldS() {
        return this.scanHoldS;
    }

    public final Boolean getShowStats() {
        return this.showStats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type. Because the class is final, no subclass
        // can make equality lopsided.
        if (!(other instanceof DeviceSettingsUi)) {
            return false;
        }
        DeviceSettingsUi that = (DeviceSettingsUi) other;
        // Every field goes through Objects.equals, so two settings with all fields null are equal,
        // and a null field equals only another null.
        return Objects.equals(this.permitTone, that.permitTone)
                && Objects.equals(this.rxStartBeep, that.rxStartBeep)
                && Objects.equals(this.rxEndBeep, that.rxEndBeep)
                && Objects.equals(this.outOfRangeTone, that.outOfRangeTone)
                && Objects.equals(this.trunkingTone, that.trunkingTone)
                && Objects.equals(this.anyHeadset, that.anyHeadset)
                && Objects.equals(this.otherAppKeys, that.otherAppKeys)
                && Objects.equals(this.accessoryButtons, that.accessoryButtons)
                && Objects.equals(this.actionButton, that.actionButton)
                && Objects.equals(this.linkSplit, that.linkSplit)
                && Objects.equals(this.scanEnabled, that.scanEnabled)
                && Objects.equals(this.scanTalkback, that.scanTalkback)
                && Objects.equals(this.scanPriorityTalkgroup, that.scanPriorityTalkgroup)
                && Objects.equals(this.scanMembers, that.scanMembers)
                && Objects.equals(this.channelAnnounce, that.channelAnnounce)
                && Objects.equals(this.scanOverlap, that.scanOverlap)
                && Objects.equals(this.buttonMap, that.buttonMap)
                && Objects.equals(this.scanHoldS, that.scanHoldS)
                && Objects.equals(this.showStats, that.showStats);
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's hash instead of a seed and folds the rest in order with
        // 31. For example, permitTone true and rxStartBeep null give 1231*31 + 0 = 38161 after two
        // steps. Keep this order the same as in equals and toString when adding a field.
        int result = Objects.hashCode(this.permitTone);
        result = result * 31 + Objects.hashCode(this.rxStartBeep);
        result = result * 31 + Objects.hashCode(this.rxEndBeep);
        result = result * 31 + Objects.hashCode(this.outOfRangeTone);
        result = result * 31 + Objects.hashCode(this.trunkingTone);
        result = result * 31 + Objects.hashCode(this.anyHeadset);
        result = result * 31 + Objects.hashCode(this.otherAppKeys);
        result = result * 31 + Objects.hashCode(this.accessoryButtons);
        result = result * 31 + Objects.hashCode(this.actionButton);
        result = result * 31 + Objects.hashCode(this.linkSplit);
        result = result * 31 + Objects.hashCode(this.scanEnabled);
        result = result * 31 + Objects.hashCode(this.scanTalkback);
        result = result * 31 + Objects.hashCode(this.scanPriorityTalkgroup);
        result = result * 31 + Objects.hashCode(this.scanMembers);
        result = result * 31 + Objects.hashCode(this.channelAnnounce);
        result = result * 31 + Objects.hashCode(this.scanOverlap);
        result = result * 31 + Objects.hashCode(this.buttonMap);
        result = result * 31 + Objects.hashCode(this.scanHoldS);
        result = result * 31 + Objects.hashCode(this.showStats);
        return result;
    }

    @Override
    public final String toString() {
        // Boxed nulls print as the word null, so an unset flag and an absent list both show up as
        // null here.
        return "DeviceSettingsUi(permitTone=" + this.permitTone
                + ", rxStartBeep=" + this.rxStartBeep
                + ", rxEndBeep=" + this.rxEndBeep
                + ", outOfRangeTone=" + this.outOfRangeTone
                + ", trunkingTone=" + this.trunkingTone
                + ", anyHeadset=" + this.anyHeadset
                + ", otherAppKeys=" + this.otherAppKeys
                + ", accessoryButtons=" + this.accessoryButtons
                + ", actionButton=" + this.actionButton
                + ", linkSplit=" + this.linkSplit
                + ", scanEnabled=" + this.scanEnabled
                + ", scanTalkback=" + this.scanTalkback
                + ", scanPriorityTalkgroup=" + this.scanPriorityTalkgroup
                + ", scanMembers=" + this.scanMembers
                + ", channelAnnounce=" + this.channelAnnounce
                + ", scanOverlap=" + this.scanOverlap
                + ", buttonMap=" + this.buttonMap
                + ", scanHoldS=" + this.scanHoldS
                + ", showStats=" + this.showStats
                + ")";
    }
}
