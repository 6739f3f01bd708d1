/*
 * Encodes a ButtonBindingUi record as its key, press and action enums placed back to back, with no
 * tag or length. It rebuilds the record by reading the same three fields in that order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeButtonBindingUi implements FfiConverterRustBuffer<ButtonBindingUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeButtonBindingUi INSTANCE = new FfiConverterTypeButtonBindingUi();

    private FfiConverterTypeButtonBindingUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ButtonBindingUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public ButtonBindingUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ButtonBindingUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public ButtonBindingUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ButtonBindingUi read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so key, press and action come off the
        // buffer in the same order write puts them.
        return new ButtonBindingUi(FfiConverterTypeButtonKeyUi.INSTANCE.read(buf), FfiConverterTypeButtonPressUi.INSTANCE.read(buf), FfiConverterTypeButtonActionUi.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ButtonBindingUi value) {
        // Each of the three enum converters reports 4 bytes, so a binding always sizes to 12.
        return FfiConverterTypeButtonKeyUi.INSTANCE.allocationSize_I7RO_PI(value.getKey()) + FfiConverterTypeButtonPressUi.INSTANCE.allocationSize_I7RO_PI(value.getPress()) + FfiConverterTypeButtonActionUi.INSTANCE.allocationSize_I7RO_PI(value.getAction());
    }

    @Override
    public void write(ButtonBindingUi value, ByteBuffer buf) {
        // The write order must match read: key, then press, then action. No tag is written that
        // could detect a mismatch.
        FfiConverterTypeButtonKeyUi.INSTANCE.write(value.getKey(), buf);
        FfiConverterTypeButtonPressUi.INSTANCE.write(value.getPress(), buf);
        FfiConverterTypeButtonActionUi.INSTANCE.write(value.getAction(), buf);
    }
}
