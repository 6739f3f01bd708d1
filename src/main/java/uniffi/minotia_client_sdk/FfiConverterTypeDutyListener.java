package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Passes {@link DutyListener} callbacks across the FFI as handles. Handles with
 * the low bit clear belong to the native side; the others come from the local
 * handle map.
 */
public final class FfiConverterTypeDutyListener implements FfiConverter<DutyListener, Long> {
  public static final FfiConverterTypeDutyListener INSTANCE = new FfiConverterTypeDutyListener();

  private FfiConverterTypeDutyListener() {
  }

  @Override
  public Long lower(DutyListener value) {
    // A listener that already wraps a native handle passes on a clone of that handle. Any other
    // implementation is inserted into handleMap under a new handle.
    if(value instanceof DutyListenerImpl impl) {
        return impl.uniffiCloneHandle();
    } else {
        return handleMap.insert(value);
    }
  }

  @Override
  public DutyListener lift(Long handle) {
    return lift(handle.longValue());
  }

  public DutyListener lift(long handle) {
    // A clear low bit marks a native handle, which is wrapped in DutyListenerImpl. Otherwise the
    // entry is removed from handleMap, so a local handle lifts only once.
    if((handle & 1L) == 0L) {
        return new DutyListenerImpl(UniffiWithHandle.INSTANCE, handle);
    } 
    else {
        return handleMap.remove(handle);
    }
  }

  @Override
  public DutyListener read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public long allocationSize_I7RO_PI(DutyListener value) {
    // A handle is always one 8-byte long.
    return 8    ;
  }

  @Override
  public void write(DutyListener value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  public final UniffiHandleMap<DutyListener> getHandleMap() {
    return handleMap;
  }

  private static final UniffiHandleMap<DutyListener> handleMap = new UniffiHandleMap<DutyListener>();
}
