/*
 * Serialises RadioSettings field by field into a RustBuffer and rebuilds it from one. write emits
 * 26 fields in a fixed order through the string, unsigned long, optional and boolean converters,
 * and read calls the same converters in the same order to supply the constructor's arguments.
 * allocationSize_I7RO_PI sums the size of each of those fields. The buffer holds no field names or
 * markers, so all three must list the fields in one order. For example, swapping getServer and
 * getServerCertSha256 in write alone would make read return each value in the other's place.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRadioSettings implements FfiConverterRustBuffer<RadioSettings> {
    public static final int $stable = 0;
    public static final FfiConverterTypeRadioSettings INSTANCE = new FfiConverterTypeRadioSettings();

    private FfiConverterTypeRadioSettings() {
    }

    @Override
    public RadioSettings lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(RadioSettings radioSettings) {
        return FfiConverterRustBuffer.super.lower(radioSettings);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RadioSettings radioSettings) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(radioSettings);
    }

    @Override
    public RadioSettings liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public long allocationSize_I7RO_PI(RadioSettings value) {
        // The total is the sum of each converter's own size for its field, with nothing added for
        // framing, since the fields are written back to back. A field added to write without a
        // matching term here makes this size fall short of what write puts into the buffer.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServer())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerCertSha256())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTenantId())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUeId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBadge())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPin())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceImei())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountUser())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountPassword())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChooseImei())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEnrollToken())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getAppVersionCode())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAppVersionName())
                + FfiConverterOptionalTypeDeviceBuildUi.INSTANCE.allocationSize_I7RO_PI(value.getDeviceBuild())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerB())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerBCertSha256())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getClientName())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShowsEmergencies())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShowsEmergencyMap())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountEmail())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPhoneName())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShowsOwnDevices())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShowsPictures())
                + FfiConverterOptionalTypeStoreChannelUi.INSTANCE.allocationSize_I7RO_PI(value.getStoreChannel())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSupportsOffDuty());
    }

    @Override
    public RadioSettings read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the next field
        // from buf in the sequence write produced it. The boolean reads are unboxed with
        // booleanValue, and the last argument is passed as null.
        return new RadioSettings(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeDeviceBuildUi.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalTypeStoreChannelUi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), null);
    }

    @Override
    public void write(RadioSettings value, ByteBuffer buf) {
        // The order of these 26 writes is the layout read depends on: server and its certificate
        // hash, the tenant and UE ids, badge, pin and talkgroup, the account and enrol strings,
        // the optional version and build fields, the second server pair, and finally the display
        // flags and options.
        FfiConverterString.INSTANCE.write(value.getServer(), buf);
        FfiConverterString.INSTANCE.write(value.getServerCertSha256(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTenantId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUeId(), buf);
        FfiConverterString.INSTANCE.write(value.getBadge(), buf);
        FfiConverterString.INSTANCE.write(value.getPin(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceImei(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountUser(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountPassword(), buf);
        FfiConverterString.INSTANCE.write(value.getChooseImei(), buf);
        FfiConverterString.INSTANCE.write(value.getEnrollToken(), buf);
        // Optional fields go through their own Optional converters, which write even when the
        // value is null. read must therefore use the same Optional converter at the same position
        // to stay aligned.
        FfiConverterOptionalULong.INSTANCE.write(value.getAppVersionCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAppVersionName(), buf);
        FfiConverterOptionalTypeDeviceBuildUi.INSTANCE.write(value.getDeviceBuild(), buf);
        FfiConverterString.INSTANCE.write(value.getServerB(), buf);
        FfiConverterString.INSTANCE.write(value.getServerBCertSha256(), buf);
        FfiConverterString.INSTANCE.write(value.getClientName(), buf);
        // Booleans are written through FfiConverterBoolean, and read unboxes them again before
        // handing them to the constructor.
        FfiConverterBoolean.INSTANCE.write(value.getShowsEmergencies(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShowsEmergencyMap(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountEmail(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPhoneName(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShowsOwnDevices(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShowsPictures(), buf);
        FfiConverterOptionalTypeStoreChannelUi.INSTANCE.write(value.getStoreChannel(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSupportsOffDuty(), buf);
    }
}
