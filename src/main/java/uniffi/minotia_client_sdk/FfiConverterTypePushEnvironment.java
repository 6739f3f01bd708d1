package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypePushEnvironment implements FfiConverterRustBuffer<PushEnvironment> {
    public static final FfiConverterTypePushEnvironment INSTANCE = new FfiConverterTypePushEnvironment();

    private FfiConverterTypePushEnvironment() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull PushEnvironment value) {
        // Each constant is encoded as one fixed 4-byte int.
        return 4;
    }

    @Override
    public void write(@NotNull PushEnvironment value, @NotNull ByteBuffer buf) {
        // Constants go out 1-based, so the first one is written as 1. Reordering the enum
        // constants changes their wire values.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public @NotNull PushEnvironment read(@NotNull ByteBuffer buf) {
        try {
            return PushEnvironment.values()[buf.getInt() - 1];
        }
        catch (IndexOutOfBoundsException ex) {
            // A value of 0, a negative value or one past the last constant falls outside values().
            // It is reported here, and the report throws, so no null is returned.
            ErrorReporter.report("invalid enum value, something is very wrong!!", ex);
            //noinspection DataFlowIssue
            return null;
        }
    }
}
