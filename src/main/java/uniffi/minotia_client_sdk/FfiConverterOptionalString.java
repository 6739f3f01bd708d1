/*
 * Moves a nullable String through the Rust buffer format as one presence tag byte, followed by the
 * FfiConverterString encoding only when the value is non-null. Sizing, writing and reading all use
 * this same tag-then-payload order, so a buffer sized by allocationSize_I7RO_PI is filled exactly
 * by write.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String s) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(s);
   }

   @Override
   public String lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable String value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalString() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable String value) {
      // Null costs 1 byte. Otherwise the cost is 1 plus whatever FfiConverterString reports; for
      // example, an inner size of 9 gives 10.
      return value == null ? 1L : 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public String read(@NotNull ByteBuffer buf) {
      // A zero byte means null. Any other tag value means a string encoding follows, and it is
      // read from the current position.
      return buf.get() == 0 ? null : FfiConverterString.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable String value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // Writing 1 before the string lets read's nonzero check pick the present branch.
         buf.put((byte) 1);
         FfiConverterString.INSTANCE.write(value, buf);
      }
   }
}
