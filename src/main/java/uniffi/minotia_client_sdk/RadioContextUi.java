/*
 * Immutable snapshot of nineteen device readings, each held as an object type so that any single
 * reading may be null. The constructor stores the values as given and the getters return them.
 * equals, hashCode and toString walk all nineteen fields in declaration order with null-tolerant
 * helpers, so a partly filled snapshot still compares, hashes and prints without throwing.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeRadioContextUi: 19 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class RadioContextUi {
    private final String bearer;
    private final String mccMnc;
    /**
     * cellIdHash is a ULongValue object, so its null case and its equality come from that type
     * rather than from a primitive comparison.
     */
    private final ULongValue cellIdHash;
    /**
     * A boxed Integer, so null and 0 are different states: Objects.hashCode gives 0 for both, but
     * equals still tells them apart.
     */
    private final Integer rsrpDbm;
    private final Integer rsrqDb;
    private final Integer sinrDb;
    private final Integer rssiDbm;
    /**
     * level and batteryPct are ByteValue objects, so their equality and printed form come from
     * ByteValue itself.
     */
    private final ByteValue level;
    private final ByteValue batteryPct;
    /**
     * This Boolean has three states, true, false and null, and equals keeps all three distinct.
     */
    private final Boolean charging;
    /**
     * carrierName, like bearer and mccMnc, is a string compared by content with Objects.equals.
     */
    private final String carrierName;
    private final Integer pci;
    private final Integer earfcn;
    private final Integer band;
    private final Integer ta;
    private final Integer cqi;
    private final Integer bandwidthKhz;
    /**
     * wifiEnabled and bluetoothEnabled come last in the wire order, so hashCode multiplies them
     * least: switching bluetoothEnabled alone between true and false moves the hash by only 6.
     */
    private final Boolean wifiEnabled;
    private final Boolean bluetoothEnabled;

    /**
     * Nineteen positional parameters, ten of them Integer and three Boolean, so a swapped pair
     * compiles and silently stores readings in the wrong fields. Keep the parameter order in step
     * with the fields and the wire.
     */
    public RadioContextUi(
            String bearer,
            String mccMnc,
            ULongValue cellIdHash,
            Integer rsrpDbm,
            Integer rsrqDb,
            Integer sinrDb,
            Integer rssiDbm,
            ByteValue level,
            ByteValue batteryPct,
            Boolean charging,
            String carrierName,
            Integer pci,
            Integer earfcn,
            Integer band,
            Integer ta,
            Integer cqi,
            Integer bandwidthKhz,
            Boolean wifiEnabled,
            Boolean bluetoothEnabled,
            ConstructorMarker constructorMarker) {
        // Nothing is copied, clamped or range-checked, so any Integer, negative ones included, is
        // stored exactly as passed.
        this.bearer = bearer;
        this.mccMnc = mccMnc;
        this.cellIdHash = cellIdHash;
        this.rsrpDbm = rsrpDbm;
        this.rsrqDb = rsrqDb;
        this.sinrDb = sinrDb;
        this.rssiDbm = rssiDbm;
        this.level = level;
        this.batteryPct = batteryPct;
        this.charging = charging;
        this.carrierName = carrierName;
        this.pci = pci;
        this.earfcn = earfcn;
        this.band = band;
        this.ta = ta;
        this.cqi = cqi;
        this.bandwidthKhz = bandwidthKhz;
        this.wifiEnabled = wifiEnabled;
        this.bluetoothEnabled = bluetoothEnabled;
    }

    public final String getBearer() {
        return this.bearer;
    }

    public final String getMccMnc() {
        return this.mccMnc;
    }

    public final ULongValue getCellIdHash() {
        return this.cellIdHash;
    }

    public final Integer getRsrpDbm() {
        return this.rsrpDbm;
    }

    public final Integer getRsrqDb() {
        return this.rsrqDb;
    }

    public final Integer getSinrDb() {
        return this.sinrDb;
    }

    public final Integer getRssiDbm() {
        return this.rssiDbm;
    }

    public final ByteValue getLevel() {
        return this.level;
    }

    public final ByteValue getBatteryPct() {
        return this.batteryPct;
    }

    public final Boolean getCharging() {
        return this.charging;
    }

    public final String getCarrierName() {
        return this.carrierName;
    }

    public final Integer getPci() {
        return this.pci;
    }

    public final Integer getEarfcn() {
        return this.earfcn;
    }

    public final Integer getBand() {
        return this.band;
    }

    public final Integer getTa() {
        return this.ta;
    }

    public final Integer getCqi() {
        return this.cqi;
    }

    public final Integer getBandwidthKhz() {
        return this.bandwidthKhz;
    }

    public final Boolean getWifiEnabled() {
        return this.wifiEnabled;
    }

    public final Boolean getBluetoothEnabled() {
        return this.bluetoothEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioContextUi)) {
            return false;
        }
        RadioContextUi that = (RadioContextUi) other;
        // Objects.equals compares the boxed numbers by value. Using == on two Integer objects
        // would compare identity, which can fail for equal values outside the small cached range.
        return Objects.equals(this.bearer, that.bearer)
                && Objects.equals(this.mccMnc, that.mccMnc)
                && Objects.equals(this.cellIdHash, that.cellIdHash)
                && Objects.equals(this.rsrpDbm, that.rsrpDbm)
                && Objects.equals(this.rsrqDb, that.rsrqDb)
                && Objects.equals(this.sinrDb, that.sinrDb)
                && Objects.equals(this.rssiDbm, that.rssiDbm)
                && Objects.equals(this.level, that.level)
                && Objects.equals(this.batteryPct, that.batteryPct)
                && Objects.equals(this.charging, that.charging)
                && Objects.equals(this.carrierName, that.carrierName)
                && Objects.equals(this.pci, that.pci)
                && Objects.equals(this.earfcn, that.earfcn)
                && Objects.equals(this.band, that.band)
                && Objects.equals(this.ta, that.ta)
                && Objects.equals(this.cqi, that.cqi)
                && Objects.equals(this.bandwidthKhz, that.bandwidthKhz)
                && Objects.equals(this.wifiEnabled, that.wifiEnabled)
                && Objects.equals(this.bluetoothEnabled, that.bluetoothEnabled);
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 in declaration order, where an Integer hashes to its own
        // value, a Boolean to 1231 or 1237, and null to 0. With only bluetoothEnabled true the
        // result is 1231, and with only wifiEnabled true it is 1231·31 = 38161. With only rsrpDbm
        // set to -100 the result is -100 times 31 to the fifteenth power, wrapped to 32 bits.
        int result = Objects.hashCode(this.bearer);
        result = result * 31 + Objects.hashCode(this.mccMnc);
        result = result * 31 + Objects.hashCode(this.cellIdHash);
        result = result * 31 + Objects.hashCode(this.rsrpDbm);
        result = result * 31 + Objects.hashCode(this.rsrqDb);
        result = result * 31 + Objects.hashCode(this.sinrDb);
        result = result * 31 + Objects.hashCode(this.rssiDbm);
        result = result * 31 + Objects.hashCode(this.level);
        result = result * 31 + Objects.hashCode(this.batteryPct);
        result = result * 31 + Objects.hashCode(this.charging);
        result = result * 31 + Objects.hashCode(this.carrierName);
        result = result * 31 + Objects.hashCode(this.pci);
        result = result * 31 + Objects.hashCode(this.earfcn);
        result = result * 31 + Objects.hashCode(this.band);
        result = result * 31 + Objects.hashCode(this.ta);
        result = result * 31 + Objects.hashCode(this.cqi);
        result = result * 31 + Objects.hashCode(this.bandwidthKhz);
        result = result * 31 + Objects.hashCode(this.wifiEnabled);
        result = result * 31 + Objects.hashCode(this.bluetoothEnabled);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints absent readings as null and Integer readings in signed
        // decimal, for example rsrpDbm=-100; cellIdHash, level and batteryPct print through their
        // own toString.
        return "RadioContextUi(bearer=" + this.bearer
                + ", mccMnc=" + this.mccMnc
                + ", cellIdHash=" + this.cellIdHash
                + ", rsrpDbm=" + this.rsrpDbm
                + ", rsrqDb=" + this.rsrqDb
                + ", sinrDb=" + this.sinrDb
                + ", rssiDbm=" + this.rssiDbm
                + ", level=" + this.level
                + ", batteryPct=" + this.batteryPct
                + ", charging=" + this.charging
                + ", carrierName=" + this.carrierName
                + ", pci=" + this.pci
                + ", earfcn=" + this.earfcn
                + ", band=" + this.band
                + ", ta=" + this.ta
                + ", cqi=" + this.cqi
                + ", bandwidthKhz=" + this.bandwidthKhz
                + ", wifiEnabled=" + this.wifiEnabled
                + ", bluetoothEnabled=" + this.bluetoothEnabled
                + ")";
    }
}
