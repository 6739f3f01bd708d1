/*
 * Encodes MessagingException variants as a four-byte integer tag, followed by a reason string for
 * the variants that carry one. read picks the variant from the tag, while allocationSize_I7RO_PI
 * and write walk the same instanceof chain. All three must keep tags 1 to 6 mapped to the same
 * variants.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessagingError implements FfiConverterRustBuffer<MessagingException> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMessagingError INSTANCE;

   private FfiConverterTypeMessagingError() {
   }

   @Override
   public MessagingException read(ByteBuffer buf) {
      // The tag is read first. Tags 2, 3, 4 and 6 then read a reason string, while NotAvailable
      // (1) and UnknownMessage (5) consume nothing more from buf.
      switch (buf.getInt()) {
         case 1:
            return new MessagingException.NotAvailable();
         case 2:
            return new MessagingException.InvalidTarget(FfiConverterString.INSTANCE.read(buf));
         case 3:
            return new MessagingException.InvalidMessage(FfiConverterString.INSTANCE.read(buf));
         case 4:
            return new MessagingException.TooLarge(FfiConverterString.INSTANCE.read(buf));
         case 5:
            return new MessagingException.UnknownMessage();
         case 6:
            return new MessagingException.InvalidState(FfiConverterString.INSTANCE.read(buf));
         default:
            // A tag outside 1 to 6 means the two sides disagree on the variant list. The null
            // below is returned only if ErrorReporter.fail itself returns.
            ErrorReporter.fail("invalid error enum value, something is very wrong!!");
            return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(MessagingException value) {
      if (value instanceof MessagingException.NotAvailable) {
         // Four bytes cover the tag alone. A variant with a reason adds that string's size, so
         // InvalidTarget costs 4 plus what the string converter reports for its reason.
         return 4L;
      } else if (value instanceof MessagingException.InvalidTarget) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MessagingException.InvalidTarget)value).getReason());
      } else if (value instanceof MessagingException.InvalidMessage) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MessagingException.InvalidMessage)value).getReason());
      } else if (value instanceof MessagingException.TooLarge) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MessagingException.TooLarge)value).getReason());
      } else if (value instanceof MessagingException.UnknownMessage) {
         return 4L;
      } else if (value instanceof MessagingException.InvalidState) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MessagingException.InvalidState)value).getReason());
      } else {
         // A subclass not listed above lands here after reporting and is sized as 0; write
         // likewise puts nothing for it.
         ErrorReporter.unhandledCase();
         return 0L;
      }
   }

   @Override
   public void write(MessagingException value, ByteBuffer buf) {
      if (value instanceof MessagingException.NotAvailable) {
         // Each number written must match its case in read: for example, TooLarge is written as 4
         // and read back through case 4 together with its reason.
         buf.putInt(1);
      } else if (value instanceof MessagingException.InvalidTarget) {
         buf.putInt(2);
         FfiConverterString.INSTANCE.write(((MessagingException.InvalidTarget)value).getReason(), buf);
      } else if (value instanceof MessagingException.InvalidMessage) {
         buf.putInt(3);
         FfiConverterString.INSTANCE.write(((MessagingException.InvalidMessage)value).getReason(), buf);
      } else if (value instanceof MessagingException.TooLarge) {
         buf.putInt(4);
         FfiConverterString.INSTANCE.write(((MessagingException.TooLarge)value).getReason(), buf);
      } else if (value instanceof MessagingException.UnknownMessage) {
         buf.putInt(5);
      } else if (value instanceof MessagingException.InvalidState) {
         buf.putInt(6);
         FfiConverterString.INSTANCE.write(((MessagingException.InvalidState)value).getReason(), buf);
      } else {
         ErrorReporter.unhandledCase();
      }
   }

   static {
      INSTANCE = new FfiConverterTypeMessagingError();
   }
}
