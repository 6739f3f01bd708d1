/*
 * Passes HistoryListener objects across the boundary as 8-byte long handles: lower clones the
 * handle of a native-backed HistoryListenerImpl or registers any other listener in a shared handle
 * map, and lift reverses this by wrapping native handles or taking local listeners back from the
 * map.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryListener implements FfiConverter<HistoryListener, Long> {
  public static final FfiConverterTypeHistoryListener INSTANCE;
  private static final UniffiHandleMap<HistoryListener> handleMap;
  public static final int $stable = 0;

  private FfiConverterTypeHistoryListener() {
  }

  public final UniffiHandleMap<HistoryListener> getHandleMap() {
    return handleMap;
  }

  // Handles with the low bit clear belong to the native side; others are local callbacks.
  public HistoryListener lift(long value) {
    if ((1L & value) == 0L) {
      return new HistoryListenerImpl(UniffiWithHandle.INSTANCE, value);
    } else {
      // Local listeners are fetched with remove, pairing each lift with the insert done by an
      // earlier lower.
      return handleMap.remove(value);
    }
  }

  @Override
  public HistoryListener lift(Long value) {
    return lift(value.longValue());
  }

  public Long lower(HistoryListener value) {
    // Cloning gives the other side its own handle, so only listeners implemented on this side take
    // an entry in the handle map.
    return value instanceof HistoryListenerImpl ? ((HistoryListenerImpl)value).uniffiCloneHandle() : handleMap.insert(value);
  }

  @Override
  public long allocationSize_I7RO_PI(HistoryListener value) {
    return 8L;
  }

  @Override
  public HistoryListener read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public void write(HistoryListener value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  static {
    FfiConverterTypeHistoryListener ffiConverterTypeHistoryListener = new FfiConverterTypeHistoryListener();
    INSTANCE = ffiConverterTypeHistoryListener;
    handleMap = new UniffiHandleMap<>();
  }
}
