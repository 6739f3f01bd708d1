/*
 * Converts CaptionListener objects to and from 64-bit handles passed across the foreign boundary.
 * lower clones the existing handle of a CaptionListenerImpl, and stores any other implementation
 * in a static handle map to get a new handle. lift splits on the handle's low bit, either wrapping
 * the handle or removing the object from the map. read and write carry the same handle as an
 * 8-byte long.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeCaptionListener implements FfiConverter<CaptionListener, Long> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCaptionListener INSTANCE = new FfiConverterTypeCaptionListener();
    @NotNull
    private static final UniffiHandleMap<CaptionListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCaptionListener() {
    }

    @NotNull
    public final UniffiHandleMap<CaptionListener> getHandleMap() {
        return handleMap;
    }

    @Override
    @NotNull
    public CaptionListener lift(@NotNull Long l) {
        return lift(l.longValue());
    }

    @NotNull
    public CaptionListener lift(long l) {
        // An even handle wraps a foreign object; an odd one is taken back from the handle map.
        if ((1L & l) == 0L) {
            return new CaptionListenerImpl(UniffiWithHandle.INSTANCE, l);
        }
        // remove returns the stored listener and also drops it from the map, so this path gives up
        // the map's hold on it.
        return handleMap.remove(l);
    }

    @Override
    @NotNull
    public CaptionListener read(@NotNull ByteBuffer buf) {
        return lift(Long.valueOf(buf.getLong()));
    }

    @Override
    @NotNull
    public Long lower(@NotNull CaptionListener caption_listener) {
        if (caption_listener instanceof CaptionListenerImpl) {
            // An Impl already wraps a foreign handle, so that handle is cloned rather than the
            // object being stored in the map.
            return ((CaptionListenerImpl) caption_listener).uniffiCloneHandle();
        }
        // Any other implementation is a local object; inserting it into the map yields the handle
        // sent across.
        return Long.valueOf(handleMap.insert(caption_listener));
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CaptionListener value) {
        // A handle is always one long, which takes 8 bytes.
        return 8;
    }

    @Override
    public void write(@NotNull CaptionListener value, @NotNull ByteBuffer buf) {
        // Because write goes through lower, writing a local listener also inserts it into the
        // handle map.
        buf.putLong(lower(value).longValue());
    }
}
