/*
 * Maps each CallRoleUi constant to a 4-byte int equal to its ordinal plus one, and maps such an
 * int back to its constant.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeCallRoleUi implements FfiConverterRustBuffer<CallRoleUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCallRoleUi INSTANCE = new FfiConverterTypeCallRoleUi();

    private FfiConverterTypeCallRoleUi() {
    }

    @Override
    @NotNull
    public CallRoleUi read(@NotNull ByteBuffer buf) {
        try {
            // The int read is 1-based: for example, 3 selects values()[2]. A 0 or any value above
            // the number of constants throws the exception handled below.
            return CallRoleUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.reportErrorWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CallRoleUi value) {
        // Each role takes a fixed 4 bytes.
        return 4;
    }

    @Override
    public void write(@NotNull CallRoleUi value, @NotNull ByteBuffer buf) {
        // This is the inverse of read, so reordering the enum constants changes what every stored
        // number means.
        buf.putInt(value.ordinal() + 1);
    }
}
