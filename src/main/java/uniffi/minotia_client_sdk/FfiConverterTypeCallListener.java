/*
 * Passes CallListener objects across as 64-bit handles instead of serialized fields. lower returns
 * a cloned handle for a CallListenerImpl, or registers any other listener in the static handleMap.
 * lift turns an even handle into a new CallListenerImpl and an odd one back into the registered
 * object. The Object overloads cast and forward to the typed ones, and read and write move the
 * handle as an 8-byte long.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCallListener implements FfiConverter {
    public static final int $stable = 0;

    public static final FfiConverterTypeCallListener INSTANCE = new FfiConverterTypeCallListener();

    /**
     * Static, so it is shared by every use of INSTANCE; it holds listeners lowered from local
     * implementations.
     */
    private static final UniffiHandleMap<CallListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCallListener() {
    }

    public final UniffiHandleMap<CallListener> getHandleMap() {
        return handleMap;
    }

    public Long lower(CallListener value) {
        // Each call with a listener that is not a CallListenerImpl inserts it again, so every
        // lowering gets a new handle.
        return value instanceof CallListenerImpl ? (Long) ((CallListenerImpl) value).uniffiCloneHandle() : Long.valueOf(handleMap.insert(value));
    }

    @Override
    public Object lower(Object o) {
        return lower((CallListener) o);
    }

    public CallListener lift(long value) {
        // Even handles wrap a native object; odd ones were inserted into the local handle map
        if ((value & 1) == 0) {
            return new CallListenerImpl(UniffiWithHandle.INSTANCE, value);
        }
        // Odd handles are looked up with remove, so each insert made by lower pairs with one lift.
        return handleMap.remove(value);
    }

    @Override
    public Object lift(Object o) {
        // Any Number is accepted and narrowed with longValue.
        return lift(((Number) o).longValue());
    }

    @Override
    public CallListener liftFromRustBuffer(RustBuffer.ByValue value) {
        return (CallListener) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public CallListener read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    public long allocationSize_I7RO_PI(CallListener value) {
        // A handle is always a single long, whatever the listener is.
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((CallListener) o);
    }

    public void write(CallListener value, ByteBuffer buf) {
        // Writing can register the listener in handleMap, because lower does that for values that
        // are not a CallListenerImpl.
        buf.putLong(lower(value).longValue());
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        write((CallListener) o, buf);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(CallListener value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((CallListener) o);
    }
}
