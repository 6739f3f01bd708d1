/*
 * Carries a HistoryListener that may be null across the FFI buffer format. The method chooses
 * between null and a value with a leading tag byte, then delegates the value itself to
 * FfiConverterTypeHistoryListener. The size, read and write methods follow the same layout, and
 * the buffer-level entry points use the FfiConverterRustBuffer defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHistoryListener implements FfiConverterRustBuffer<HistoryListener> {
    public static final int $stable = 0;

    /**
     * The only instance, exposed for shared use.
     */
    public static final FfiConverterOptionalTypeHistoryListener INSTANCE = new FfiConverterOptionalTypeHistoryListener();

    private FfiConverterOptionalTypeHistoryListener() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HistoryListener historyListener) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(historyListener);
    }

    @Override
    public HistoryListener lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HistoryListener historyListener) {
        return FfiConverterRustBuffer.super.lower(historyListener);
    }

    /**
     * Null needs one byte; a listener needs one byte plus what FfiConverterTypeHistoryListener
     * reports, so 8 becomes 9.
     */
    @Override
    public long allocationSize_I7RO_PI(HistoryListener historyListener) {
        if (historyListener == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeHistoryListener.INSTANCE.allocationSize_I7RO_PI(historyListener);
    }

    @Override
    public HistoryListener liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * The tag byte is consumed even when it is 0. This leaves the buffer positioned after this
     * field in both cases.
     */
    @Override
    public HistoryListener read(ByteBuffer buffer) {
        return buffer.get() == 0 ? null : FfiConverterTypeHistoryListener.INSTANCE.read(buffer);
    }

    /**
     * Emits tag 0 for null, or tag 1 followed by the listener's encoding, in the order read
     * consumes them.
     */
    @Override
    public void write(HistoryListener historyListener, ByteBuffer buffer) {
        if (historyListener == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeHistoryListener.INSTANCE.write(historyListener, buffer);
        }
    }
}
