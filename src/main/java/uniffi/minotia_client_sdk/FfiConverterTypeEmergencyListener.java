/*
 * Passes EmergencyListener objects across the boundary as 64-bit handles rather than field by
 * field. A listener implemented on this side is stored in the shared static handleMap and its
 * handle is sent, while an EmergencyListenerImpl already wraps a handle that lower clones. read
 * and write move the handle as one long, which is why allocationSize is 8.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeEmergencyListener implements FfiConverter<EmergencyListener, Long> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeEmergencyListener INSTANCE = new FfiConverterTypeEmergencyListener();

    @NotNull
    private static final UniffiHandleMap<EmergencyListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeEmergencyListener() {
    }

    @NotNull
    public final UniffiHandleMap<EmergencyListener> getHandleMap() {
        return handleMap;
    }

    @Override
    @NotNull
    public EmergencyListener lift(@NotNull Long value) {
        // Unboxes and delegates to the primitive overload.
        return lift(value.longValue());
    }

    // Handles with the low bit clear are wrapped; the others are taken back out of the handle map.
    @NotNull
    public EmergencyListener lift(long value) {
        // For example 4 (binary 100) passes this test and is wrapped, while 5 (binary 101) fails
        // it and goes to the map.
        if ((1L & value) == 0L) {
            return new EmergencyListenerImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull EmergencyListener value) {
        return 8L;
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmergencyListener value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    @NotNull
    public EmergencyListener liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    @Override
    @NotNull
    public EmergencyListener read(@NotNull final ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(@NotNull EmergencyListener value, @NotNull ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    @NotNull
    public Long lower(@NotNull final EmergencyListener value) {
        if (!(value instanceof EmergencyListenerImpl)) {
            // Any listener that is not an EmergencyListenerImpl gets a new map entry; the returned
            // handle is what crosses over, and lift later calls remove with it.
            return handleMap.insert(value);
        }
        // An Impl already owns a handle, so a clone of it is sent instead of adding a map entry.
        return ((EmergencyListenerImpl) value).uniffiCloneHandle();
    }
}
