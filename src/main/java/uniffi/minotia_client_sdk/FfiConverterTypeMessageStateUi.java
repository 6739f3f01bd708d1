package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessageStateUi implements FfiConverterRustBuffer<MessageStateUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessageStateUi INSTANCE = new FfiConverterTypeMessageStateUi();

    @Override
    public long allocationSize_I7RO_PI(MessageStateUi messageStateUi) {
        // One int per constant, so every state costs the same 4 bytes.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageStateUi messageStateUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageStateUi);
    }

    @Override
    public MessageStateUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageStateUi messageStateUi) {
        return FfiConverterRustBuffer.super.lower(messageStateUi);
    }

    private FfiConverterTypeMessageStateUi() {
    }

    @Override
    public MessageStateUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageStateUi read(ByteBuffer rbuf) {
        try {
            // Variants are encoded 1-based on the wire.
            return MessageStateUi.values()[rbuf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Catches tags that fall outside the constant array, for example 0, which becomes
            // index -1. After reporting, read returns null rather than a state.
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MessageStateUi messageStateUi, ByteBuffer wbuf) {
        wbuf.putInt(messageStateUi.ordinal() + 1);
    }
}
