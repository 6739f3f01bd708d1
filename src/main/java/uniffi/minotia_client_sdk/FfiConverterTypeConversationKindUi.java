/*
 * Maps ConversationKindUi constants to and from a 4-byte integer that equals the ordinal plus one.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeConversationKindUi implements FfiConverterRustBuffer<ConversationKindUi>{
    public static final FfiConverterTypeConversationKindUi INSTANCE = new FfiConverterTypeConversationKindUi();
    private FfiConverterTypeConversationKindUi() {
    }
    @Override
    public ConversationKindUi read(ByteBuffer buf) {
        try {
            // Example: 1 gives the first constant, while 0 or a value past the last constant gives
            // an out-of-range index, which is reported and yields null.
            return ConversationKindUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ConversationKindUi value) {
        return 4L;
    }

    @Override
    public void write(ConversationKindUi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
