/*
 * Passes AgencyUnitsListener callbacks across the boundary as 64-bit handles, with read and write
 * wrapping lift and lower around a single long. A listener implemented on this side is stored in
 * the static handleMap, which every call shares, and its key is sent. A listener that already
 * wraps a handle is cloned on lower and rebuilt as a new AgencyUnitsListenerImpl on lift.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAgencyUnitsListener implements FfiConverter<AgencyUnitsListener, Long> {
    public static final FfiConverterTypeAgencyUnitsListener INSTANCE = new FfiConverterTypeAgencyUnitsListener();

    private static final UniffiHandleMap<AgencyUnitsListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeAgencyUnitsListener() {}

    public final UniffiHandleMap<AgencyUnitsListener> getHandleMap() {
        return handleMap;
    }

    // Even handles come from the Rust side; odd ones are keys into the local handle map.
    @Override
    public AgencyUnitsListener lift(Long value) {
        // The low bit decides the path: for example, 6 is wrapped in a new
        // AgencyUnitsListenerImpl, while 7 is looked up with handleMap.remove.
        if ((value & 1) == 0) {
            return new AgencyUnitsListenerImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public AgencyUnitsListener read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(AgencyUnitsListener value) {
        if (value instanceof AgencyUnitsListenerImpl) {
            return ((AgencyUnitsListenerImpl) value).uniffiCloneHandle();
        } else {
            return handleMap.insert(value);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AgencyUnitsListener value) {
        // A handle is always one long, whatever the listener.
        return 8L;
    }

    @Override
    public void write(AgencyUnitsListener value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
