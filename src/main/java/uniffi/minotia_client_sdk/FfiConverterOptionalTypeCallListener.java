/*
 * Moves a possibly absent CallListener across the Rust buffer boundary by writing a presence byte,
 * then the FfiConverterTypeCallListener encoding when a listener is present. INSTANCE is the only
 * object of this class and is created in the static block. The sizing, writing and reading methods
 * depend on one shared layout, so the size counted before a write matches what write produces and
 * what read consumes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeCallListener implements FfiConverterRustBuffer<CallListener> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeCallListener INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(CallListener callListener) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(callListener);
   }

   @Override
   public CallListener lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable CallListener value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeCallListener() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable CallListener value) {
      // With no listener the size is just the 1-byte flag. With a listener it is 1 plus the
      // listener converter's size; for example, 1 + 8 gives 9.
      return value == null ? 1L : 1L + FfiConverterTypeCallListener.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public CallListener liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public CallListener read(@NotNull ByteBuffer buf) {
      // The flag is consumed first. A 0 returns null, and any other value reads the listener from
      // the following bytes.
      return buf.get() == 0 ? null : FfiConverterTypeCallListener.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable CallListener value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // The presence byte goes before the listener encoding because that is the order read
         // expects.
         buf.put((byte) 1);
         FfiConverterTypeCallListener.INSTANCE.write(value, buf);
      }
   }

   static {
      // Runs once during class initialization, and INSTANCE holds the only object of this class.
      FfiConverterOptionalTypeCallListener instance = new FfiConverterOptionalTypeCallListener();
      INSTANCE = instance;
   }
}
