/*
 * Maps MissedPlayUi constants to a four-byte tag equal to the ordinal plus one, and back again.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMissedPlayUi implements FfiConverterRustBuffer<MissedPlayUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMissedPlayUi INSTANCE;

   private FfiConverterTypeMissedPlayUi() {
   }

   @Override
   public MissedPlayUi read(ByteBuffer buf) {
      try {
         // Tag 1 selects the first constant. A tag of 0, or one above the constant count, indexes
         // outside values() and lands in the catch. Reordering the constants changes their wire
         // values.
         return MissedPlayUi.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(MissedPlayUi value) {
      return 4L;
   }

   @Override
   public void write(MissedPlayUi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }

   static {
      INSTANCE = new FfiConverterTypeMissedPlayUi();
   }
}
