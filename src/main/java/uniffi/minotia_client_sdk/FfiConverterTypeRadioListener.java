/*
 * Converts RadioListener callbacks to and from 64-bit handles that cross the boundary with Rust.
 * Lowering a RadioListenerImpl clones its existing handle, while any other listener is stored in
 * the shared static handleMap and the map's handle is passed instead. Lifting reverses this: an
 * even handle is wrapped in a new RadioListenerImpl, and an odd handle is taken out of handleMap.
 * Because lift removes the entry, a handle from the map can be lifted only once.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRadioListener implements FfiConverter<RadioListener, Long> {
    public static final int $stable = 0;
    public static final FfiConverterTypeRadioListener INSTANCE = new FfiConverterTypeRadioListener();
    private static final UniffiHandleMap<RadioListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeRadioListener() {
    }

    public final UniffiHandleMap<RadioListener> getHandleMap() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(RadioListener radioListener) {
        // Every listener travels as a single long, so its size is always 8 bytes.
        return 8L;
    }

    @Override
    public RadioListener lift(Long value) {
        return lift(value.longValue());
    }

    // An even handle refers to a Rust-side object; an odd one to a listener kept in handleMap.
    public RadioListener lift(long value) {
        return (1 & value) == 0 ? new RadioListenerImpl(UniffiWithHandle.INSTANCE, value) : handleMap.remove(value);
    }

    @Override
    public Long lower(RadioListener value) {
        if (value instanceof RadioListenerImpl) {
            return Long.valueOf(((RadioListenerImpl) value).uniffiCloneHandle());
        }
        // The listener stays reachable from handleMap until lift removes it under the same handle.
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RadioListener radioListener) {
        return FfiConverter.super.lowerIntoRustBuffer(radioListener);
    }

    @Override
    public RadioListener liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RadioListener read(ByteBuffer buf) {
        // read and write carry the same handle as lift and lower, packed as 8 bytes in buf.
        return lift(buf.getLong());
    }

    @Override
    public void write(RadioListener value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
