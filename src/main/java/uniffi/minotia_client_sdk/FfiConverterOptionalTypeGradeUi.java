/*
 * Converts a GradeUi that may be null to and from the buffer form used across the FFI boundary. It
 * writes a leading 0 for null or 1 for present, and after a 1 it hands the value to
 * FfiConverterTypeGradeUi.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeGradeUi implements FfiConverterRustBuffer<GradeUi> {
    public static final int $stable = 0;

    /**
     * Shared singleton; the constructor is private.
     */
    public static final FfiConverterOptionalTypeGradeUi INSTANCE = new FfiConverterOptionalTypeGradeUi();

    private FfiConverterOptionalTypeGradeUi() {
    }

    /**
     * Lowering and lifting go through the interface defaults unchanged.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GradeUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public GradeUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(GradeUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * Returns 1 for null, or 1 plus FfiConverterTypeGradeUi's size; an inner size of 4 gives 5.
     */
    @Override
    public long allocationSize_I7RO_PI(GradeUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeGradeUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public GradeUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * The inner reader runs only after a nonzero tag. On an exhausted buffer, ByteBuffer.get
     * throws BufferUnderflowException instead of returning null.
     */
    @Override
    public GradeUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeGradeUi.INSTANCE.read(buffer);
    }

    /**
     * Writes the tag byte before the inner bytes, matching the order that read expects.
     */
    @Override
    public void write(GradeUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeGradeUi.INSTANCE.write(ui, buffer);
        }
    }
}
