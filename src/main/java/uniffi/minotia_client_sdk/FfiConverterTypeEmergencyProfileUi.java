/*
 * Converts an EmergencyProfileUi, an eleven-field settings record, to and from bytes by handing
 * each field to the converter for its type: a string id, an unsigned long version, unsigned short,
 * byte and int timings, and four booleans. allocationSize, write and read visit the fields in one
 * shared order, and the byte layout depends on that order alone, so all three must change
 * together.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeEmergencyProfileUi implements FfiConverterRustBuffer<EmergencyProfileUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyProfileUi INSTANCE = new FfiConverterTypeEmergencyProfileUi();

    private FfiConverterTypeEmergencyProfileUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyProfileUi value) {
        // Sum of the eleven field sizes; a field written in write without a matching term here
        // would leave the buffer too small.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProfileId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getProfileVersion()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSosKey()) + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getSosHoldMs()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getPreAlarmS()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getScreenSos()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCovert()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getOpenMicS()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getLocationPeriodS()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTrackingS()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFallback());
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmergencyProfileUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyProfileUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyProfileUi liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyProfileUi lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public EmergencyProfileUi read(@NotNull ByteBuffer buf) {
        // Same-typed neighbours are the risk: screenSos and covert are consecutive booleans, and
        // openMicS and locationPeriodS consecutive unsigned bytes, so transposing either pair in
        // read or write still parses but swaps the settings.
        return new EmergencyProfileUi(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NotNull EmergencyProfileUi value, @NotNull ByteBuffer buf) {
        // The sequence runs id, version, SOS key flag, hold time, pre-alarm, screen SOS, covert,
        // open mic, location period, tracking and fallback, and read expects exactly this.
        FfiConverterString.INSTANCE.write(value.getProfileId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getProfileVersion(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSosKey(), buf);
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getSosHoldMs(), buf);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getPreAlarmS(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getScreenSos(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCovert(), buf);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getOpenMicS(), buf);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getLocationPeriodS(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTrackingS(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFallback(), buf);
    }
}
