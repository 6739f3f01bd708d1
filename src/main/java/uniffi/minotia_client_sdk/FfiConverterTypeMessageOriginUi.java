package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessageOriginUi implements FfiConverterRustBuffer<MessageOriginUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessageOriginUi INSTANCE = new FfiConverterTypeMessageOriginUi();

    @Override
    public long allocationSize_I7RO_PI(MessageOriginUi messageOriginUi) {
        // Every constant takes exactly one int on the wire.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageOriginUi messageOriginUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageOriginUi);
    }

    @Override
    public MessageOriginUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageOriginUi messageOriginUi) {
        return FfiConverterRustBuffer.super.lower(messageOriginUi);
    }

    private FfiConverterTypeMessageOriginUi() {
    }

    @Override
    public MessageOriginUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageOriginUi read(ByteBuffer rbuf) {
        try {
            // Variants are encoded 1-based on the wire.
            return MessageOriginUi.values()[rbuf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Tags below 1 or above the number of constants land here. The failure is reported,
            // and null is returned to the caller in place of a constant.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MessageOriginUi messageOriginUi, ByteBuffer wbuf) {
        wbuf.putInt(messageOriginUi.ordinal() + 1);
    }
}
