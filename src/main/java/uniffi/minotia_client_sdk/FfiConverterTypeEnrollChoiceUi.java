/*
 * Encodes the EnrollChoiceUi variants as a 4-byte tag followed by any payload: tag 1 is NewPhone
 * with nothing after it, and tag 2 is Replace followed by its deviceId string. read switches on
 * the tag, write picks the tag by instanceof, and allocationSize_I7RO_PI adds the tag's 4 bytes to
 * the payload size.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeEnrollChoiceUi implements FfiConverterRustBuffer<EnrollChoiceUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeEnrollChoiceUi INSTANCE = new FfiConverterTypeEnrollChoiceUi();

   private FfiConverterTypeEnrollChoiceUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EnrollChoiceUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public EnrollChoiceUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(EnrollChoiceUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public EnrollChoiceUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public EnrollChoiceUi read(ByteBuffer buf) {
      // An unknown tag is reported and yields null, with only the tag consumed from the buffer.
      switch(buf.getInt()) {
         case 1:
            return EnrollChoiceUi.NewPhone.INSTANCE;
         case 2:
            return new EnrollChoiceUi.Replace(FfiConverterString.INSTANCE.read(buf));
         default:
            ErrorReporter.report("invalid enum value, something is very wrong!!");
            return null;
      }
   }

   @Override
   public void write(EnrollChoiceUi value, ByteBuffer buf) {
      if (value instanceof EnrollChoiceUi.NewPhone) {
         buf.putInt(1);
      } else {
         // Any other subtype is reported as unreachable and nothing at all is written, not even a
         // tag.
         if (!(value instanceof EnrollChoiceUi.Replace)) {
            ErrorReporter.reportUnreachable();
            return;
         }

         buf.putInt(2);
         FfiConverterString.INSTANCE.write(((EnrollChoiceUi.Replace)value).getDeviceId(), buf);
      }

   }

   @Override
   public long allocationSize_I7RO_PI(EnrollChoiceUi value) {
      long size;
      if (value instanceof EnrollChoiceUi.NewPhone) {
         size = 4L;
      } else {
         // The same unreachable case sizes to 0, in step with write emitting no bytes.
         if (!(value instanceof EnrollChoiceUi.Replace)) {
            ErrorReporter.reportUnreachable();
            return 0L;
         }

         // For Replace: the string converter's size for deviceId plus 4 bytes for the tag.
         size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((EnrollChoiceUi.Replace)value).getDeviceId()) + 4L;
      }

      return size;
   }
}
