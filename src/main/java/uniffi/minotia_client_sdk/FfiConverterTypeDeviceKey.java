/*
 * Converts DeviceKey objects to and from the 8-byte handles passed across the native boundary.
 * lower hands a DeviceKeyImpl a fresh handle from uniffiCloneHandle, and registers any other
 * implementation in the shared handleMap. lift reverses this by checking the handle's low bit.
 * read and write carry that handle as a single long in a ByteBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceKey implements FfiConverter {
   public static final FfiConverterTypeDeviceKey INSTANCE = new FfiConverterTypeDeviceKey();
   /**
    * Holds Java-side DeviceKey implementations from the moment lower inserts them until lift
    * removes them by the same handle.
    */
   private static final UniffiHandleMap<DeviceKey> handleMap = new UniffiHandleMap<>();
   public static final int $stable = 0;

   private FfiConverterTypeDeviceKey() {
   }

   public final UniffiHandleMap<DeviceKey> getHandleMap() {
      return handleMap;
   }

   /**
    * The size is a fixed 8 bytes whatever the object, because a key always travels as one long
    * handle.
    */
   public long allocationSize_I7RO_PI(DeviceKey value) {
      return 8L;
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return allocationSize_I7RO_PI((DeviceKey) value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(DeviceKey value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer((DeviceKey) value);
   }

   @Override
   public DeviceKey liftFromRustBuffer(RustBuffer.ByValue value) {
      return (DeviceKey) FfiConverter.super.liftFromRustBuffer(value);
   }

   public DeviceKey lift(long value) {
      // Handles with the low bit clear refer to native objects; the others were registered in handleMap.
      return (1L & value) == 0L ? new DeviceKeyImpl(UniffiWithHandle.INSTANCE, value) : handleMap.remove(value);
   }

   @Override
   public Object lift(Object value) {
      return lift(((Number) value).longValue());
   }

   public Long lower(DeviceKey value) {
      // A native-backed key passes a clone of its handle rather than the one it keeps, while every
      // other implementation gets a handle from handleMap.
      if (value instanceof DeviceKeyImpl) {
         return ((DeviceKeyImpl) value).uniffiCloneHandle();
      }
      return handleMap.insert(value);
   }

   @Override
   public Object lower(Object value) {
      return lower((DeviceKey) value);
   }

   @Override
   public DeviceKey read(ByteBuffer buf) {
      return this.lift(buf.getLong());
   }

   public void write(DeviceKey value, ByteBuffer buf) {
      buf.putLong(this.lower(value).longValue());
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      write((DeviceKey) value, buf);
   }
}
