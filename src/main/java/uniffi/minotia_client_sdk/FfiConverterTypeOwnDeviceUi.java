package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Encodes OwnDeviceUi as its fields back to back, with no names or tags. allocationSize, read and
 * write must all visit the fields in the same order, or every later field is misread.
 */
public final class FfiConverterTypeOwnDeviceUi implements FfiConverterRustBuffer<OwnDeviceUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeOwnDeviceUi INSTANCE = new FfiConverterTypeOwnDeviceUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(OwnDeviceUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public OwnDeviceUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(OwnDeviceUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    private FfiConverterTypeOwnDeviceUi() {}

    @Override
    public long allocationSize_I7RO_PI(OwnDeviceUi ui) {
        // getClass() throws NullPointerException on a null ui before any size is summed.
        ui.getClass();
        FfiConverterString string = FfiConverterString.INSTANCE;
        long allocationSize_I7RO_PI = string.allocationSize_I7RO_PI(ui.getDeviceId());
        long l = string.allocationSize_I7RO_PI(ui.getName()) + allocationSize_I7RO_PI;
        long l1 = FfiConverterTypeOwnDeviceKindUi.INSTANCE.allocationSize_I7RO_PI(ui.getKind()) + l;
        FfiConverterBoolean fcb = FfiConverterBoolean.INSTANCE;
        long l2 = fcb.allocationSize_I7RO_PI_2(ui.getOnline()) + l1;
        // This optional unsigned long converter is used again further down for the fix time, so
        // both fields share one encoding.
        FfiConverterOptionalULong fcoul = FfiConverterOptionalULong.INSTANCE;
        long l3 = fcoul.allocationSize_I7RO_PI(ui.getLastSeenMs()) + l2;
        long l4 = FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(ui.getBatteryPct()) + l3;
        long l5 = FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(ui.getCharging()) + l4;
        long l6 = FfiConverterOptionalShort.INSTANCE.allocationSize_I7RO_PI(ui.getSignalDbm()) + l5;
        FfiConverterOptionalDouble fcod = FfiConverterOptionalDouble.INSTANCE;
        long l7 = fcod.allocationSize_I7RO_PI(ui.getLat()) + l6;
        long l8 = fcod.allocationSize_I7RO_PI(ui.getLon()) + l7;
        long l9 = FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(ui.getAccuracyM()) + l8;
        long l10 = fcoul.allocationSize_I7RO_PI(ui.getFixAtMs()) + l9;
        long l11 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(ui.getAppVersion()) + l10;
        // The total must equal the bytes write emits; a field added to one method but not the
        // other leaves the buffer too small or with trailing bytes.
        return fcb.allocationSize_I7RO_PI_2(ui.getThisDevice()) + l11;
    }

    @Override
    public OwnDeviceUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public OwnDeviceUi read(ByteBuffer buffer) {
        buffer.getClass();
        FfiConverterString string;
        FfiConverterBoolean fcb;
        FfiConverterOptionalULong fcoul;
        FfiConverterOptionalDouble fcod;
        // Java evaluates arguments left to right, so constructor parameter order is the wire
        // order. The trailing null is only an extra constructor argument and reads no bytes.
        return new OwnDeviceUi((string = FfiConverterString.INSTANCE).read(buffer), string.read(buffer),
                FfiConverterTypeOwnDeviceKindUi.INSTANCE.read(buffer),
                (fcb = FfiConverterBoolean.INSTANCE).read(buffer),
                (fcoul = FfiConverterOptionalULong.INSTANCE).read(buffer),
                FfiConverterOptionalUByte.INSTANCE.read(buffer), FfiConverterOptionalBoolean.INSTANCE.read(buffer),
                FfiConverterOptionalShort.INSTANCE.read(buffer),
                (fcod = FfiConverterOptionalDouble.INSTANCE).read(buffer), fcod.read(buffer),
                FfiConverterOptionalUInt.INSTANCE.read(buffer), fcoul.read(buffer),
                FfiConverterOptionalString.INSTANCE.read(buffer), fcb.read(buffer), null);
    }

    @Override
    public void write(OwnDeviceUi ui, ByteBuffer buffer) {
        ui.getClass();
        buffer.getClass();
        FfiConverterString string = FfiConverterString.INSTANCE;
        string.write(ui.getDeviceId(), buffer);
        string.write(ui.getName(), buffer);
        FfiConverterTypeOwnDeviceKindUi.INSTANCE.write(ui.getKind(), buffer);
        FfiConverterBoolean fcb = FfiConverterBoolean.INSTANCE;
        fcb.write(ui.getOnline(), buffer);
        FfiConverterOptionalULong fcoul = FfiConverterOptionalULong.INSTANCE;
        fcoul.write(ui.getLastSeenMs(), buffer);
        FfiConverterOptionalUByte.INSTANCE.write(ui.getBatteryPct(), buffer);
        FfiConverterOptionalBoolean.INSTANCE.write(ui.getCharging(), buffer);
        FfiConverterOptionalShort.INSTANCE.write(ui.getSignalDbm(), buffer);
        FfiConverterOptionalDouble fcod = FfiConverterOptionalDouble.INSTANCE;
        // lat goes before lon. Both are optional doubles, so swapping them would still decode,
        // only with the values exchanged.
        fcod.write(ui.getLat(), buffer);
        fcod.write(ui.getLon(), buffer);
        FfiConverterOptionalUInt.INSTANCE.write(ui.getAccuracyM(), buffer);
        fcoul.write(ui.getFixAtMs(), buffer);
        FfiConverterOptionalString.INSTANCE.write(ui.getAppVersion(), buffer);
        // thisDevice is the last field, written after appVersion, matching read.
        fcb.write(ui.getThisDevice(), buffer);
    }
}
