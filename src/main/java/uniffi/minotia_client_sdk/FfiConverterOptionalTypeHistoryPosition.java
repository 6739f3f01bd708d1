/*
 * Serializes a HistoryPosition that may be absent, using a 0 or 1 presence byte ahead of
 * FfiConverterTypeHistoryPosition's own bytes. allocationSize_I7RO_PI, read and write all branch
 * on null, or on a zero tag, in the same way. Lowering and lifting through RustBuffer come from
 * the interface defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHistoryPosition implements FfiConverterRustBuffer<HistoryPosition> {
    public static final int $stable = 0;

    /**
     * Shared singleton; the constructor is private.
     */
    public static final FfiConverterOptionalTypeHistoryPosition INSTANCE = new FfiConverterOptionalTypeHistoryPosition();

    private FfiConverterOptionalTypeHistoryPosition() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HistoryPosition historyPosition) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(historyPosition);
    }

    @Override
    public HistoryPosition lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HistoryPosition historyPosition) {
        return FfiConverterRustBuffer.super.lower(historyPosition);
    }

    /**
     * The tag alone gives 1 for null. With a value present, an inner size of 16 gives 17.
     */
    @Override
    public long allocationSize_I7RO_PI(HistoryPosition historyPosition) {
        if (historyPosition == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeHistoryPosition.INSTANCE.allocationSize_I7RO_PI(historyPosition);
    }

    @Override
    public HistoryPosition liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * A single get consumes the tag. A zero tag short-circuits to null and skips the inner read.
     */
    @Override
    public HistoryPosition read(ByteBuffer buffer) {
        return buffer.get() == 0 ? null : FfiConverterTypeHistoryPosition.INSTANCE.read(buffer);
    }

    /**
     * The tag must precede the position bytes, because read decides from the tag whether any bytes
     * follow.
     */
    @Override
    public void write(HistoryPosition historyPosition, ByteBuffer buffer) {
        if (historyPosition == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeHistoryPosition.INSTANCE.write(historyPosition, buffer);
        }
    }
}
