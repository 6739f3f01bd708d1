/*
 * Handles an optional String under the HexId name by putting a presence byte before
 * FfiConverterString's encoding. A null string becomes the single byte 0. A non-null string
 * becomes the byte 1 followed by the string's own bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeHexId implements FfiConverterRustBuffer<String> {
    public static final int $stable = 0;

    /**
     * Single instance; the constructor is private.
     */
    public static final FfiConverterOptionalTypeHexId INSTANCE = new FfiConverterOptionalTypeHexId();

    private FfiConverterOptionalTypeHexId() {
    }

    /**
     * The RustBuffer-level lower and lift calls are passed straight to the interface defaults.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String s) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(s);
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(String s) {
        return FfiConverterRustBuffer.super.lower(s);
    }

    /**
     * The size is the tag plus the inner string size, or just the tag for null. If
     * FfiConverterString reports 10, the result is 11.
     */
    @Override
    public long allocationSize_I7RO_PI(String s) {
        if (s == null) {
            return 1L;
        }
        return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(s);
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    /**
     * Reads the tag first, then the string only when the tag is nonzero.
     */
    @Override
    public String read(ByteBuffer buffer) {
        if (buffer.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buffer);
    }

    /**
     * Writing the tag before the string keeps the layout that read decodes.
     */
    @Override
    public void write(String s, ByteBuffer buffer) {
        if (s == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterString.INSTANCE.write(s, buffer);
        }
    }
}
