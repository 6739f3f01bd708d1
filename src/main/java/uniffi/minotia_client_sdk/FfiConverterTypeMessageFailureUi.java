package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessageFailureUi implements FfiConverterRustBuffer<MessageFailureUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessageFailureUi INSTANCE = new FfiConverterTypeMessageFailureUi();

    @Override
    public long allocationSize_I7RO_PI(MessageFailureUi messageFailureUi) {
        // Each constant is a single int, so the size is 4 bytes whatever the value.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageFailureUi messageFailureUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageFailureUi);
    }

    @Override
    public MessageFailureUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageFailureUi messageFailureUi) {
        return FfiConverterRustBuffer.super.lower(messageFailureUi);
    }

    private FfiConverterTypeMessageFailureUi() {
    }

    @Override
    public MessageFailureUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageFailureUi read(ByteBuffer rbuf) {
        try {
            // Variants are encoded 1-based on the wire.
            return MessageFailureUi.values()[rbuf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A tag of 0 gives index -1, and a tag above the constant count runs past the array.
            // Both cases are reported here, and read yields null instead of a constant.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MessageFailureUi messageFailureUi, ByteBuffer wbuf) {
        wbuf.putInt(messageFailureUi.ordinal() + 1);
    }
}
