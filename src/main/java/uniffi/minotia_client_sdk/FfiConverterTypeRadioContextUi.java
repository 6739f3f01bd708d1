/*
 * Converts a nineteen-field RadioContextUi to and from a ByteBuffer by handing each field to the
 * converter for its type. The fields are three required strings (bearer, mccMnc, carrierName), an
 * optional ULong cell id hash, ten optional ints, two optional UBytes and three optional booleans.
 * allocationSize_I7RO_PI, write and read list the fields in one shared order, and that order alone
 * tells a reader where each field begins. carrierName sits between charging and pci rather than
 * next to the other strings, so that slot must be kept in all three methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeRadioContextUi implements FfiConverterRustBuffer<RadioContextUi> {
    public static final FfiConverterTypeRadioContextUi INSTANCE = new FfiConverterTypeRadioContextUi();

    private FfiConverterTypeRadioContextUi() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull RadioContextUi value) {
        // Summing the same nineteen converters that write uses gives the byte count write will
        // fill. Any field added or dropped must be changed here as well.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBearer()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMccMnc()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCellIdHash()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRsrpDbm()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRsrqDb()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getSinrDb()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRssiDbm()) + FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getLevel()) + FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getBatteryPct()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCharging()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCarrierName()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getPci()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getEarfcn()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getBand()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getTa()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getCqi()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getBandwidthKhz()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getWifiEnabled()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getBluetoothEnabled());
    }

    @Override
    public void write(@NotNull RadioContextUi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getBearer(), buf);
        FfiConverterString.INSTANCE.write(value.getMccMnc(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCellIdHash(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getRsrpDbm(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getRsrqDb(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getSinrDb(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getRssiDbm(), buf);
        FfiConverterOptionalUByte.INSTANCE.write(value.getLevel(), buf);
        FfiConverterOptionalUByte.INSTANCE.write(value.getBatteryPct(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getCharging(), buf);
        // carrierName is written here, after charging and before pci, and read must take it at
        // this same slot.
        FfiConverterString.INSTANCE.write(value.getCarrierName(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getPci(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getEarfcn(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getBand(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getTa(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getCqi(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getBandwidthKhz(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getWifiEnabled(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getBluetoothEnabled(), buf);
    }

    @Override
    public @NotNull RadioContextUi read(@NotNull ByteBuffer buf) {
        // Arguments run left to right, so the optional int reads map to rsrp, rsrq, sinr, rssi,
        // pci, earfcn, band, ta, cqi and bandwidthKhz purely by position. If two of them were
        // swapped, nothing would flag it, because both have the same type.
        return new RadioContextUi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalUByte.INSTANCE.read(buf), FfiConverterOptionalUByte.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), null);
    }
}
