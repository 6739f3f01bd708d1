/*
 * A value holder for the radio-context fields that get published, compared field by field. equals
 * and hashCode cover all eleven fields with null-safe comparison. Two snapshots built from the
 * same readings are therefore equal and hash alike, which lets a caller drop an unchanged context.
 */
package unnamed;

import java.util.Objects;

/**
 * The parts of a radio context that decide whether it is published again; equal snapshots with no
 * signal change publish nothing.
 */
public final class ContextSnapshot {

    public final String bearer;
    public final String operatorName;
    /**
     * Compared through ULongValue.equals, so the cell id counts by value, not by reference.
     */
    public final ULongValue cellId;
    public final Integer channel;
    public final Integer band;
    public final Integer level;
    public final Integer battery;
    public final Boolean charging;
    public final String name;
    public final Boolean wifiEnabled;
    public final Boolean bluetoothEnabled;

    public ContextSnapshot(String bearer, String operatorName, ULongValue cellId, Integer channel, Integer band,
            Integer level, Integer battery, Boolean charging, String name, Boolean wifiEnabled,
            Boolean bluetoothEnabled) {
        this.bearer = bearer;
        this.operatorName = operatorName;
        this.cellId = cellId;
        this.channel = channel;
        this.band = band;
        this.level = level;
        this.battery = battery;
        this.charging = charging;
        this.name = name;
        this.wifiEnabled = wifiEnabled;
        this.bluetoothEnabled = bluetoothEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof ContextSnapshot)) {
            return false;
        }
        ContextSnapshot o = (ContextSnapshot) other;
        // Must list the same fields as hashCode: two equal snapshots have to hash alike, or maps
        // and sets holding them break.
        return Objects.equals(bearer, o.bearer) && Objects.equals(operatorName, o.operatorName)
                && Objects.equals(cellId, o.cellId) && Objects.equals(channel, o.channel)
                && Objects.equals(band, o.band) && Objects.equals(level, o.level)
                && Objects.equals(battery, o.battery) && Objects.equals(charging, o.charging)
                && Objects.equals(name, o.name) && Objects.equals(wifiEnabled, o.wifiEnabled)
                && Objects.equals(bluetoothEnabled, o.bluetoothEnabled);
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0 inside Objects.hash, so unknown fields still give a stable value.
        return Objects.hash(bearer, operatorName, cellId, channel, band, level, battery, charging, name,
                wifiEnabled, bluetoothEnabled);
    }
}
