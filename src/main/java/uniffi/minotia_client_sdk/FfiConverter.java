/*
 * Sets out the contract that every converter follows, plus two default helpers that move one value
 * through an owned RustBuffer. Lowering first sizes the value with allocationSize_I7RO_PI, then
 * writes it, then records the length actually written. Lifting reads exactly one value and always
 * frees the buffer, whether or not the read succeeds.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Converts between a Java value and the form that crosses the native boundary. read and write
 * use the big-endian layout inside a RustBuffer; lift and lower convert the value passed
 * directly.
 */
public interface FfiConverter<JavaType, FfiType> {

    JavaType lift(FfiType value);

    FfiType lower(JavaType value);

    JavaType read(ByteBuffer buf);

    /**
     * This must not be smaller than what write puts for the same value, because
     * lowerIntoRustBuffer allocates exactly this many bytes.
     */
    long allocationSize_I7RO_PI(JavaType value);

    void write(JavaType value, ByteBuffer buf);

    /**
     * Allocates allocationSize_I7RO_PI(value) bytes, writes the value, sets len to the bytes
     * written and hands the buffer over. A failed write frees the buffer.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(JavaType value) {
        RustBuffer.ByValue rbuf = RustBuffer.alloc(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.asWriteBuffer();
            write(value, bbuf);
            // len is taken from the write position, not from the allocated size, so an estimate
            // that is larger than needed only leaves spare capacity.
            rbuf.len = bbuf.position();
            return rbuf;
        } catch (RuntimeException e) {
            RustBuffer.free(rbuf);
            throw e;
        }
    }

    /**
     * Reads one value from the buffer, refuses a buffer with bytes left over, and frees the buffer
     * either way.
     */
    default JavaType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer bbuf = rbuf.asByteBuffer();
        try {
            JavaType item = read(bbuf);
            // This checks position against limit; remaining bytes mean read consumed less than the
            // buffer holds, for example when a converter does not match its layout.
            if (bbuf.hasRemaining()) {
                throw new IllegalStateException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.free(rbuf);
        }
    }
}
