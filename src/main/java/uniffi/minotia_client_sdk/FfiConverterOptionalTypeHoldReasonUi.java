/*
 * Adds null support to FfiConverterTypeHoldReasonUi by writing a one-byte tag, 0 absent and 1
 * present, before the inner encoding. Reads mirror the writes, and the computed size counts the
 * tag as well.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHoldReasonUi implements FfiConverterRustBuffer<HoldReasonUi> {
    public static final int $stable = 0;

    /**
     * Use this instance; no other can be constructed.
     */
    public static final FfiConverterOptionalTypeHoldReasonUi INSTANCE = new FfiConverterOptionalTypeHoldReasonUi();

    private FfiConverterOptionalTypeHoldReasonUi() {
    }

    /**
     * These overrides only forward to the interface default methods.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HoldReasonUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public HoldReasonUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HoldReasonUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * Counts one tag byte, plus the inner size when the value is not null. For example, an inner
     * size of 3 gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(HoldReasonUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeHoldReasonUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public HoldReasonUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * Returns null on a zero tag without reading further. For any other tag, the inner converter
     * reads from the current position.
     */
    @Override
    public HoldReasonUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeHoldReasonUi.INSTANCE.read(buffer);
    }

    /**
     * Tag first, then the value; reordering would break read.
     */
    @Override
    public void write(HoldReasonUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeHoldReasonUi.INSTANCE.write(ui, buffer);
        }
    }
}
