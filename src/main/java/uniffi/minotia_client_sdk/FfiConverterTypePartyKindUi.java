/*
 * Encodes PartyKindUi constants as a 4-byte int equal to the ordinal plus one, and decodes by
 * indexing values() with that int minus one. Reordering or inserting enum constants therefore
 * changes the numbers used on the wire.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypePartyKindUi implements FfiConverterRustBuffer<PartyKindUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypePartyKindUi INSTANCE = new FfiConverterTypePartyKindUi();

    @Override
    public long allocationSize_I7RO_PI(PartyKindUi ui) {
        ui.getClass();
        // Every constant takes exactly the 4 bytes written by putInt.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PartyKindUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public PartyKindUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PartyKindUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    private FfiConverterTypePartyKindUi() {}

    @Override
    public PartyKindUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public PartyKindUi read(ByteBuffer buffer) {
        buffer.getClass();
        try {
            // Enum values are encoded 1-based.
            return PartyKindUi.values()[buffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
            // null is returned only after the failure has been reported.
            return null;
        }
    }

    @Override
    public void write(PartyKindUi ui, ByteBuffer buffer) {
        ui.getClass();
        buffer.getClass();
        // For example, the constant with ordinal 1 is written as 2.
        buffer.putInt(ui.ordinal() + 1);
    }
}
