package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessagePriorityUi implements FfiConverterRustBuffer<MessagePriorityUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessagePriorityUi INSTANCE = new FfiConverterTypeMessagePriorityUi();

    @Override
    public long allocationSize_I7RO_PI(MessagePriorityUi messagePriorityUi) {
        // The size is a fixed 4 bytes, independent of which priority is given.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessagePriorityUi messagePriorityUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messagePriorityUi);
    }

    @Override
    public MessagePriorityUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessagePriorityUi messagePriorityUi) {
        return FfiConverterRustBuffer.super.lower(messagePriorityUi);
    }

    private FfiConverterTypeMessagePriorityUi() {
    }

    @Override
    public MessagePriorityUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessagePriorityUi read(ByteBuffer rbuf) {
        try {
            // Variants are encoded 1-based on the wire.
            return MessagePriorityUi.values()[rbuf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range tag, such as 0 or one past the last constant, is reported here, and
            // read then returns null.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MessagePriorityUi messagePriorityUi, ByteBuffer wbuf) {
        wbuf.putInt(messagePriorityUi.ordinal() + 1);
    }
}
