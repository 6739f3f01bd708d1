/*
 * Converts Java strings to and from UTF-8 bytes along two paths. lift and lower exchange a whole
 * RustBuffer holding only the bytes, while read, write and allocationSize_I7RO_PI handle a
 * length-prefixed string inside a larger ByteBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Strings as UTF-8. Inside a buffer: a 4-byte byte length, then the bytes. Passed on their own
 * (lift, lower): a RustBuffer holding just the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            // Decodes only the first len bytes of data, and the String is fully built before the
            // finally block frees the buffer.
            return new String(value.data, 0, (int) value.len, StandardCharsets.UTF_8);
        } finally {
            // The free runs even if decoding throws, so lift always releases the buffer it was
            // given.
            RustBuffer.free(value);
        }
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The returned buffer is not freed here; it is handed to the caller.
        RustBuffer.ByValue rbuf = RustBuffer.alloc(bytes.length);
        System.arraycopy(bytes, 0, rbuf.data, 0, bytes.length);
        return rbuf;
    }

    @Override
    public String read(ByteBuffer buf) {
        // The prefix is a byte count, not a char count: "héllo" has 5 chars but 6 bytes. A
        // negative prefix throws NegativeArraySizeException, and if too few bytes remain, get
        // throws BufferUnderflowException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // Encodes the string only to measure it. Example: "héllo" gives 4 + 6 = 10 bytes.
        return 4L + value.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
    }
}
