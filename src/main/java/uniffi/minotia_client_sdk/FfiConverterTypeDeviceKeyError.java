/*
 * Serializes DeviceKeyException into RustBuffer bytes and back as a 4-byte int tag followed by the
 * reason string, with tag 1 for Unavailable and tag 2 for SignFailed. allocationSize, read and
 * write must agree on these tags and on the layout. The lift and lower overrides only forward to
 * the FfiConverterRustBuffer defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeDeviceKeyError implements FfiConverterRustBuffer<DeviceKeyException> {
   public static final FfiConverterTypeDeviceKeyError INSTANCE = new FfiConverterTypeDeviceKeyError();
   public static final int $stable = 0;

   private FfiConverterTypeDeviceKeyError() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DeviceKeyException value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DeviceKeyException lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DeviceKeyException value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DeviceKeyException liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DeviceKeyException value) {
      // The size is the 4-byte tag plus the string converter's size for the reason, for either
      // variant. Any other subclass is reported through ErrorReporter.unreachable, and 0 is
      // returned if that call returns.
      long size;
      if (value instanceof DeviceKeyException.Unavailable) {
         size = 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((DeviceKeyException.Unavailable)value).getReason());
      } else {
         if (!(value instanceof DeviceKeyException.SignFailed)) {
            ErrorReporter.unreachable();
            return 0L;
         }

         size = 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((DeviceKeyException.SignFailed)value).getReason());
      }

      return size;
   }

   @Override
   public DeviceKeyException read(ByteBuffer buf) {
      DeviceKeyException exception;
      // An unknown tag is reported as a failure, which throws before a reason is read.
      switch(buf.getInt()) {
      case 1:
         // Only the reason string follows the tag, so the string read consumes the rest of this
         // error's bytes.
         exception = new DeviceKeyException.Unavailable(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new DeviceKeyException.SignFailed(FfiConverterString.INSTANCE.read(buf));
         break;
      default:
         ErrorReporter.fail("invalid error enum value, something is very wrong!!");
         return null;
      }

      return exception;
   }

   @Override
   public void write(DeviceKeyException value, ByteBuffer buf) {
      // The tags written here must mirror read. Adding a variant means adding a branch with a new
      // tag in allocationSize, read and write together.
      if (value instanceof DeviceKeyException.Unavailable) {
         buf.putInt(1);
         FfiConverterString.INSTANCE.write(((DeviceKeyException.Unavailable)value).getReason(), buf);
      } else {
         if (!(value instanceof DeviceKeyException.SignFailed)) {
            ErrorReporter.unreachable();
            return;
         }

         buf.putInt(2);
         FfiConverterString.INSTANCE.write(((DeviceKeyException.SignFailed)value).getReason(), buf);
      }

   }
}
