/*
 * Passes ProfileListener objects as 64-bit handles. A ProfileListenerImpl travels as a clone of
 * the handle it already holds. Any other implementation is stored in the static handleMap, which
 * all callers share, and travels as the key it was inserted under. lift reverses either path.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeProfileListener implements FfiConverter<ProfileListener, Long> {
    public static final FfiConverterTypeProfileListener INSTANCE = new FfiConverterTypeProfileListener();
    private static final UniffiHandleMap<ProfileListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeProfileListener() {}

    public final UniffiHandleMap<ProfileListener> getHandleMap() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull ProfileListener value) {
        // One long handle, which matches the putLong in write and the getLong in read.
        return 8L;
    }

    @Override
    public @NotNull ProfileListener lift(@NotNull Long value) {
        // Handles with the low bit clear belong to Rust-side objects; others are foreign callbacks
        if ((1L & value) == 0L) {
            return new ProfileListenerImpl(UniffiWithHandle.INSTANCE, value);
        }
        // The entry is removed rather than only looked up. For example, 7 & 1 is 1, so handle 7
        // skips the branch above, and its map entry is taken out and returned.
        return handleMap.remove(value);
    }

    @Override
    public @NotNull Long lower(@NotNull ProfileListener value) {
        if (value instanceof ProfileListenerImpl) {
            return ((ProfileListenerImpl) value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public @NotNull ProfileListener read(@NotNull ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(@NotNull ProfileListener value, @NotNull ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
