/*
 * Translates MonitorCameraUi constants into a four-byte tag of ordinal plus one and translates
 * tags back into constants.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMonitorCameraUi implements FfiConverterRustBuffer<MonitorCameraUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMonitorCameraUi INSTANCE;

   private FfiConverterTypeMonitorCameraUi() {
   }

   @Override
   public MonitorCameraUi read(ByteBuffer buf) {
      try {
         // Subtracting one turns tag 1 into index 0. Tag 0 or any tag beyond the number of
         // constants goes out of range and is reported in the catch, and reordering constants
         // changes the numbers sent.
         return MonitorCameraUi.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(MonitorCameraUi value) {
      return 4L;
   }

   @Override
   public void write(MonitorCameraUi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }

   static {
      INSTANCE = new FfiConverterTypeMonitorCameraUi();
   }
}
