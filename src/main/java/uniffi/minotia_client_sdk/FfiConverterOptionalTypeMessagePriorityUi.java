/*
 * Wraps FfiConverterTypeMessagePriorityUi with one presence byte, so that a missing
 * MessagePriorityUi can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable MessagePriorityUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeMessagePriorityUi implements FfiConverterRustBuffer<MessagePriorityUi> {
    public static final FfiConverterOptionalTypeMessagePriorityUi INSTANCE = new FfiConverterOptionalTypeMessagePriorityUi();

    private FfiConverterOptionalTypeMessagePriorityUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(MessagePriorityUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeMessagePriorityUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(MessagePriorityUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeMessagePriorityUi.INSTANCE.write(value, buf);
    }

    @Override
    public MessagePriorityUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // MessagePriorityUi.
        return buf.get() == 0 ? null : FfiConverterTypeMessagePriorityUi.INSTANCE.read(buf);
    }
}
