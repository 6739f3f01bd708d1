/*
 * Maps EmergencyTriggerUi constants to a 4-byte integer holding the ordinal plus one, and back.
 * read indexes values() with that integer minus one, write emits ordinal + 1, and every value is
 * sized at 4 bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeEmergencyTriggerUi implements FfiConverterRustBuffer<EmergencyTriggerUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeEmergencyTriggerUi INSTANCE = new FfiConverterTypeEmergencyTriggerUi();

   private FfiConverterTypeEmergencyTriggerUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EmergencyTriggerUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public EmergencyTriggerUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(EmergencyTriggerUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public EmergencyTriggerUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public EmergencyTriggerUi read(ByteBuffer buf) {
      // A wire value below 1 or above the number of constants indexes out of range (0 gives index
      // -1); the exception is reported and null is returned instead of a trigger.
      try {
         // enum values are written 1-based
         return EmergencyTriggerUi.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         ErrorReporter.reportException("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public void write(EmergencyTriggerUi value, ByteBuffer buf) {
      // Ordinal 0 becomes 1 on the wire, matching the minus one in read.
      buf.putInt(value.ordinal() + 1);
   }

   @Override
   public long allocationSize_I7RO_PI(EmergencyTriggerUi value) {
      return 4L;
   }
}
