/*
 * Passes OwnDevicesListener callbacks across the FFI as 8-byte handles. lower returns a cloned
 * handle for a Rust-backed OwnDevicesListenerImpl and, for any other listener, inserts it into the
 * shared static handle map and returns the new handle. lift reverses this by handle parity: even
 * handles are wrapped in a new OwnDevicesListenerImpl, and odd ones are removed from the map. The
 * Object-typed overrides cast and forward to the typed methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOwnDevicesListener implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypeOwnDevicesListener INSTANCE = new FfiConverterTypeOwnDevicesListener();
    /**
     * Static, so every lower and lift in the process shares one registry, which getHandleMap also
     * exposes.
     */
    private static final UniffiHandleMap<OwnDevicesListener> handleMap = new UniffiHandleMap<>();

    public long allocationSize_I7RO_PI(OwnDevicesListener listener) {
        listener.getClass();
        // Always 8 bytes, because write stores the handle with putLong whatever the listener
        // holds.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(OwnDevicesListener listener) {
        return FfiConverter.super.lowerIntoRustBuffer(listener);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((OwnDevicesListener) o, buffer);
    }

    @Override
    public Object lift(Object o) {
        // The raw value must be a Number; it is unboxed to long before the parity check, and
        // anything else throws ClassCastException.
        return lift(((Number) o).longValue());
    }

    @Override
    public Object lower(Object o) {
        return lower((OwnDevicesListener) o);
    }

    private FfiConverterTypeOwnDevicesListener() {}

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((OwnDevicesListener) o);
    }

    public final UniffiHandleMap<OwnDevicesListener> getHandleMap() {
        return handleMap;
    }

    public OwnDevicesListener lift(long l) {
        // Even handles come from the Rust side; odd ones are callbacks registered in the handle map.
        if ((1L & l) == 0L) {
            return new OwnDevicesListenerImpl(UniffiWithHandle.INSTANCE, l);
        }
        // Removing rather than reading takes the listener out of the map as it is handed back.
        return handleMap.remove(l);
    }

    @Override
    public OwnDevicesListener liftFromRustBuffer(RustBuffer.ByValue value) {
        return (OwnDevicesListener) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(OwnDevicesListener listener) {
        listener.getClass();
        if (listener instanceof OwnDevicesListenerImpl) {
            // An Impl already wraps a Rust-side handle, so a clone of that handle is sent instead
            // of registering the wrapper in the map.
            return ((OwnDevicesListenerImpl) listener).uniffiCloneHandle();
        }
        return handleMap.insert(listener);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((OwnDevicesListener) o);
    }

    @Override
    public OwnDevicesListener read(ByteBuffer buffer) {
        buffer.getClass();
        return lift(buffer.getLong());
    }

    public void write(OwnDevicesListener listener, ByteBuffer buffer) {
        listener.getClass();
        buffer.getClass();
        // The buffer form is simply the lowered handle written as one long, which read turns back
        // with getLong and lift.
        buffer.putLong(lower(listener).longValue());
    }
}
