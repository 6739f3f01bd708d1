/*
 * Converts an OwnDeviceUi record to and from the flat byte layout used across the Rust FFI by
 * chaining one converter per field in a fixed order: device id, name, kind, online, last seen,
 * battery, charging, signal, lat, lon, accuracy, fix time, app version, this-device flag.
 * allocationSize_I7RO_PI sums each field's encoded size, write appends the fields, and read
 * consumes them in the same sequence to build the record. All three must keep that order, or the
 * fields after a change would be read from the wrong bytes. The RustBuffer-level lift and lower
 * overrides only forward to the interface's default implementations.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOwnDeviceUi implements FfiConverterRustBuffer<OwnDeviceUi> {
    public static final int $stable = 0;
    /**
     * The only instance, since the constructor is private; all callers share this stateless
     * converter.
     */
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
        // getClass() throws NullPointerException on a null record before any size is computed.
        ui.getClass();
        FfiConverterString stringConverter = FfiConverterString.INSTANCE;
        // The total is a running sum, so string and optional fields make the size depend on the
        // contents. For example, a longer name or a present app version raises the result by
        // whatever those converters report.
        long allocationSize_I7RO_PI = stringConverter.allocationSize_I7RO_PI(ui.getDeviceId());
        long l = stringConverter.allocationSize_I7RO_PI(ui.getName()) + allocationSize_I7RO_PI;
        long l1 = FfiConverterTypeOwnDeviceKindUi.INSTANCE.allocationSize_I7RO_PI(ui.getKind()) + l;
        FfiConverterBoolean booleanConverter = FfiConverterBoolean.INSTANCE;
        long l2 = booleanConverter.allocationSize_I7RO_PI_2(ui.getOnline()) + l1;
        FfiConverterOptionalULong optionalULongConverter = FfiConverterOptionalULong.INSTANCE;
        long l3 = optionalULongConverter.allocationSize_I7RO_PI(ui.getLastSeenMs()) + l2;
        long l4 = FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(ui.getBatteryPct()) + l3;
        long l5 = FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(ui.getCharging()) + l4;
        long l6 = FfiConverterOptionalShort.INSTANCE.allocationSize_I7RO_PI(ui.getSignalDbm()) + l5;
        // One double converter instance serves both lat and lon, and the optional ULong converter
        // fetched earlier is reused for fixAtMs.
        FfiConverterOptionalDouble optionalDoubleConverter = FfiConverterOptionalDouble.INSTANCE;
        long l7 = optionalDoubleConverter.allocationSize_I7RO_PI(ui.getLat()) + l6;
        long l8 = optionalDoubleConverter.allocationSize_I7RO_PI(ui.getLon()) + l7;
        long l9 = FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(ui.getAccuracyM()) + l8;
        long l10 = optionalULongConverter.allocationSize_I7RO_PI(ui.getFixAtMs()) + l9;
        long l11 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(ui.getAppVersion()) + l10;
        // The this-device flag is counted last, matching its position at the end of write and
        // read.
        return booleanConverter.allocationSize_I7RO_PI_2(ui.getThisDevice()) + l11;
    }

    @Override
    public OwnDeviceUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public OwnDeviceUi read(ByteBuffer buffer) {
        buffer.getClass();
        FfiConverterString stringConverter;
        FfiConverterBoolean booleanConverter;
        FfiConverterOptionalULong optionalULongConverter;
        FfiConverterOptionalDouble optionalDoubleConverter;
        // Java evaluates constructor arguments left to right, so each converter is assigned before
        // its reuse, and the bytes are consumed in the same order write produced them. The final
        // null argument is passed without reading anything from the buffer.
        return new OwnDeviceUi((stringConverter = FfiConverterString.INSTANCE).read(buffer), stringConverter.read(buffer),
                FfiConverterTypeOwnDeviceKindUi.INSTANCE.read(buffer),
                (booleanConverter = FfiConverterBoolean.INSTANCE).read(buffer),
                (optionalULongConverter = FfiConverterOptionalULong.INSTANCE).read(buffer),
                FfiConverterOptionalUByte.INSTANCE.read(buffer), FfiConverterOptionalBoolean.INSTANCE.read(buffer),
                FfiConverterOptionalShort.INSTANCE.read(buffer),
                (optionalDoubleConverter = FfiConverterOptionalDouble.INSTANCE).read(buffer), optionalDoubleConverter.read(buffer),
                FfiConverterOptionalUInt.INSTANCE.read(buffer), optionalULongConverter.read(buffer),
                FfiConverterOptionalString.INSTANCE.read(buffer), booleanConverter.read(buffer), null);
    }

    @Override
    public void write(OwnDeviceUi ui, ByteBuffer buffer) {
        // Both checks fail fast with NullPointerException before any bytes are written, so a null
        // input leaves the buffer untouched.
        ui.getClass();
        buffer.getClass();
        FfiConverterString stringConverter = FfiConverterString.INSTANCE;
        // Field order here is the wire format and must stay identical to read and
        // allocationSize_I7RO_PI.
        stringConverter.write(ui.getDeviceId(), buffer);
        stringConverter.write(ui.getName(), buffer);
        FfiConverterTypeOwnDeviceKindUi.INSTANCE.write(ui.getKind(), buffer);
        FfiConverterBoolean booleanConverter = FfiConverterBoolean.INSTANCE;
        booleanConverter.write(ui.getOnline(), buffer);
        FfiConverterOptionalULong optionalULongConverter = FfiConverterOptionalULong.INSTANCE;
        optionalULongConverter.write(ui.getLastSeenMs(), buffer);
        FfiConverterOptionalUByte.INSTANCE.write(ui.getBatteryPct(), buffer);
        FfiConverterOptionalBoolean.INSTANCE.write(ui.getCharging(), buffer);
        FfiConverterOptionalShort.INSTANCE.write(ui.getSignalDbm(), buffer);
        FfiConverterOptionalDouble optionalDoubleConverter = FfiConverterOptionalDouble.INSTANCE;
        optionalDoubleConverter.write(ui.getLat(), buffer);
        optionalDoubleConverter.write(ui.getLon(), buffer);
        FfiConverterOptionalUInt.INSTANCE.write(ui.getAccuracyM(), buffer);
        optionalULongConverter.write(ui.getFixAtMs(), buffer);
        FfiConverterOptionalString.INSTANCE.write(ui.getAppVersion(), buffer);
        booleanConverter.write(ui.getThisDevice(), buffer);
    }
}
