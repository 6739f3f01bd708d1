/*
 * Converts a nullable Short to and from the Rust buffer format as a presence tag byte, followed by
 * the FfiConverterShort encoding only when the value is non-null. The single INSTANCE's read,
 * write and allocationSize_I7RO_PI must stay in step on that layout.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalShort implements FfiConverterRustBuffer<Short> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalShort INSTANCE = new FfiConverterOptionalShort();

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Short s) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(s);
   }

   @Override
   public Short lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable Short shortValue) {
      return FfiConverterRustBuffer.super.lower(shortValue);
   }

   private FfiConverterOptionalShort() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable Short value) {
      // Null takes just the tag byte. Otherwise the result is the size from FfiConverterShort's
      // allocationSize_I7RO_PI_2 plus 1; for example, an inner size of 2 gives 3.
      return value == null ? 1L : FfiConverterShort.INSTANCE.allocationSize_I7RO_PI_2(value) + 1L;
   }

   @Override
   public Short liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public Short read(@NotNull ByteBuffer buf) {
      // A zero tag returns null without reading further. Any other tag value causes the short
      // right after it to be read.
      return buf.get() == 0 ? null : FfiConverterShort.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable Short value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         buf.put((byte) 1);
         // shortValue() runs only after the null branch, so unboxing here cannot throw a
         // NullPointerException.
         FfiConverterShort.INSTANCE.write(value.shortValue(), buf);
      }
   }
}
