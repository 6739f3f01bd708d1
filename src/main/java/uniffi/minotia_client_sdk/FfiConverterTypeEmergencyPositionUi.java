/*
 * Converts an EmergencyPositionUi by chaining four field converters: two strings for the emergency
 * and device ids, an optional EmergencyFixUi, and a boolean for whether the emergency ended.
 * allocationSize, write and read all visit the fields in that same order, so a field added to one
 * must be added to all three at the same position.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeEmergencyPositionUi implements FfiConverterRustBuffer<EmergencyPositionUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyPositionUi INSTANCE = new FfiConverterTypeEmergencyPositionUi();

    private FfiConverterTypeEmergencyPositionUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyPositionUi value) {
        // The fix is sized through its optional converter, so an absent fix is still handled by
        // that converter rather than skipped here.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmergencyId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()) + FfiConverterOptionalTypeEmergencyFixUi.INSTANCE.allocationSize_I7RO_PI(value.getFix()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnded());
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmergencyPositionUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyPositionUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyPositionUi liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyPositionUi lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    @NotNull
    public EmergencyPositionUi read(@NotNull ByteBuffer buf) {
        // The two string reads cannot be told apart by type, so their order alone decides which
        // value becomes the emergency id and which the device id.
        return new EmergencyPositionUi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeEmergencyFixUi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull EmergencyPositionUi value, @NotNull ByteBuffer buf) {
        // Write order must mirror read: emergency id, device id, fix, then the ended flag.
        FfiConverterString.INSTANCE.write(value.getEmergencyId(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
        FfiConverterOptionalTypeEmergencyFixUi.INSTANCE.write(value.getFix(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEnded(), buf);
    }
}
