/*
 * Lets an LteChannelUi be absent in FFI buffers by tagging it with one byte, 0 for null and 1 for
 * present. A present value is then encoded by FfiConverterTypeLteChannelUi. The three methods here
 * share that layout, and the RustBuffer-level methods use the interface defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLteChannelUi implements FfiConverterRustBuffer<LteChannelUi> {
    public static final int $stable = 0;

    /**
     * Single shared instance; the constructor is private.
     */
    public static final FfiConverterOptionalTypeLteChannelUi INSTANCE = new FfiConverterOptionalTypeLteChannelUi();

    private FfiConverterOptionalTypeLteChannelUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LteChannelUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public LteChannelUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LteChannelUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    /**
     * One byte is reserved for the tag, and the inner size is added only when the value is not
     * null. For example, an inner size of 7 gives 8.
     */
    @Override
    public long allocationSize_I7RO_PI(LteChannelUi ui) {
        if (ui == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeLteChannelUi.INSTANCE.allocationSize_I7RO_PI(ui);
    }

    @Override
    public LteChannelUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * The tag is consumed first in every case; the inner reader sees only the bytes after it.
     */
    @Override
    public LteChannelUi read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeLteChannelUi.INSTANCE.read(buffer);
    }

    /**
     * The tag/value order here must match read, or the decoded values shift by one byte.
     */
    @Override
    public void write(LteChannelUi ui, ByteBuffer buffer) {
        if (ui == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeLteChannelUi.INSTANCE.write(ui, buffer);
        }
    }
}
