/*
 * Passes MessagingListener values across the boundary as one 64-bit handle. Native-backed
 * listeners travel by a cloned handle, while other implementations are placed in the shared
 * handleMap and sent as the handle it returns. lift tells the two apart by the low bit.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessagingListener implements FfiConverter<MessagingListener, Long> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMessagingListener INSTANCE;
   private static final UniffiHandleMap<MessagingListener> handleMap;

   private FfiConverterTypeMessagingListener() {
   }

   public final UniffiHandleMap<MessagingListener> getHandleMap() {
      return handleMap;
   }

   // An even handle refers to a Rust-side object; an odd one to a listener kept in the handle map.
   public MessagingListener lift(long value) {
      // A handle of 6 has a clear low bit and is wrapped in a new MessagingListenerImpl, while 7
      // is resolved through handleMap.
      if ((1L & value) == 0L) {
         return new MessagingListenerImpl(UniffiWithHandle.INSTANCE, value);
      }
      return handleMap.remove(value);
   }

   @Override
   public MessagingListener lift(Long value) {
      return this.lift(value.longValue());
   }

   @Override
   public MessagingListener read(ByteBuffer buf) {
      return this.lift(buf.getLong());
   }

   @Override
   public Long lower(MessagingListener value) {
      if (value instanceof MessagingListenerImpl) {
         // A native-backed listener sends a clone of its own handle and never enters handleMap.
         return ((MessagingListenerImpl) value).uniffiCloneHandle();
      }
      return handleMap.insert(value);
   }

   @Override
   public long allocationSize_I7RO_PI(MessagingListener value) {
      // Always 8, the width of the long written by write.
      return 8L;
   }

   @Override
   public void write(MessagingListener value, ByteBuffer buf) {
      buf.putLong(this.lower(value).longValue());
   }

   static {
      INSTANCE = new FfiConverterTypeMessagingListener();
      handleMap = new UniffiHandleMap<>();
   }
}
