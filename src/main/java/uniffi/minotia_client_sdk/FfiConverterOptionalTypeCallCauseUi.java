/*
 * Converts an optional CallCauseUi for the Rust buffer format. One leading byte signals whether a
 * value follows, and FfiConverterTypeCallCauseUi encodes the value itself. The single INSTANCE
 * comes from the static block. The three codec methods, sizing, writing and reading, keep the
 * flag-then-value order so that the buffer sizes and the contents match.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeCallCauseUi implements FfiConverterRustBuffer<CallCauseUi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeCallCauseUi INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(CallCauseUi callCauseUi) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(callCauseUi);
   }

   @Override
   public CallCauseUi lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable CallCauseUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeCallCauseUi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable CallCauseUi value) {
      // The flag byte always counts, giving 1 for null; otherwise the inner size is added, so an
      // inner size of 4 gives 5.
      return value == null ? 1L : 1L + FfiConverterTypeCallCauseUi.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public CallCauseUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public CallCauseUi read(@NotNull ByteBuffer buf) {
      // Only a 0 flag gives null. Any nonzero flag reads a CallCauseUi from the position right
      // after the flag.
      return buf.get() == 0 ? null : FfiConverterTypeCallCauseUi.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable CallCauseUi value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // The flag must be written before the cause bytes, or read would decode the wrong bytes.
         buf.put((byte) 1);
         FfiConverterTypeCallCauseUi.INSTANCE.write(value, buf);
      }
   }

   static {
      // Built exactly once while the class initializes and exposed through INSTANCE.
      FfiConverterOptionalTypeCallCauseUi instance = new FfiConverterOptionalTypeCallCauseUi();
      INSTANCE = instance;
   }
}
