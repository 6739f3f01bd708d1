/*
 * Converts a PhoneUi record to and from the FFI byte layout: device id and label as strings, then
 * an optional model string and an optional ULong last-seen time. allocationSize_I7RO_PI, write and
 * read walk these four fields in the same order, so changing one method's order without the others
 * would misalign every field that follows.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePhoneUi implements FfiConverterRustBuffer<PhoneUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypePhoneUi INSTANCE = new FfiConverterTypePhoneUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PhoneUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public PhoneUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PhoneUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    private FfiConverterTypePhoneUi() {}

    @Override
    public long allocationSize_I7RO_PI(PhoneUi ui) {
        ui.getClass();
        FfiConverterString stringConverter = FfiConverterString.INSTANCE;
        // The size is the sum of the two strings plus the two optional fields. It grows with
        // string length and with whether the optionals are present.
        long allocationSize_I7RO_PI = stringConverter.allocationSize_I7RO_PI(ui.getDeviceId());
        long l = stringConverter.allocationSize_I7RO_PI(ui.getLabel()) + allocationSize_I7RO_PI;
        long l1 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(ui.getModel()) + l;
        return FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(ui.getLastSeenMs()) + l1;
    }

    @Override
    public PhoneUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public PhoneUi read(ByteBuffer buffer) {
        buffer.getClass();
        FfiConverterString stringConverter;
        // Java evaluates the arguments left to right, so the shared string converter reads the
        // device id and then the label, matching write. The trailing null is passed without
        // consuming any bytes.
        return new PhoneUi((stringConverter = FfiConverterString.INSTANCE).read(buffer), stringConverter.read(buffer),
                FfiConverterOptionalString.INSTANCE.read(buffer), FfiConverterOptionalULong.INSTANCE.read(buffer), null);
    }

    @Override
    public void write(PhoneUi ui, ByteBuffer buffer) {
        ui.getClass();
        buffer.getClass();
        FfiConverterString stringConverter = FfiConverterString.INSTANCE;
        // The order written here defines what read expects.
        stringConverter.write(ui.getDeviceId(), buffer);
        stringConverter.write(ui.getLabel(), buffer);
        FfiConverterOptionalString.INSTANCE.write(ui.getModel(), buffer);
        FfiConverterOptionalULong.INSTANCE.write(ui.getLastSeenMs(), buffer);
    }
}
