/*
 * Wraps FfiConverterTypeGuestTalkerUi so that a GuestTalkerUi reference may be null. It prefixes
 * the encoded value with a presence byte, 0 for null and 1 otherwise. allocationSize_I7RO_PI, read
 * and write each branch on that same null test, and the buffer-level methods use the interface
 * defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeGuestTalkerUi implements FfiConverterRustBuffer<GuestTalkerUi> {
    public static final int $stable = 0;

    /**
     * Shared converter instance used in place of construction.
     */
    public static final FfiConverterOptionalTypeGuestTalkerUi INSTANCE = new FfiConverterOptionalTypeGuestTalkerUi();

    private FfiConverterOptionalTypeGuestTalkerUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GuestTalkerUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public GuestTalkerUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(GuestTalkerUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * The extra 1 is the presence byte; null returns just that byte. For example, an inner size of
     * 20 gives 21.
     */
    @Override
    public long allocationSize_I7RO_PI(GuestTalkerUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeGuestTalkerUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public GuestTalkerUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * A zero tag means no bytes follow and the result is null. For any other tag, the remaining
     * bytes are read as a GuestTalkerUi.
     */
    @Override
    public GuestTalkerUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeGuestTalkerUi.INSTANCE.read(buffer);
    }

    /**
     * The order is fixed: the tag goes first, then the inner encoding when the value is non-null.
     */
    @Override
    public void write(GuestTalkerUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeGuestTalkerUi.INSTANCE.write(ui, buffer);
        }
    }
}
