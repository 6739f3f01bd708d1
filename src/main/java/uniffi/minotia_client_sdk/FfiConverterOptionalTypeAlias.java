/*
 * Encodes an optional String under this alias as one presence byte, followed by the
 * FfiConverterString encoding only when a value exists. allocationSize_I7RO_PI, write and read
 * share this layout and must change together.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeAlias implements FfiConverterRustBuffer<String> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeAlias INSTANCE = new FfiConverterOptionalTypeAlias();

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

   private FfiConverterOptionalTypeAlias() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable String value) {
      // With no value, only the 1-byte tag is counted. With a value, the tag is added to the
      // string's own size; for example, 1 + 15 gives 16.
      return value == null ? 1L : 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public String read(@NotNull ByteBuffer buf) {
      // Only a 0 byte yields null. Any other byte is taken as the marker for a following string.
      return buf.get() == 0 ? null : FfiConverterString.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable String value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // The marker goes in before the string bytes because read consumes it first.
         buf.put((byte) 1);
         FfiConverterString.INSTANCE.write(value, buf);
      }

   }
}
