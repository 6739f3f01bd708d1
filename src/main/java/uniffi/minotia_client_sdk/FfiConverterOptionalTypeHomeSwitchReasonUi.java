/*
 * Bridges a HomeSwitchReasonUi that may be null to the byte-buffer format. A leading presence byte
 * tells absence (0) apart from presence (1), and presence is followed by
 * FfiConverterTypeHomeSwitchReasonUi's encoding. The null checks in the size and write methods
 * must stay consistent with the tag check in read.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHomeSwitchReasonUi implements FfiConverterRustBuffer<HomeSwitchReasonUi> {
    public static final int $stable = 0;

    /**
     * Shared singleton instance.
     */
    public static final FfiConverterOptionalTypeHomeSwitchReasonUi INSTANCE = new FfiConverterOptionalTypeHomeSwitchReasonUi();

    private FfiConverterOptionalTypeHomeSwitchReasonUi() {
    }

    /**
     * Lowering and lifting reuse the FfiConverterRustBuffer default behaviour unchanged.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HomeSwitchReasonUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public HomeSwitchReasonUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HomeSwitchReasonUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * The size is 1 for null and 1 plus the inner size otherwise; an inner size of 5 gives 6.
     */
    @Override
    public long allocationSize_I7RO_PI(HomeSwitchReasonUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeHomeSwitchReasonUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public HomeSwitchReasonUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * Any nonzero tag counts as present, not only 1, before the inner read starts.
     */
    @Override
    public HomeSwitchReasonUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomeSwitchReasonUi.INSTANCE.read(buffer);
    }

    /**
     * If the buffer has no room for the tag byte, ByteBuffer.put throws BufferOverflowException.
     */
    @Override
    public void write(HomeSwitchReasonUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeHomeSwitchReasonUi.INSTANCE.write(ui, buffer);
        }
    }
}
