/*
 * Converts a SatModeUi record to and from the byte layout used across the Rust boundary. It
 * handles the seven fields one after another, handing each to the converter for that field's type.
 * write and read must visit the fields in the same order, and allocationSize_I7RO_PI must add up
 * the same seven sizes so the buffer built for write is large enough. The RustBuffer-level methods
 * reuse the FfiConverterRustBuffer defaults unchanged.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSatModeUi implements FfiConverterRustBuffer<SatModeUi> {
    public static final int $stable = 0;
    /**
     * Shared singleton; the constructor is private, so all callers go through INSTANCE.
     */
    public static final FfiConverterTypeSatModeUi INSTANCE = new FfiConverterTypeSatModeUi();

    private FfiConverterTypeSatModeUi() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SatModeUi satModeUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(satModeUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatModeUi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SatModeUi satModeUi) {
        return FfiConverterRustBuffer.super.lower(satModeUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SatModeUi value) {
        // The sum visits the fields in a different order than write, which does not matter because
        // addition does not depend on order. The policy term is always 4 because
        // FfiConverterTypeSatPolicyMode stores only an int tag.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRxOnly()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFromAdmin()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAutoOn()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getUserChoice()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowToggle()) + FfiConverterTypeSatPolicyMode.INSTANCE.allocationSize_I7RO_PI(value.getPolicy()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getActive());
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatModeUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SatModeUi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the buffer is read in the same
        // sequence write produced it: boolean, policy tag, boolean, optional boolean, then three
        // booleans. Moving an argument changes which bytes feed which field.
        return new SatModeUi(FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterTypeSatPolicyMode.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue());
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SatModeUi value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getActive(), buf);
        FfiConverterTypeSatPolicyMode.INSTANCE.write(value.getPolicy(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowToggle(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getUserChoice(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAutoOn(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFromAdmin(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRxOnly(), buf);
    }
}
