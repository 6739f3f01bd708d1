/*
 * Passes PictureListener callbacks across the FFI as 8-byte handles. Lowering sends a Rust-backed
 * PictureListenerImpl as a clone of its own handle and registers any other listener in the static
 * handle map. Lifting checks the low bit: an even handle becomes a new PictureListenerImpl, and an
 * odd handle is removed from the map. The Object-typed overrides cast their argument and call the
 * typed methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePictureListener implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypePictureListener INSTANCE = new FfiConverterTypePictureListener();
    /**
     * A single static map for the whole process, also exposed through getHandleMap.
     */
    private static final UniffiHandleMap<PictureListener> handleMap = new UniffiHandleMap<>();

    public long allocationSize_I7RO_PI(PictureListener listener) {
        listener.getClass();
        // Fixed at 8 bytes, because handles are written with putLong.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(PictureListener listener) {
        return FfiConverter.super.lowerIntoRustBuffer(listener);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((PictureListener) o, buffer);
    }

    @Override
    public Object lift(Object o) {
        // A non-Number argument throws ClassCastException; otherwise it is reduced to a long
        // handle.
        return lift(((Number) o).longValue());
    }

    @Override
    public Object lower(Object o) {
        return lower((PictureListener) o);
    }

    private FfiConverterTypePictureListener() {}

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((PictureListener) o);
    }

    public final UniffiHandleMap<PictureListener> getHandleMap() {
        return handleMap;
    }

    public PictureListener lift(long l) {
        // Even handles come from the Rust side; odd ones are callbacks registered in the handle map.
        if ((1L & l) == 0L) {
            return new PictureListenerImpl(UniffiWithHandle.INSTANCE, l);
        }
        // The handle map entry is removed as the listener is returned.
        return handleMap.remove(l);
    }

    @Override
    public PictureListener liftFromRustBuffer(RustBuffer.ByValue value) {
        return (PictureListener) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(PictureListener listener) {
        listener.getClass();
        if (listener instanceof PictureListenerImpl) {
            // Rust-backed wrappers are not put in the map; their handle is cloned and sent
            // instead.
            return ((PictureListenerImpl) listener).uniffiCloneHandle();
        }
        return handleMap.insert(listener);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((PictureListener) o);
    }

    @Override
    public PictureListener read(ByteBuffer buffer) {
        buffer.getClass();
        return lift(buffer.getLong());
    }

    public void write(PictureListener listener, ByteBuffer buffer) {
        listener.getClass();
        buffer.getClass();
        // lower's Long is unboxed and written as one 8-byte value, mirroring read.
        buffer.putLong(lower(listener).longValue());
    }
}
