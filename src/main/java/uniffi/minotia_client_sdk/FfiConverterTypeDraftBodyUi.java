/*
 * Serializes the DraftBodyUi variants as a 4-byte int tag followed by that variant's fields: 1
 * Text with a string, 2 Status with a status id string, 3 Location with a MessageLocationUi, and 4
 * EmergencyAlert with a kind, an optional emergency id, optional text and an optional location.
 * allocationSize, read and write must use the same tags and field order. The conversion overrides
 * only forward to the FfiConverterRustBuffer defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeDraftBodyUi implements FfiConverterRustBuffer<DraftBodyUi> {
   public static final FfiConverterTypeDraftBodyUi INSTANCE = new FfiConverterTypeDraftBodyUi();
   public static final int $stable = 0;

   private FfiConverterTypeDraftBodyUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DraftBodyUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DraftBodyUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DraftBodyUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DraftBodyUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DraftBodyUi value) {
      // Every branch counts the 4-byte tag plus its fields. For example, a Text body costs 4 plus
      // the string converter's size for its text.
      long size;
      if (value instanceof DraftBodyUi.Text) {
         size = 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.Text)value).getText());
      } else if (value instanceof DraftBodyUi.Status) {
         size = 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.Status)value).getStatusId());
      } else if (value instanceof DraftBodyUi.Location) {
         size = 4L + FfiConverterTypeMessageLocationUi.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.Location)value).getLocation());
      } else {
         if (!(value instanceof DraftBodyUi.EmergencyAlert)) {
            ErrorReporter.unreachable();
            return 0L;
         }

         // The four EmergencyAlert fields are summed in the order write emits them, and any
         // unknown subclass has gone to ErrorReporter.unreachable before this point.
         size = 4L + FfiConverterTypeEmergencyKindUi.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.EmergencyAlert)value).getKind())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.EmergencyAlert)value).getEmergencyId())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.EmergencyAlert)value).getText())
            + FfiConverterOptionalTypeMessageLocationUi.INSTANCE.allocationSize_I7RO_PI(((DraftBodyUi.EmergencyAlert)value).getLocation());
      }

      return size;
   }

   @Override
   public DraftBodyUi read(ByteBuffer buf) {
      DraftBodyUi body;
      // The tag picks the variant, and then only that variant's fields are read, so the buffer
      // position afterwards depends on the tag.
      switch(buf.getInt()) {
      case 1:
         body = new DraftBodyUi.Text(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         body = new DraftBodyUi.Status(FfiConverterString.INSTANCE.read(buf));
         break;
      case 3:
         body = new DraftBodyUi.Location(FfiConverterTypeMessageLocationUi.INSTANCE.read(buf));
         break;
      case 4:
         // Constructor arguments evaluate left to right, matching write's order: kind, emergency
         // id, text, location.
         body = new DraftBodyUi.EmergencyAlert(
            FfiConverterTypeEmergencyKindUi.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeMessageLocationUi.INSTANCE.read(buf)
         );
         break;
      default:
         // A tag outside 1 to 4 is reported through ErrorReporter.fail before any field is read.
         // null is returned only if that call returns.
         ErrorReporter.fail("invalid enum value, something is very wrong!!");
         return null;
      }

      return body;
   }

   @Override
   public void write(DraftBodyUi value, ByteBuffer buf) {
      // The instanceof chain must assign the same tag numbers that read switches on.
      if (value instanceof DraftBodyUi.Text) {
         buf.putInt(1);
         FfiConverterString.INSTANCE.write(((DraftBodyUi.Text)value).getText(), buf);
      } else if (value instanceof DraftBodyUi.Status) {
         buf.putInt(2);
         FfiConverterString.INSTANCE.write(((DraftBodyUi.Status)value).getStatusId(), buf);
      } else if (value instanceof DraftBodyUi.Location) {
         buf.putInt(3);
         FfiConverterTypeMessageLocationUi.INSTANCE.write(((DraftBodyUi.Location)value).getLocation(), buf);
      } else {
         if (!(value instanceof DraftBodyUi.EmergencyAlert)) {
            ErrorReporter.unreachable();
            return;
         }

         // After tag 4, the emergency id and the text are both optional strings, so swapping them
         // would not be caught by any type check and would silently exchange the values.
         buf.putInt(4);
         FfiConverterTypeEmergencyKindUi.INSTANCE.write(((DraftBodyUi.EmergencyAlert)value).getKind(), buf);
         FfiConverterOptionalString.INSTANCE.write(((DraftBodyUi.EmergencyAlert)value).getEmergencyId(), buf);
         FfiConverterOptionalString.INSTANCE.write(((DraftBodyUi.EmergencyAlert)value).getText(), buf);
         FfiConverterOptionalTypeMessageLocationUi.INSTANCE.write(((DraftBodyUi.EmergencyAlert)value).getLocation(), buf);
      }

   }
}
