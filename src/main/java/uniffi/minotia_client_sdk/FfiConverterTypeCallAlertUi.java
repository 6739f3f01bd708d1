/*
 * Encodes a CallAlertUi record as four fields in a fixed order, with no tag: alertId as a string,
 * the sender party, sentAtMs as a ULong and the optional text. read, write and the size sum all
 * walk that same order, and each field goes to its own converter.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCallAlertUi implements FfiConverterRustBuffer<CallAlertUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeCallAlertUi INSTANCE = new FfiConverterTypeCallAlertUi();

    private FfiConverterTypeCallAlertUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CallAlertUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public CallAlertUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(CallAlertUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public CallAlertUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public CallAlertUi read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields come off the buffer in the order
        // write puts them.
        return new CallAlertUi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeCallPartyUi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CallAlertUi value) {
        // This must add up the same four fields that write emits, or the size reported will not
        // match the bytes written.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAlertId()) + FfiConverterTypeCallPartyUi.INSTANCE.allocationSize_I7RO_PI(value.getFrom()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSentAtMs()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText());
    }

    @Override
    public void write(CallAlertUi value, ByteBuffer buf) {
        // Write order defines the layout, so any change here needs the same change in read and in
        // the size sum.
        FfiConverterString.INSTANCE.write(value.getAlertId(), buf);
        FfiConverterTypeCallPartyUi.INSTANCE.write(value.getFrom(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSentAtMs(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
    }
}
