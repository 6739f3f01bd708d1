/*
 * Wraps native buffer allocation and release, each a native call whose status is checked, and
 * gives Java views of a buffer passed by value, one for reading its used bytes and one for writing
 * up to its capacity.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * A byte buffer owned by the native library. Buffers are allocated and freed only through
 * UniffiLib; values are written into them big-endian by the converters.
 */
public abstract class RustBuffer {

    /**
     * Private, so the class only carries static helpers and the nested ByValue type.
     */
    private RustBuffer() {
    }

    /**
     * Allocates a buffer of {@code size} bytes; its len starts equal to size.
     */
    public static RustBuffer.ByValue alloc(long size) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue buf = UniffiLib.ffi_minotia_client_sdk_rustbuffer_alloc(size, status);
        // Throws before returning if the native allocation reported a non-zero status, so callers
        // never see a buffer from a failed call.
        UniffiRustCallStatus.check(status);
        return buf;
    }

    /**
     * Hands the buffer back to the native library; its bytes are gone afterwards.
     */
    public static void free(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // A non-zero status from the native free becomes an InternalException through check.
        UniffiLib.ffi_minotia_client_sdk_rustbuffer_free(buf, status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * The buffer as passed by value across the boundary: capacity, length in use, and the bytes.
     */
    public static final class ByValue {
        public long capacity;
        public long len;
        public byte[] data;

        /**
         * The first len bytes, for reading.
         */
        public final ByteBuffer asByteBuffer() {
            // The limit is len: with capacity 16 and len 5, reads stop after 5 bytes.
            return ByteBuffer.wrap(this.data, 0, (int) this.len);
        }

        /**
         * All capacity bytes from position 0, for writing.
         */
        final ByteBuffer asWriteBuffer() {
            // The limit is capacity, so a writer can fill all 16 bytes of the example above
            // whatever len says.
            return ByteBuffer.wrap(this.data, 0, (int) this.capacity);
        }
    }
}
