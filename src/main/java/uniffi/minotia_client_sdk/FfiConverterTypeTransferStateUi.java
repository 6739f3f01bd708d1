/*
 * Converts TransferStateUi constants to and from a 4-byte int equal to the ordinal plus one.
 * allocationSize is therefore a constant 4 for any non-null value.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeTransferStateUi implements FfiConverterRustBuffer<TransferStateUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTransferStateUi INSTANCE = new FfiConverterTypeTransferStateUi();

    private FfiConverterTypeTransferStateUi() {}

    @Override
    public TransferStateUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        try {
            // Variants are encoded 1-based on the wire
            return TransferStateUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException ex) {
            // A zero, negative or too-large index is reported here, and the report throws.
            ErrorReporter.report("invalid enum value, something is very wrong!!", ex);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull TransferStateUi value) {
        Objects.requireNonNull(value);
        return 4L;
    }

    @Override
    public void write(@NotNull TransferStateUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        // Reordering or inserting enum constants changes the numbers written here, so writer and
        // reader must agree on the declaration order.
        buf.putInt(value.ordinal() + 1);
    }
}
