/*
 * Passes SocketBinder objects across the boundary as 64-bit handles rather than as serialised
 * fields. lower takes the handle of a SocketBinderImpl through uniffiCloneHandle, or stores any
 * other SocketBinder in handleMap and uses the handle that returns. lift turns a handle back into
 * an object, and read and write carry the handle as one long. The Object-typed overrides cast and
 * forward to the SocketBinder versions.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSocketBinder implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypeSocketBinder INSTANCE = new FfiConverterTypeSocketBinder();
    /**
     * Static, so every lower and lift through this converter shares the same map of stored
     * objects.
     */
    private static final UniffiHandleMap<SocketBinder> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeSocketBinder() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((SocketBinder) obj);
    }

    public long allocationSize_I7RO_PI(SocketBinder value) {
        // Always 8, the size of the single long that write puts.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(SocketBinder socketBinder) {
        return FfiConverter.super.lowerIntoRustBuffer(socketBinder);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((SocketBinder) obj);
    }

    public final UniffiHandleMap<SocketBinder> getHandleMap() {
        return handleMap;
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public Object lift(Object obj) {
        // Accepts any Number and narrows it to a long handle.
        return lift(((Number) obj).longValue());
    }

    // Even handles belong to Rust-side objects; odd handles are Kotlin-side callbacks.
    public SocketBinder lift(long value) {
        if ((1 & value) == 0) {
            return new SocketBinderImpl(UniffiWithHandle.INSTANCE, value);
        }
        // Example: lift(6) wraps handle 6 in a new SocketBinderImpl, while lift(7) goes to
        // handleMap.remove(7).
        return handleMap.remove(value);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SocketBinder liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SocketBinder) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public Object lower(Object obj) {
        return lower((SocketBinder) obj);
    }

    public Long lower(SocketBinder value) {
        if (value instanceof SocketBinderImpl) {
            return ((SocketBinderImpl) value).uniffiCloneHandle();
        }
        // Any other implementation is stored in handleMap, and the handle it returns is boxed as a
        // Long.
        return Long.valueOf(handleMap.insert(value));
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SocketBinder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((SocketBinder) obj, byteBuffer);
    }

    public void write(SocketBinder value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
